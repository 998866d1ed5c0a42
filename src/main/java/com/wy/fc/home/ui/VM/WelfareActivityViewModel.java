/*
 * Drives the welfare task screen: each resume fetches the balance and task list, wraps every task
 * in a WelfareItemViewModel, and the custom adapter styles each row's button as done, cooling down
 * or available. Items call back into setTaskDetail to report a completion, which stores a
 * timestamp under "oldVideoDate" for type "1" and then refetches. For tasks whose mark contains
 * "观看" and whose last recorded timestamp is under 60 old, the adapter remembers that row in dItem
 * and dBinDing and starts a one-second countdown. The countdown ticks on a pool thread, posts each
 * update to the main thread, and is stopped in onCleared.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.DateUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.TaskBean;
import com.wy.fc.home.databinding.HomeWelfareItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 福利界面vm
 */
public class WelfareActivityViewModel extends BaseViewModel {
    public ObservableField<String> title= new ObservableField<>("福利");
    public ObservableField<String> balanceStr= new ObservableField<>("");
    public BindingCommand backClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * The item's okClick sets videoUC to a task id when a "观看" task is tapped outside its
     * cooldown, so the view layer can observe it.
     */
    public UIChangeObservable uc= new UIChangeObservable();

    public BindingCommand detailClick= new BindingCommand<>(new BindingAction() {//跳转乐豆明细

        @Override
        public void call() {
            ARouter.getInstance().build("/home/DetailActivity").navigation();//跳转乐豆明细
        }
    });
    public BindingCommand rechargeClick= new BindingCommand<>(new BindingAction() {//跳转充值界面

        @Override
        public void call() {
            ARouter.getInstance().build("/home/RechargeActivity").navigation();//跳转充值界面
        }
    });

    /**
     * Set by the item together with uc.videoUC, and cleared when any setTaskDetail response
     * arrives, successful or not.
     */
    public String rwId;

    /**
     * Only one counting row is tracked: the last row bound while its cooldown was running; the
     * timer updates this row's label and button.
     */
    private WelfareItemViewModel dItem;
    private HomeWelfareItemBinding dBinDing;
    /**
     * Remaining countdown seconds, set by the adapter and decremented by the timer.
     */
    private Long time;
    /**
     * Kept so onCleared can stop the countdown; stays null if startTime never ran.
     */
    private ScheduledExecutorService timerPool;

    /**列表数据*/
    public ObservableList<WelfareItemViewModel> observableList = new ObservableArrayList<>();
    /**绑定ItemBinding*/
    public ItemBinding<WelfareItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<WelfareItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, WelfareItemViewModel item) {
            //设置Item加载的布局
            itemBinding.set(BR.viewModel, R.layout.home_welfare_item);
        }
    });
    /**使用自定义的adapter*/
    public BindingRecyclerViewAdapter<WelfareItemViewModel> adapter = new BindingRecyclerViewAdapter<WelfareItemViewModel>(){
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, WelfareItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            HomeWelfareItemBinding bd=(HomeWelfareItemBinding)binding;
            if(item.mItemEntity.get()!=null){
                // A row counts as done when max_num <= comp_num, with both parsed as ints, so max
                // 2 and comp 2 gives "已完成"; a row with no detail never counts as done here.
                if(item.mItemEntity.get().getDetail()!=null&&Integer.parseInt(item.mItemEntity.get().getMax_num())<=Integer.parseInt(item.mItemEntity.get().getDetail().getComp_num())){
                    item.nameStr.set("已完成");
                    bd.sign.setBackgroundResource(R.drawable.home_circular_border_gray25);
                    bd.sign.setTextColor(Color.LTGRAY);
                }else {
                    if(item.mItemEntity.get().getMark().contains("观看")){
                        // The difference from now is the time since the last reported video
                        // completion, which setTaskDetail records.
                        Long ms= SPUtils.getInstance().getLong("oldVideoDate");
                        if((DateUtils.genTimeStamp()-ms)<60){
                            dBinDing=bd;
                            dItem=item;
                            // Example: a stored 100 and a current 115 give an elapsed 15, so time
                            // is 45 and the label reads "观看(45)".
                            time=60-(DateUtils.genTimeStamp()-ms);
                            item.nameStr.set("观看("+String.valueOf(time)+")");
                            bd.sign.setBackgroundResource(R.drawable.home_circular_border_gray25);
                            bd.sign.setTextColor(Color.LTGRAY);
                            // Re-binding while a countdown is running does not start a second
                            // timer, because startTime returns early while counting is true.
                            startTime();
                        }else {
                            item.nameStr.set(item.mItemEntity.get().getMark());
                            bd.sign.setBackgroundResource(R.drawable.bg_circular_border1_blue25);
                            bd.sign.setTextColor(-12354049);//#FF437DFF
                        }
                    }else {
                        item.nameStr.set(item.mItemEntity.get().getMark());
                        bd.sign.setBackgroundResource(R.drawable.bg_circular_border1_blue25);
                        bd.sign.setTextColor(-12354049);//#FF437DFF
                    }
                }
            }
        }
    };

    /**
     * Guards startTime against a second timer; only the tick that reaches zero resets it.
     */
    private boolean counting=false;

    public WelfareActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public ObservableField<String> videoUC = new ObservableField<>(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume replaces the list, so completions made on other screens show
        // up.
        findTask();
    }

    public void findTask() {
        RetrofitClient.getInstance().create(ApiService.class).findTask()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResult<TaskBean>>() {
            @Override
            public void accept(BaseResult<TaskBean> topRate) throws Exception {
                dismissDialog();
                try {
                    dismissDialog();
                    // Only code "0" updates the screen; any other code leaves the balance and list
                    // unchanged.
                    if (StringUtils.equals("0", topRate.getCode())) {
                            balanceStr.set(topRate.getData().getIntegral_balance());
                        // Clearing first makes a refetch replace the rows instead of appending
                        // duplicates.
                        observableList.clear();
                        if(topRate.getData().getTask()!=null&&topRate.getData().getTask().size()>0){
                            for(int i=0;i<topRate.getData().getTask().size();i++){
                                observableList.add(new WelfareItemViewModel(WelfareActivityViewModel.this,topRate.getData().getTask().get(i)));
                            }
                        }

                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                KLog.e(throwable);
            }
        });
    }

    /**
     * A type of "1" marks a video watch and starts the cooldown; the item passes "" for other
     * tasks, which only reports completion.
     */
    public void setTaskDetail(String task_id,String type) {
        RetrofitClient.getInstance().create(ApiService.class).setTaskDetail(task_id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResult<TaskBean>>() {
            @Override
            public void accept(BaseResult<TaskBean> topRate) throws Exception {
                dismissDialog();
                rwId=null;
                try {
                    dismissDialog();
                    if (StringUtils.equals("0", topRate.getCode())) {
                        ToastUtils.showLong("已完成");
                        if(!StringUtils.isTrimEmpty(type)&&type.equals("1"))
                            SPUtils.getInstance().put("oldVideoDate",DateUtils.genTimeStamp());
                        // The refetch rebinds every row, so progress counts and the countdown
                        // state are restyled from fresh data.
                        findTask();
                    }else {
                        ToastUtils.showLong(topRate.getMsg());
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                KLog.e(throwable);
            }
        });
    }

    /**
     * Each tick takes one second off time; the tick after time reaches zero restores the row's
     * mark and blue style and shuts the pool down.
     */
    public void startTime() {
        if(counting)
            return;
        counting=true;
        // A new pool is created for every countdown and stored in timerPool, replacing the
        // reference to any earlier pool.
        ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(5);
        timerPool = scheduledThreadPool;
        // Observable fields and views are changed on the main thread, so each tick only posts its
        // work to this handler.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                // Ticks that were posted before the shutdown can still arrive, and this check
                // drops them.
                if(scheduledThreadPool.isShutdown())
                    return;
                // Example: with time 3 the ticks show 2, 1 and 0, then the next tick restores the
                // mark, so "观看(0)" stays visible for one second.
                if(time!=0){
                    time--;
                    dItem.nameStr.set("观看("+String.valueOf(time)+")");
                }else {
                    // Resetting the flag lets a later bind start a fresh countdown.
                    counting=false;
                    dItem.nameStr.set(dItem.mItemEntity.get().getMark());
                    dBinDing.sign.setBackgroundResource(R.drawable.bg_circular_border1_blue25);
                    dBinDing.sign.setTextColor(-12354049);//#FF437DFF
                    scheduledThreadPool.shutdown();
                }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // shutdownNow cancels the pending fixed-rate ticks once the view model is cleared.
        if(timerPool!=null)
            timerPool.shutdownNow();
    }

}
