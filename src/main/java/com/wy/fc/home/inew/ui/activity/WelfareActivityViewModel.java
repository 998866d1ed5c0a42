/*
 * Drives the welfare screen: it loads the user's balance and task list, wraps each task in a
 * WelfareItemViewModel for a RecyclerView, and reports finished tasks to the server. findTask runs
 * on every onResume, after each successful setTaskDetail and when the watch countdown ends, and
 * each time it rebuilds the list. While binding a row, the adapter picks one of three styles:
 * done, counting down or available. A task whose mark contains "观看" counts down for seeTime
 * seconds after the stored oldVideoDate. The countdown runs on an executor thread and shares time,
 * dItem and counting with the binder under this view model's lock.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.DateUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;
import com.wy.fc.home.inew.databinding.NhomeWelfareItemBinding;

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

    //标题
    public ObservableField<String> title = new ObservableField<>("福利");
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Set to the integral balance from findTask's successful reply.
     */
    public ObservableField<String> balanceStr =new ObservableField<>("");

    //观看视频计时
    public int seeTime=40;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public class UIChangeObservable {
        /**
         * A non-blank value makes WelfareActivity start a rewarded ad; the activity sets it back
         * to empty when the attempt ends.
         */
        public ObservableField<String> videoUC = new ObservableField<>("");
    }
    //收益明细
    public BindingCommand detailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/nhome/DetailActivity").navigation();
        }
    });
    //充值
    public BindingCommand rechargeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/nhome/RechargeActivity").navigation();
        }
    });



    public WelfareActivityViewModel(Application application) {
        super(application);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balance and the rows whenever the screen comes
        // back to the foreground.
        findTask();
    }


    public void findTask(){
        // On code "0" the balance is set and the list is cleared and rebuilt; a non-zero code
        // leaves both unchanged and shows no message.
        RetrofitClient.getInstance().create(ApiService.class).findTask().compose(RxUtils.<BaseResult<TaskBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResult<TaskBean>>schedulersTransformer()) //线程调度
                .compose(RxUtils.<BaseResult<TaskBean>>exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResult<TaskBean>>() {
                    @Override
                    public void accept(BaseResult<TaskBean> tBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            if (StringUtils.equals("0", tBaseResult.getCode())) {
                                balanceStr.set(tBaseResult.getData().getIntegral_balance());
                                // Clearing before adding means a reply with a null or empty task
                                // list leaves the list empty, not stale.
                                observableList.clear();
                                if (tBaseResult.getData().getTask()!=null&&tBaseResult.getData().getTask().size()>0) {
                                    for (int i = 0; i < tBaseResult.getData().getTask().size(); i++) {
                                        // Items are added in the reply's order, so each row's
                                        // position matches its task's index in the reply.
                                        observableList.add(new WelfareItemViewModel(WelfareActivityViewModel.this, tBaseResult.getData().getTask().get(i)));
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
                    }
                });
    }

    /**
     * Task being completed. setTaskDetail's success handler and WelfareActivity's reward callback
     * both read its id, and the success handler also reads its mark.
     */
    public TaskBean.Task rwId;
    /**
     * id is sent to the server. type is used only on this side: a value of "1" also records the
     * completion time under oldVideoDate, which starts the watch cooldown the next time the rows
     * are bound.
     */
    public void setTaskDetail(String id,
                              String type) {

        RetrofitClient.getInstance().create(ApiService.class).setTaskDetail(id).compose(RxUtils.<BaseResult<TaskBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResult<TaskBean>>schedulersTransformer()) //线程调度
                .compose(RxUtils.<BaseResult<TaskBean>>exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<TaskBean>>() {
                    @Override
                    public void accept(BaseResult<TaskBean> tBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            if (StringUtils.equals("0", tBaseResult.getCode())) {
                                ToastUtils.show( "已完成" );
                                // The completion is passed to JiGuangUtils.BrowseEven with the
                                // stored "uid" and rwId's id and mark. If rwId is null, the
                                // exception is caught and logged, and the timestamp write and the
                                // refresh are skipped.
                                JiGuangUtils.BrowseEven(PushUtil.mContext,SPUtils.getInstance().getString("uid"),
                                        rwId.getId(),rwId.getMark());
                                if (!StringUtils.isTrimEmpty(type)&&type.equals("1")){
                                    SPUtils.getInstance().put("oldVideoDate",DateUtils.genTimeStamp());
                                }
                                // Reloading rebuilds the rows, so the binder reads the new
                                // oldVideoDate and starts the countdown on the watch row.
                                findTask();
                            }else {
                                ToastUtils.show( tBaseResult.getMsg());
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
                });
    }



    //列表绑定的数据
    public ObservableList<WelfareItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout and binds its item to BR.viewModel.
     */
    public ItemBinding<WelfareItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<WelfareItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, WelfareItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.nhome_welfare_item);
        }
    });

    //列表底部与绑定并监听
    public BindingRecyclerViewAdapter<WelfareItemViewModel> adapter = new BindingRecyclerViewAdapter<WelfareItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, WelfareItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            final NhomeWelfareItemBinding mDfanGrendBinding = (NhomeWelfareItemBinding) binding;//动态获取item布局中的子布局

            if (item.mItemEntity.get()!=null){
               // A row is done when it has a detail and max_num, parsed as an integer, is at most
               // comp_num; for example, max 3 and comp 3 gives the grey "已完成" style.
               if (item.mItemEntity.get().getDetail()!=null&&Integer.parseInt(item.mItemEntity.get().getMax_num())<=Integer.parseInt(item.mItemEntity.get().getDetail().getComp_num())){
                   item.nameStr.set("已完成");
                   mDfanGrendBinding.sign.setBackgroundResource(R.drawable.nhome_circular_border_gray25);
                   mDfanGrendBinding.sign.setTextColor(0xFF666666);
               }else  if (item.mItemEntity.get().getMark().contains("观看")){
                   Long oldVideoDate = SPUtils.getInstance().getLong("oldVideoDate");
                   // Example: with seeTime 40, a stored time of 1000 and a current time of 1015,
                   // the difference is 15 < 40. time becomes 25 and the label reads 观看(25); once
                   // the difference reaches 40, the row shows its mark in yellow.
                   if (DateUtils.genTimeStamp()-oldVideoDate < seeTime) {
                       // This takes the same lock as the timer, so a tick never sees a new time
                       // paired with an old dItem. Only the most recently bound watch row is
                       // tracked, and each rebind recomputes time from the stored date.
                       synchronized (WelfareActivityViewModel.this) {
                           dBinDing=mDfanGrendBinding;
                           dItem=item;
                           time=seeTime-(DateUtils.genTimeStamp()-oldVideoDate);
                           item.nameStr.set("观看(" +String.valueOf(time)+")");
                       }
                       mDfanGrendBinding.sign.setBackgroundResource(R.drawable.nhome_circular_border_gray25);
                       mDfanGrendBinding.sign.setTextColor(0xFF666666);
                       // The first tick comes one second after this call; the grey style stays
                       // until a reload rebinds the row.
                       startTime();

                   }else {
                       item.nameStr.set(item.mItemEntity.get().getMark());
                       mDfanGrendBinding.sign.setBackgroundResource(R.drawable.nhome_circular_border1_yello25);
                       mDfanGrendBinding.sign.setTextColor(0xFFCFB60B);
                   }
               }else {
                   item.nameStr.set(item.mItemEntity.get().getMark());
                   mDfanGrendBinding.sign.setBackgroundResource(R.drawable.nhome_circular_border1_yello25);
                   mDfanGrendBinding.sign.setTextColor(0xFFCFB60B);
               }
            }
        }

    };

    /**
     * Seconds left in the countdown. The binder writes it and the timer decrements it, both while
     * holding this view model's lock.
     */
    private Long time ;
    private NhomeWelfareItemBinding dBinDing;
    private WelfareItemViewModel dItem;
    /**
     * True from scheduling until the tick that sees time at 0; read and written only while holding
     * the view model's lock.
     */
    private boolean counting=false;
    /**
     * 开启viewmodel 一个监听线程
     */
    public synchronized void startTime(){
        // Allows a single countdown at a time. Binds that happen during a running countdown only
        // update time and dItem, and counting is cleared again when time reaches 0.
        if (counting){
            return;
        }
        counting=true;
        // Each countdown gets its own executor, which its task shuts down once time reaches 0.
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(5);
        scheduledExecutorService.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                synchronized (WelfareActivityViewModel.this) {
                    // The countdown ends only when time equals 0 exactly; starting from 25, that
                    // takes 25 decrements and one more tick.
                    if (time==0){
                        counting=false;
                        // Reloading at the end rebuilds the rows, so the watch row is bound again
                        // and shows its available style once the stored time is seeTime old.
                        findTask();
                        scheduledExecutorService.shutdown();
                        return;
                    }
                    time--;
                    // The label is updated from the executor thread while holding the lock; dItem
                    // is the row captured by the last bind.
                    dItem.nameStr.set("观看(" + String.valueOf(time) + ")");
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

}
