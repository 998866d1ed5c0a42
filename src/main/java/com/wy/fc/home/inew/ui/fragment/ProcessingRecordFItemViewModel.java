/*
 * Wraps one MoneyDetailsBean row of the processing-record list and derives the text and click
 * behaviour that its item layout shows. The mark text is fixed once, in the constructor, from the
 * handle's status. Status "2" gives a failure-reason line, every other status copies the handle's
 * own mark, and rows without a handle keep the default text. The image click opens the
 * ImageActivity route only for handles with status "1", or for handle-less rows whose mark
 * contains "水印".
 */
package com.wy.fc.home.inew.ui.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.bean.MoneyDetailsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ProcessingRecordFItemViewModel extends ItemViewModel<ProcessingRecordFViewModel> {

    public ObservableField<MoneyDetailsBean> mItemEntity = new ObservableField<>();
    /**
     * Default text shown for rows without a handle; for handled rows the constructor replaces it.
     */
    public ObservableField<String> mark = new ObservableField<>("无备注");

    public ProcessingRecordFItemViewModel(@NonNull ProcessingRecordFViewModel viewModel, MoneyDetailsBean entity) {
        super(viewModel);
        mItemEntity.set(entity);
        if(mItemEntity.get().getHandle() != null){
            switch (mItemEntity.get().getHandle().getStatus()){
                case "2":
                    // Example: status "2" with a null, empty or whitespace-only mark1 shows
                    // "失败原因：图片生成失败"; otherwise mark1 itself follows the prefix.
                    mark.set("失败原因：" + (StringUtils.isTrimEmpty(mItemEntity.get().getHandle().getMark1()) ? "图片生成失败" :mItemEntity.get().getHandle().getMark1()) );
                    break;
                case "0":
                case "1":
                default:
                    mark.set(mItemEntity.get().getHandle().getMark());
                    break;
            }
        }
    }

    //查看照片
    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(mItemEntity.get().getHandle() != null){
                switch (mItemEntity.get().getHandle().getStatus()){
                    case "1":
                        // Prefers b_img and falls back to src when b_img is null or blank.
                        ARouter.getInstance().build("/nhome/ImageActivity").withString("img", StringUtils.isTrimEmpty(mItemEntity.get().getHandle().getB_img()) ? mItemEntity.get().getHandle().getSrc() : mItemEntity.get().getHandle().getB_img()).navigation();
                        break;
                    case "0":
                    case "2":
                    default:
                        break;
                }
            }else if(mItemEntity.get().getMark().contains("水印")){
                ARouter.getInstance().build("/nhome/ImageActivity").withString("img", mItemEntity.get().getImg_src()).navigation();
            }

        }
    });
}
