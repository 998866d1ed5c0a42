/*
 * Wraps one processing record for a row of the record list. The constructor derives the mark text
 * shown in the row, and imgClick opens the image screen for records whose state allows it.
 */
package com.wy.fc.home.ui.activity;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.bean.MoneyDetailsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProcessingRecordItemViewModel extends ItemViewModel<ProcessingRecordActivityVM> {
    public ObservableField<MoneyDetailsBean> mItemEntity = new ObservableField<>();

    public ObservableField<String> mark = new ObservableField<>("");



    public ProcessingRecordItemViewModel(ProcessingRecordActivityVM viewModel, MoneyDetailsBean item) {
        super(viewModel);
        this.mItemEntity.set(item);

        // mark is filled only for records with a handle. Status "2" gets the failure-reason prefix
        // followed by getMark1, and any other status gets getMark. Records without a handle keep
        // the empty string.
        if(mItemEntity.get().getHandle()!=null){
            switch (mItemEntity.get().getHandle().getStatus()) {
                case "2":
                    mark.set("失败原因："+mItemEntity.get().getHandle().getMark1() );
                    break;
                default:
                    mark.set(mItemEntity.get().getHandle().getMark());
                    break;
            }
        }
    }



    //跳转
    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only handled records with status "1" open the image screen, passing b_img. Unhandled
            // records open it with img_src when their mark contains 水印. In every other case
            // nothing happens.
            if(mItemEntity.get().getHandle()!=null){
                switch (mItemEntity.get().getHandle().getStatus()) {
                    case "1":
                        ARouter.getInstance().build("/home/ImageActivity").withString("img", mItemEntity.get().getHandle().getB_img()).navigation();
                        break;
                    default:
                        break;
                }
            }else{
                if(mItemEntity.get().getMark().contains("水印")){
                    ARouter.getInstance().build("/home/ImageActivity").withString("img", mItemEntity.get().getImg_src()).navigation();
                }
            }
        }
    });
}
