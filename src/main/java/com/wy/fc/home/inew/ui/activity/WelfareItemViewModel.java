/*
 * Builds the view state for one welfare task row and handles taps on it. The constructor fills the
 * points label and a completed/maximum progress label from the task. A tap records the task on the
 * parent view model. If the task is not yet finished, a tap either signals a video-watch request
 * or asks the parent to report the task.
 */
package com.wy.fc.home.inew.ui.activity;

import androidx.databinding.ObservableField;

import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.utils.DateUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Description: item类
 */
public class WelfareItemViewModel extends ItemViewModel<WelfareActivityViewModel> {
    public ObservableField<TaskBean.Task> mItemEntity = new ObservableField<>();

    public ObservableField<String> nameStr = new ObservableField<>("");
    public ObservableField<String> integralStr = new ObservableField<>("乐豆 + 10");
    //完成 0/2
    public ObservableField<String> okNumberStr = new ObservableField<>("完成 0/2");


    public WelfareItemViewModel(WelfareActivityViewModel viewModel, TaskBean.Task task) {
        super(viewModel);
        this.mItemEntity.set(task);
        if (task != null) {
            integralStr.set("乐豆 + " + task.getIntegral());
            // The progress label is shown only when max_num parses above 1. For example, max_num
            // "3" with no detail gives "完成 0/3", and comp_num "1" gives "完成 1/3". max_num "1"
            // gives an empty label. A non-numeric max_num throws NumberFormatException.
            okNumberStr.set((Integer.parseInt(task.getMax_num()) > 1) ? "完成 " + (task.getDetail() == null ? "0/" : task.getDetail().getComp_num() + "/") + task.getMax_num() : "");
        }
    }

    //条目的点击事件
    public BindingCommand okClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mItemEntity.get() != null) {
                // The task is stored before any check, so the parent knows which task was tapped
                // even when nothing else happens.
                viewModel.rwId = mItemEntity.get();
                // A tap only acts when the task has no detail yet, or when comp_num is still below
                // max_num.
                if (mItemEntity.get().getDetail() == null || Integer.parseInt(mItemEntity.get().getMax_num()) > Integer.parseInt(mItemEntity.get().getDetail().getComp_num())) {
                    if (mItemEntity.get().getMark().contains("观看")) {
                        Long oldVideoDate = SPUtils.getInstance().getLong("oldVideoDate");
                        // A video task is only signalled once seeTime has passed since the
                        // timestamp stored under "oldVideoDate". Both values are compared in the
                        // units that genTimeStamp returns.
                        if (DateUtils.genTimeStamp() - oldVideoDate >= viewModel.seeTime) {
                            viewModel.uc.videoUC.set(mItemEntity.get().getId());
                        }
                    } else {
                        viewModel.setTaskDetail(mItemEntity.get().getId(), "");
                    }
                }
            }

        }
    });
}
