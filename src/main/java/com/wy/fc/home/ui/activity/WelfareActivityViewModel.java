/*
 * Backs the welfare task screen: each resume calls findTask, which fills balanceStr and rebuilds
 * observableList with one WelfareItemViewModel per task, and the adapter then styles each row's
 * button as completed, counting down or available. Finishing a task goes through setTaskDetail,
 * which on code "0" can store the time under "oldVideoDate" and then calls findTask again. Tasks
 * whose mark contains "观看" are blocked for seeTime after that stored time. While that window is
 * open, binding the row starts a countdown that updates the row label each second on the main
 * thread and calls findTask when it reaches zero. The view is signalled through uc: videoUC
 * carries a task id to play and finishUc flips on back.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.DateUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class WelfareActivityViewModel extends BaseViewModel {
    /**
     * Default screen title, shown until something else sets it.
     */
    public ObservableField<String> title = new ObservableField<>("福利");
    /**
     * Set from the integral balance on every successful findTask; stays empty until the first
     * response.
     */
    public ObservableField<String> balanceStr = new ObservableField<>("");
    /**
     * The item's okClick stores the tapped task here before it starts a request or a video.
     */
    public TaskBean.Task rwId;
    /**
     * Cooldown after a video task, in the same units as DateUtils.genTimeStamp(); the adapter and
     * okClick both compare elapsed time against it.
     */
    public int seeTime = 30;

    public WelfareActivityViewModel(Application application) {
        super(application);
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //视屏观看
        public ObservableField<String> videoUC = new ObservableField<>("");
        public ObservableBoolean finishUc = new ObservableBoolean(false);
    }

    //点击事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggled instead of set to true because ObservableBoolean only notifies when its
            // value changes, so each back click still reaches the view.
            uc.finishUc.set(!uc.finishUc.get());
        }
    });
    //封装一个界面发生改变的观察者
    public WelfareActivityViewModel.UIChangeObservable uc = new WelfareActivityViewModel.UIChangeObservable();

    //积分明细
    public BindingCommand detailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Path strings must match the routes registered for the target screens, or navigation
            // finds nothing.
            ARouter.getInstance().build("/home/DetailActivity").navigation();
        }
    });
    //积分兑换
    public BindingCommand rechargeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/RechargeActivity").navigation();
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the balance and completion counts current, for example
        // after returning from the video screen.
        findTask();
    }

    /***
     * 查询任务
     */
    public void findTask() {
        // Bound to the lifecycle so the request is dropped with the view; no dialog is shown on
        // subscribe here, yet the handlers still dismiss one.
        RetrofitClient.getInstance().create(ApiService.class)
                .findTask()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResult<TaskBean>>() {
                               @Override
                               public void accept(BaseResult<TaskBean> result) throws Exception {
                                   dismissDialog();
                                   try {
                                       dismissDialog();
                                       // Only code "0" touches the UI; any other code leaves the
                                       // balance and list as they were.
                                       if (StringUtils.equals("0", result.getCode())) {
                                           balanceStr.set(result.getData().getIntegral_balance());
                                           // Clearing before adding stops rows from doubling on
                                           // each refetch; a null or empty task list leaves the
                                           // screen empty.
                                           observableList.clear();
                                           if (result.getData().getTask() != null && result.getData().getTask().size() > 0) {
                                               for (int i = 0; i < result.getData().getTask().size(); i++) {
                                                   observableList.add(new WelfareItemViewModel(WelfareActivityViewModel.this, result.getData().getTask().get(i)));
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
                                   // On failure only the dialog is dismissed; the current rows
                                   // stay.
                                   dismissDialog();
                               }
                           }

                );
    }

    /***
     * 完成任务
     */
    public void setTaskDetail(String id, String str) {
        // str "1" marks a finished video task: its completion time is saved, which starts the
        // seeTime cooldown that the adapter and okClick read.
        RetrofitClient.getInstance().create(ApiService.class)
                .setTaskDetail(id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<TaskBean>>() {
                               @Override
                               public void accept(BaseResult<TaskBean> result) throws Exception {
                                   dismissDialog();
                                   try {
                                       dismissDialog();
                                       if (StringUtils.equals("0", result.getCode())) {
                                           ToastUtils.show("已完成");
                                           // The emptiness check first keeps null or blank str
                                           // away from equals.
                                           if(!StringUtils.isTrimEmpty(str)) {
                                               if (str.equals("1")) {
                                                   SPUtils.getInstance().put("oldVideoDate", DateUtils.genTimeStamp());
                                               }
                                           }

                                           // The refetch updates completion counts, and rebinding
                                           // a video row inside the cooldown starts its countdown.
                                           findTask();
                                       } else {
                                           // A non-zero code shows the server's message and leaves
                                           // the list unchanged.
                                           ToastUtils.show(result.getMsg());
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                               }
                           }

                );
    }

    /*-----------------------------------------RecyclerView--------------------------------------*/
    public ObservableList<WelfareItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with the item bound to BR.viewModel.
     */
    public ItemBinding<WelfareItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<WelfareItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, WelfareItemViewModel item) {
            binding.set(BR.viewModel, R.layout.home_welfare_item);
        }
    });
    /**
     * Runs the normal binding first, then styles the row's sign button by task state.
     */
    public BindingRecyclerViewAdapter<WelfareItemViewModel> adapter = new BindingRecyclerViewAdapter<WelfareItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, WelfareItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            HomeWelfareItemBinding signBinding = (HomeWelfareItemBinding) binding;
            if (item.mItemEntity.get() != null) {
                Long time;
                // A task counts as completed when max_num <= comp_num, e.g. max 2 and comp 2; a
                // task with no detail is never completed. Non-numeric counts make parseInt throw.
                if (item.mItemEntity.get().getDetail() != null &&
                        Integer.parseInt(item.mItemEntity.get().getMax_num()) <=
                                Integer.parseInt(item.mItemEntity.get().getDetail().getComp_num())

                ) {
                    item.nameStr.set("已完成");
                    signBinding.sign.setBackgroundResource(R.drawable.home_circular_border_gray25);
                    signBinding.sign.setTextColor(0xFFCCCCCC);
                } else {
                    // Only tasks whose mark contains "观看" are gated by the cooldown; others are
                    // always shown as available.
                    if (item.mItemEntity.get().getMark().contains("观看")) {
                        Long oldVideoDate = SPUtils.getInstance().getLong("oldVideoDate");
                        // Example: seeTime 30 and 12 elapsed gives a grey button labelled 18, with
                        // the countdown started.
                        if (DateUtils.genTimeStamp() - oldVideoDate < seeTime) {
                            // The countdown writes to the last row bound in this state.
                            dBinDing = signBinding;
                            dItem = item;
                            time = DateUtils.genTimeStamp() - oldVideoDate;
                            WelfareActivityViewModel.this.time = seeTime - time;

                            item.nameStr.set("观看(" + String.valueOf(WelfareActivityViewModel.this.time) + ")");
                            signBinding.sign.setBackgroundResource(R.drawable.home_circular_border_gray25);
                            signBinding.sign.setTextColor(0xFFCCCCCC);
                            // Returns at once if a countdown is already running, so repeated binds
                            // of the same row start no second timer.
                            startTime();
                        } else {
                            item.nameStr.set(item.mItemEntity.get().getMark());
                            signBinding.sign.setBackgroundResource(R.drawable.bg_circular_border1_blue25);
                            signBinding.sign.setTextColor(0xFF437DFF);
                        }
                    } else {
                        item.nameStr.set(item.mItemEntity.get().getMark());
                        signBinding.sign.setBackgroundResource(R.drawable.bg_circular_border1_blue25);
                        signBinding.sign.setTextColor(0xFF437DFF);
                    }
                }

            }
        }
    };


    /**
     * Row whose label the running countdown updates.
     */
    private WelfareItemViewModel dItem;
    /**
     * Guards startTime; cleared only when the countdown reaches zero.
     */
    private boolean counting = false;
    /**
     * Remaining cooldown, set by the adapter and decremented by the countdown.
     */
    private Long time;
    private HomeWelfareItemBinding dBinDing;

    /**
     * Each countdown gets its own executor. It ticks once a second, starting one second after the
     * call. When time reaches 0 it clears counting, reloads the tasks and shuts the executor down.
     */
    public void startTime() {
        if (counting) {
            return;
        }
        counting = true;
        // A new pool per countdown; it is shut down when time reaches zero.
        ScheduledExecutorService scheduledThreadPool = Executors.newScheduledThreadPool(5);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Every tick runs on the main looper, so time, counting and the observable label
                // are only changed on the UI thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A tick already posted before shutdown can still arrive; this check drops
                        // it.
                        if (scheduledThreadPool.isShutdown()) {
                            return;
                        }
                        // Example: time 18 reaches 0 after 18 ticks, and the next tick calls
                        // findTask, whose rebinding recomputes the row from the stored timestamp.
                        if (time != 0) {
                            time = time - 1;
                            dItem.nameStr.set("观看(" + String.valueOf(time) + ")");
                        } else {
                            counting = false;
                            findTask();
                            scheduledThreadPool.shutdown();
                        }
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

}
