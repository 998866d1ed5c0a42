/*
 * Holds one task row: the constructor fills the reward and progress labels from the task, and
 * okClick either asks the parent to show a video or reports the completion to the parent's
 * setTaskDetail.
 */
package com.wy.fc.home.ui.VM;

import android.databinding.ObservableField;

import com.wy.fc.base.utils.DateUtils;
import com.wy.fc.home.bean.TaskBean;

import io.reactivex.annotations.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 福利条目vm
 */
public class WelfareItemViewModel  extends ItemViewModel<WelfareActivityViewModel> {
    public ObservableField<TaskBean.Task> mItemEntity = new ObservableField<>();
    public ObservableField<String> nameStr= new ObservableField<>("");
    public ObservableField<String> integralStr= new ObservableField<>("乐豆 + 10");
    public ObservableField<String> okNumberStr= new ObservableField<>("完成 0/2");
    public BindingCommand okClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Taps are ignored when there is no task, or when its detail shows max_num reached,
            // using the same test as the adapter.
            if(mItemEntity.get()==null||mItemEntity.get().getDetail()!=null&&Integer.parseInt(mItemEntity.get().getMax_num())<=Integer.parseInt(mItemEntity.get().getDetail().getComp_num())){
                return;
            }
            if(mItemEntity.get().getMark().contains("观看")){
                Long ms= SPUtils.getInstance().getLong("oldVideoDate");
                // Within 60 of the last video completion the tap does nothing, which matches the
                // countdown shown on the button.
                if((DateUtils.genTimeStamp()-ms)>=60){
                    viewModel.rwId=mItemEntity.get().getId();
                    viewModel.uc.videoUC.set(mItemEntity.get().getId());
                }
            }else {
                // Non-video tasks report completion right away with an empty type, so no cooldown
                // timestamp is stored.
                viewModel.setTaskDetail(mItemEntity.get().getId(),"");
            }
        }
    });


    public WelfareItemViewModel(@NonNull WelfareActivityViewModel viewModel, TaskBean.Task itemEntity) {
        super(viewModel);
        mItemEntity.set(itemEntity);
        if(itemEntity!=null){
            integralStr.set("乐豆 + "+itemEntity.getIntegral());
            // Progress appears only when max_num is above 1: max 3 with no detail gives "完成 0/3",
            // with comp_num 1 gives "完成 1/3", and max 1 gives an empty label.
            okNumberStr.set(Integer.parseInt(itemEntity.getMax_num())>1?("完成 "+(itemEntity.getDetail()==null?("0/"+itemEntity.getMax_num()):itemEntity.getDetail().getComp_num()+"/"+itemEntity.getMax_num())):"");
        }
    }
}
