/*
 * Holds one row of the welfare list: it wraps a TaskBean.Task, builds the reward and progress
 * labels from it, and leaves nameStr to the parent's adapter. Its okClick either asks the parent
 * to complete the task, or, for a video task past the cooldown, puts the task id into uc.videoUC
 * so the view can play the video.
 */
package com.wy.fc.home.ui.activity;

import androidx.databinding.ObservableField;

import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.utils.DateUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WelfareItemViewModel extends ItemViewModel<WelfareActivityViewModel> {
    public ObservableField<TaskBean.Task> mItemEntity = new ObservableField<>();
    public ObservableField<String> nameStr = new ObservableField<>("");
    /**
     * Placeholder labels, replaced in the constructor when a task is given.
     */
    public ObservableField<String> integralStr = new ObservableField<String>("乐豆 + 10");
    public ObservableField<String> okNumberStr = new ObservableField<String>("完成 0/2");
    public BindingCommand okClick;

    public WelfareItemViewModel(WelfareActivityViewModel viewModel, TaskBean.Task user) {
        super(viewModel);
        mItemEntity.set(user);
        okClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                if (mItemEntity.get() != null) {
                    // Recorded even when the task turns out to be finished or cooling down.
                    viewModel.rwId = mItemEntity.get();
                    // The same completion test as the adapter, inverted: no detail, or max_num
                    // above comp_num.
                    if (mItemEntity.get().getDetail() == null || Integer.parseInt(mItemEntity.get().getMax_num()) >
                            Integer.parseInt(mItemEntity.get().getDetail().getComp_num())
                    ) {
                        if (mItemEntity.get().getMark().contains("观看")) {
                            Long oldVideoDate = SPUtils.getInstance().getLong("oldVideoDate");
                            // Inside the cooldown the click does nothing, since the row is showing
                            // its countdown.
                            if (DateUtils.genTimeStamp() - oldVideoDate >= viewModel.seeTime) {
                                viewModel.uc.videoUC.set(mItemEntity.get().getId());
                            }
                        } else {
                            // Empty str, so completing this task does not save a video timestamp.
                            viewModel.setTaskDetail(mItemEntity.get().getId(),"");
                        }
                    }
                }
            }
        });
        if (user != null) {
            integralStr.set("乐豆 + " + user.getIntegral());
            // Progress shows only when max_num > 1, e.g. max 3 and comp 1 gives "完成 1/3"; with no
            // detail the count is 0.
            okNumberStr.set(Integer.parseInt(user.getMax_num()) > 1 ?
                    "完成 " + (user.getDetail() == null ? "0" : user.getDetail().getComp_num()) + "/" + user.getMax_num() : "");
        }
    }


}
