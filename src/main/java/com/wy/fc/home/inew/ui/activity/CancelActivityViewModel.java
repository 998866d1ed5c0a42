/*
 * Holds the cancellation screen's state and the request that deletes the account. btClick acts
 * only when cb, which the activity mirrors from the checkbox, is true. It then flips btOkUC so the
 * activity asks for confirmation, and confirming leads to cancelUser. On a success code the stored
 * uid and token are removed and the screen closes.
 */
package com.wy.fc.home.inew.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.hjq.toast.ToastUtils;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

@SuppressLint("CheckResult")
public class CancelActivityViewModel extends BaseViewModel {
    /**
     * Written by the activity's checkbox listener; false until the user checks the box.
     */
    public boolean cb =false;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Both flags are flipped, never set to a fixed value, because an ObservableBoolean notifies
     * only when its value changes.
     */
    public class UIChangeObservable {
        public ObservableBoolean btOkUC = new ObservableBoolean(false);
        public ObservableBoolean tcpUC = new ObservableBoolean(false);
    }
    public CancelActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand btClick =new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With the box unchecked, only a reminder toast is shown and no confirmation popup
            // opens.
            if(cb){
                uc.btOkUC.set(!uc.btOkUC.get());
            }else {
                ToastUtils.show("请勾选我已仔细阅读并同意以上条款");
            }
        }
    });
    public BindingCommand tcpClick =new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // tcpClick does not change cb itself; the activity flips the checkbox, and the
            // checkbox listener updates cb.
            uc.tcpUC.set(!uc.tcpUC.get());
        }
    });

    //注销用户
    public void cancelUser(){
        // The dialog opens on subscribe and is closed first in both consumers, before the result
        // is inspected.
        RetrofitClient.getInstance().create(ApiService.class).cancelUser()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog("注销账号");
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult model) throws Exception {
                        dismissDialog();
                        try {
                            if (StringUtils.equals("0",model.getCode())) {
                                // The event is sent before uid is removed because it reads uid
                                // from SPUtils; once uid is removed, that value is no longer there
                                // to read.
                                JiGuangUtils.BrowseEven(PushUtil.mContext,
                                        SPUtils.getInstance().getString("uid"),
                                        "1",
                                        "注销账号");
                                // Removing uid and token clears the stored login before the screen
                                // closes.
                                SPUtils.getInstance().remove("uid");
                                SPUtils.getInstance().remove("token");
                                finish();
                            }else{
                                ToastUtils.show(model.getMsg()) ;
                            }
                        } catch (Exception e) {
                            // An exception while handling a response shows the same failure
                            // message as a network error.
                            KLog.e(e);
                            ToastUtils.show("注销失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("注销失败");
                    }
                });
    }
}
