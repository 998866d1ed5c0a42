/*
 * Holds the state behind the code entry screen: the raw input, six single-character slots, hint
 * and error texts, a resend countdown, and the commands the layout binds to. Typed text flows
 * through inputChang into edit1 to edit6. Six characters trigger verification, whose result
 * reaches the activity's handler and comes back here as time() or register(). UIChangeObservable
 * carries flags the activity listens to for view-only work. register() sends the number to
 * ApiService.register, stores the returned session in SPUtils and, on success, closes every
 * activity in AppDataUtil.loginActivitys.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.smssdk.SMSSDK;

import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.UserBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class InputCodeViewModel extends BaseViewModel {
    public ObservableField<String> edit1 = new ObservableField<>("");
    public ObservableField<String> edit2 = new ObservableField<>("");
    public ObservableField<String> edit3 = new ObservableField<>("");
    public ObservableField<String> edit4 = new ObservableField<>("");
    public ObservableField<String> edit5 = new ObservableField<>("");
    public ObservableField<String> edit6 = new ObservableField<>("");
    public ObservableField<String> edit = new ObservableField<>("");
    public ObservableField<String> hintStr = new ObservableField<>("");
    /**
     * Error text for the screen. It is cleared while fewer than six characters are typed, and set
     * from SMSSDK failures or a missing number.
     */
    public ObservableField<String> hintErr = new ObservableField<>("");
    /**
     * Countdown label, rewritten each second by time() from the time field.
     */
    public ObservableField<String> timeStr = new ObservableField<>("60s后重新发送");
    /**
     * Single-thread scheduler for the countdown. It is created in time() and shut down when the
     * countdown ends or in the activity's onDestroy.
     */
    public ScheduledExecutorService scheduledThreadPool;
    /**
     * Seconds left before a resend is allowed; reset to 60 when the countdown finishes.
     */
    public int time = 60;
    public String phone;

    public UIChangeObservable uc = new UIChangeObservable();

    public InputCodeViewModel(Application application) {
        super(application);
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        /**
         * inputUC and inputStrUC are flipped rather than set, because ObservableBoolean notifies
         * listeners only when its value changes. The activity acts on each notification, not on
         * the value.
         */
        public ObservableBoolean inputUC = new ObservableBoolean(false);
        public ObservableBoolean inputStrUC = new ObservableBoolean(false);
        /**
         * Unlike the other two flags, timeIsClick's value matters: true means the countdown has
         * ended and a resend is allowed.
         */
        public ObservableBoolean timeIsClick = new ObservableBoolean(false);
    }

    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public BindingCommand inputClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.inputUC.set(!uc.inputUC.get());
        }
    });

    public BindingCommand<String> inputChang = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String o) {
            // Empty input clears all six slots and still flips inputStrUC, so every underline
            // turns grey.
            if (o.length() < 1) {
                edit1.set("");
                edit2.set("");
                edit3.set("");
                edit4.set("");
                edit5.set("");
                edit6.set("");
                uc.inputStrUC.set(!uc.inputStrUC.get());
                return;
            }

            // Copies each character into its own slot; characters past the sixth match no case and
            // are dropped. For "123", edit1 to edit3 become 1, 2 and 3.
            for (int i = 0; i < o.length(); i++) {
                switch (i) {
                    case 0:
                        edit1.set(o.charAt(i) + "");
                        break;
                    case 1:
                        edit2.set(o.charAt(i) + "");
                        break;
                    case 2:
                        edit3.set(o.charAt(i) + "");
                        break;
                    case 3:
                        edit4.set(o.charAt(i) + "");
                        break;
                    case 4:
                        edit5.set(o.charAt(i) + "");
                        break;
                    case 5:
                        edit6.set(o.charAt(i) + "");
                        break;
                }
            }

            // Then blanks every slot from the input's length onward, so deleting from "1234" down
            // to "123" clears edit4. Indices 6 and above match no case.
            for (int i = o.length(); i < 7; i++) {
                switch (i) {
                    case 0:
                        edit1.set("");
                        break;
                    case 1:
                        edit2.set("");
                        break;
                    case 2:
                        edit3.set("");
                        break;
                    case 3:
                        edit4.set("");
                        break;
                    case 4:
                        edit5.set("");
                        break;
                    case 5:
                        edit6.set("");
                        break;
                }
            }

            uc.inputStrUC.set(!uc.inputStrUC.get());

            // The outcome of submitCodeVerification arrives in the activity's handler, which calls
            // register on success.
            if (o.length() == 6) {
                // 测试账号使用固定验证码
                if (phone.equals("13000000000")){
                    if (o.equals("666666")){
                        KLog.i("验证码验证成功");
                        register();
                    }else {
                        ToastUtils.show("测试账号验证码输入错误");
                    }
                }else {
                    showDialog();
                    SMSSDK.submitVerificationCode("86", phone, o);
                }
            } else {
                // Any shorter input clears an earlier error, so editing after a failed code hides
                // the message.
                hintErr.set("");
            }
        }
    });

    public BindingCommand timeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Ignores taps while the countdown runs. After a resend request it disables itself
            // until the next countdown ends.
            if (uc.timeIsClick.get()) {
                if (!TextUtils.isEmpty(phone)) {
                    showDialog("");
                    SMSSDK.getVerificationCode("86", phone);
                    uc.timeIsClick.set(false);
                } else {
                    hintErr.set("请输入手机号");
                }
            }
        }
    });

    /**
     * Starts a countdown that ticks once per second, recreating the executor if an earlier
     * countdown shut it down. Starting from 60, the first tick after one second shows 59s. The
     * tick after the one showing 0s switches to the resend text, resets time to 60, enables
     * timeIsClick and stops the executor.
     */
    public void time() {
        if (scheduledThreadPool == null || scheduledThreadPool.isShutdown()) {
            scheduledThreadPool = Executors.newScheduledThreadPool(1);
        }
        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            public void run() {
                if (time > 0) {
                    time--;
                    timeStr.set(time + "s后重新发送");
                } else {
                    timeStr.set("重新发送");
                    time = 60;
                    // timeIsClick is set through the main looper because the activity's listener
                    // on it changes a TextView colour. Listeners run on the thread that calls set,
                    // and view changes must happen on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            uc.timeIsClick.set(true);
                        }
                    });
                    scheduledThreadPool.shutdown();
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * Logs the verified number in through ApiService.register, using the number as user id, phone
     * and name.
     */
    public void register() {
        Map<String, Object> contentValuesRegister = new HashMap<>();
        contentValuesRegister.put("user_id", phone);//手机号账号
        contentValuesRegister.put("user_phone", phone);//手机号
        contentValuesRegister.put("user_name", phone);//手机号
        contentValuesRegister.put("app_code", AppDataUtil.code);
        contentValuesRegister.put("user_pwd", "123456");//密码

        // The request is tied to the lifecycle provider, scheduled by
        // RxUtils.schedulersTransformer and passed through exceptionTransformer. The loading
        // dialog shows on subscribe, and both outcomes dismiss it.
        RetrofitClient.getInstance().create(ApiService.class)
                .register(contentValuesRegister)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<UserBean>>() {
                    @Override
                    public void accept(BaseResult<UserBean> baseBean) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Code "0" means success; any other code shows the server's message.
                            if (StringUtils.equals("0", baseBean.getCode())) {
                                ToastUtils.show("登陆成功");
                                SPUtils.getInstance().put("uid", baseBean.getData().getUser_id());
                                SPUtils.getInstance().put("token", baseBean.getData().getToken());
                                // Boolean.TRUE.equals stores false when is_vip is null.
                                SPUtils.getInstance().put("isVip", Boolean.TRUE.equals(baseBean.getData().getIs_vip()));
                                SPUtils.getInstance().put("vipTime", baseBean.getData().getVip_time());
                                // A blank user id skips both the push alias and the register or
                                // login event. A register value of 1 picks RegisterEven; any other
                                // value, including null, picks LoginEven.
                                if (!StringUtils.isTrimEmpty(baseBean.getData().getUser_id())){
                                    PushUtil.setAlias(baseBean.getData().getUser_id());
                                    if (baseBean.getData().getRegister() != null && baseBean.getData().getRegister().intValue() == 1){
                                        JiGuangUtils.RegisterEven(PushUtil.mContext,"phone",baseBean.getData().getUser_id());
                                    }else {
                                        JiGuangUtils.LoginEven(PushUtil.mContext,"phone",baseBean.getData().getUser_id());
                                    }
                                }
                                // Closes every screen of the login flow, this one included, and
                                // empties the list so no stale entries remain.
                                if (AppDataUtil.loginActivitys.size() > 0) {
                                    for (Activity activity : AppDataUtil.loginActivitys) {
                                        activity.finish();
                                    }
                                    AppDataUtil.loginActivitys.clear();
                                }

                            } else {
                                ToastUtils.show(baseBean.getMsg());
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                            ToastUtils.show("登陆失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors that reach the subscriber after exceptionTransformer land here.
                        dismissDialog();
                        ToastUtils.show("登陆失败");
                    }
                });

    }

}
