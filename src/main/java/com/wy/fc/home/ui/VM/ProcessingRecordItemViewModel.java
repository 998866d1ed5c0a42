/*
 * Wraps one record for a row in the processing record list. Its image click opens a full-screen
 * image only for records with a finished handle, or for records without a handle whose mark
 * mentions "水印".
 */
package com.wy.fc.home.ui.VM;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.home.bean.MoneyDetailsBean;

import io.reactivex.annotations.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProcessingRecordItemViewModel extends ItemViewModel<ProcessingRecordActivityVM> {

    /**
     * Read directly by the list adapter in ProcessingRecordActivityVM to choose each row's icon,
     * label and colour.
     */
    public ObservableField<MoneyDetailsBean> mItemEntity = new ObservableField<>();

    //条目对象
    public ProcessingRecordItemViewModel(@NonNull ProcessingRecordActivityVM viewModel, MoneyDetailsBean itemEntity) {
        super(viewModel);
        mItemEntity.set(itemEntity);
    }

    //图片点击事件
    public BindingCommand imgClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The handle decides which image is shown: the handle's b_img when it exists, and
            // otherwise the record's own img_src.
            MoneyDetailsBean.Dispose dispose = mItemEntity.get().getHandle();
            if (dispose != null) {
                // Only status "1" opens the image. Clicks on rows with any other status do
                // nothing.
                switch (dispose.getStatus()) {
                    case "1":
                        ARouter.getInstance().build("/home/ImageActivity")
                                .withString("img", dispose.getB_img())
                                .navigation();
                        break;
                }
            }else{

                // Without a handle, the image opens only when the mark contains "水印", the same
                // test the adapter uses to select the row's button.
                if (mItemEntity.get().getMark().contains("水印")){
                    ARouter.getInstance().build("/home/ImageActivity")
                            .withString("img", mItemEntity.get().getImg_src())
                            .navigation();
                }

            }
        }
    });

}
