/*
 * Holds the login screen's state and runs its three login paths. phoneStr, showClose, loShow and
 * loginStr are bound to the layout, and UIChangeObservable carries signals that LoginActivity
 * listens to. gainClick either opens code entry for a valid number or runs SecVerify one-tap
 * login, which ends in registerOne. The QQ and WeChat buttons only flip a signal, so the activity
 * runs the SDK and then calls register. Both network methods handle success the same way: store
 * the session in SPUtils, set the push alias and a stats event, then finish every screen in
 * AppDataUtil.loginActivitys.
 */
package com.wy.fc.home.inew.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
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

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Subscriptions are tied to the lifecycle provider through RxUtils.bindToLifecycle rather than
 * kept as Disposables, which is why the unused-result lint check is silenced.
 */
@SuppressLint("CheckResult")
public class LoginActivityViewModel extends BaseViewModel {
    /**
     * Phone text read by gainClick and by the activity's focus listener. It starts empty rather
     * than null.
     */
    public ObservableField<String> phoneStr = new ObservableField<>("");
    public ObservableInt showClose = new ObservableInt(View.GONE);
    /**
     * Login mode shared with the activity: INVISIBLE (default) is one-tap login and VISIBLE is SMS
     * code entry. phoneChangeClick and onOtherLogin toggle it, and a failed one-tap forces it to
     * VISIBLE.
     */
    public ObservableInt loShow = new ObservableInt(View.INVISIBLE);

    /**
     * Initial label matches the one-tap default; afterwards the activity rewrites it on every
     * loShow change.
     */
    public ObservableField<String> loginStr = new ObservableField<>("本机号码一键登陆");

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 关闭
     */
    public BindingCommand backClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    finish();
                }
            });
    /**
     * 手机
     */
    public BindingCommand<String> onPhoneChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String strings) {
            // Runs on each text change. Any non-empty text shows the clear button, and
            // phoneChangeUC is true only when TextUtils.isMobile accepts the text. For example,
            // clearing the field gives GONE and false.
            if (strings.length() > 0) {
                showClose.set(View.VISIBLE);
                if (TextUtils.isMobile(strings)) {
                    uc.phoneChangeUC.set(true);
                } else {
                    uc.phoneChangeUC.set(false);
                }
            } else {
                showClose.set(View.GONE);
                uc.phoneChangeUC.set(false);
            }
        }
    });
    /**
     * 清除
     */
    public BindingCommand closeClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Only resets the text; showClose and phoneChangeUC are not touched here.
                    phoneStr.set("");
                }
            });

    /**
     * 隐私
     */
    public BindingCommand privacyClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Opens the shared web-view route with an empty title and a fixed page
                    // address.
                    ARouter.getInstance().build("/home/" + "BaseWebViewActivity")
                            .withString("title", "")
                            .withString("url", "https://www.studio.example/mobys.html")
                            .navigation();
                }
            });
    /**
     * 隐私
     */
    public BindingCommand privacyClick1 = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Same route, but the page address is read from AppDataUtil.yinsi at click
                    // time.
                    ARouter.getInstance().build("/home/" + "BaseWebViewActivity")
                            .withString("title", "")
                            .withString("url", AppDataUtil.yinsi)
                            .navigation();
                }
            });
    /**
     * 协议
     */
    public BindingCommand privacyClick2 = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Same route, with the page address read from AppDataUtil.xieyi at click time.
                    ARouter.getInstance().build("/home/" + "BaseWebViewActivity")
                            .withString("title", "")
                            .withString("url", AppDataUtil.xieyi)
                            .navigation();
                }
            });
    /**
     * 登陆
     */
    public BindingCommand gainClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // In code mode a valid number opens InputCodeActivity with it, and an invalid
                    // number does nothing, without a toast. Every other loShow value, including
                    // the INVISIBLE default, runs one-tap verification.
                    if (loShow.get() == View.VISIBLE) {
                        if (TextUtils.isMobile(phoneStr.get())) {
                            ARouter.getInstance().build("/nhome/" + "InputCodeActivity")
                                    .withString("phone", phoneStr.get())
                                    .navigation();
                        }
                    } else {
                        //一键登陆
                        SecVerify.verify(new VerifyCallback() {
                            /**
                             * 切换用户执行
                             */
                            @Override
                            public void onOtherLogin() {
                                KLog.e("切换用户");
                                // Flips the mode, so from the one-tap default this lands on code
                                // entry and the activity relabels the button.
                                loShow.set(loShow.get() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
                            }

                            @Override
                            public void onComplete(VerifyResult value) {
                                String opToken = value.getOpToken();
                                String token = value.getToken();
                                String operator = value.getOperator();
                                // The three values from SecVerify are passed unchanged to
                                // registerOne.
                                registerOne(opToken, token, operator);
                            }

                            @Override
                            public void onFailure(VerifyException e) {
                                ToastUtils.show("一键登陆失败，请使用验证码登陆");
                                // Set rather than toggled, so a failure always ends in code mode.
                                // If loShow is already VISIBLE, ObservableInt sends no change
                                // callback.
                                loShow.set(View.VISIBLE);
                            }

                            @Override
                            public void onUserCanceled() {
                            }
                        });
                    }

                }
            });
    /**
     * qq登陆
     */
    public BindingCommand qqClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Toggled instead of set to true because ObservableBoolean notifies only on a
                    // real change; flipping makes the activity's callback fire on every tap.
                    uc.qqUC.set(!uc.qqUC.get());
                }
            });
    /**
     * 微信登陆
     */
    public BindingCommand weChatClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Toggled for the same reason as qqUC, so every tap starts WeChat
                    // authorization.
                    uc.weCatUC.set(!uc.weCatUC.get());
                }
            });
    /**
     * 切换登陆方式
     */
    public BindingCommand phoneChangeClick = new BindingCommand<>(
            new BindingAction() {
                @Override
                public void call() {
                    // Each tap swaps between INVISIBLE and VISIBLE. The activity's loShow callback
                    // then updates the button state and label.
                    loShow.set(loShow.get() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);

                }
            });

    /**
     * Signals LoginActivity subscribes to in initViewObservable. For qqUC and weCatUC only the
     * change matters, never the value.
     */
    public class UIChangeObservable {
        public ObservableBoolean phoneChangeUC = new ObservableBoolean(false);
        public ObservableBoolean qqUC = new ObservableBoolean(false);
        public ObservableBoolean weCatUC = new ObservableBoolean(false);

    }

    public LoginActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 第三方登陆注册
     */
    public void register(String userId, String userPhone, String userName, String userIcon, String type) {
        // Builds the third-party registration request. type is not put in the map; it only picks
        // the stats event name for a successful reply.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("user_phone", userPhone);
        map.put("user_name", userName);
        map.put("app_code", AppDataUtil.code);
        map.put("user_pwd", "123456");//默认密码
        map.put("user_icon", userIcon);
        // Binds the request to this view model's lifecycle, switches threads through
        // schedulersTransformer so the consumers below can touch the dialog and toasts, and
        // converts errors before subscribing.
        RetrofitClient.getInstance().create(ApiService.class).register(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Shows the loading dialog on subscribe; the success consumer and the
                        // error consumer below both dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<UserBean>>() {
                    @Override
                    public void accept(BaseResult<UserBean> rs) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Server code "0" means success. Any other code shows the server's
                            // message and leaves every login screen open.
                            if (StringUtils.equals("0", rs.getCode())) {
                                ToastUtils.show("登陆成功");
                                SPUtils.getInstance().put("uid", rs.getData().getUser_id());
                                SPUtils.getInstance().put("token", rs.getData().getToken());
                                // Boolean.TRUE.equals stores false when the VIP flag is null, so
                                // the stored value is never null.
                                SPUtils.getInstance().put("isVip", Boolean.TRUE.equals(rs.getData().getIs_vip()));
                                SPUtils.getInstance().put("vipTime", rs.getData().getVip_time());
                                // The push alias and stats event are set only for a non-blank user
                                // id. register == 1 records a sign-up event, while null or any
                                // other value records a login event.
                                if (!StringUtils.isTrimEmpty(rs.getData().getUser_id())) {
                                    //设置极光别名
                                    PushUtil.setAlias(rs.getData().getUser_id());
                                    //设置数据统计
                                    if (rs.getData().getRegister() != null && rs.getData().getRegister().intValue() == 1) {
                                        //注册
                                        JiGuangUtils.RegisterEven(PushUtil.mContext, type, rs.getData().getUser_id());
                                    } else {
                                        JiGuangUtils.LoginEven(PushUtil.mContext, type, rs.getData().getUser_id());
                                    }
                                }
                                // finish() only schedules destruction, so each activity's
                                // onDestroy removal runs after this loop and the clear, not during
                                // iteration.
                                if (AppDataUtil.loginActivitys.size() > 0) {
                                    for (Activity activity : AppDataUtil.loginActivitys) {
                                        activity.finish();
                                    }
                                    AppDataUtil.loginActivitys.clear();
                                }
                            } else {
                                ToastUtils.show(rs.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception in the success handling, such as a code-0 reply with
                            // null data, is only logged and the screen stays open.
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //网络错误
                        dismissDialog();
                        // Network errors and errors from exceptionTransformer end here, with the
                        // dialog dismissed and a retry toast.
                        ToastUtils.show("网络错误，请稍后重试");
                    }
                });
    }

    /**
     * 一键登陆注册
     */
    public void registerOne(String opToken, String token, String operator) {
        // Exchanges SecVerify's opToken, token and operator for a session. Success handling
        // matches register, except that the stats event type is always "phone".
        Map<String, Object> map = new HashMap<>();
        map.put("app_code", AppDataUtil.code);
        map.put("opToken", opToken);
        map.put("token", token);
        map.put("operator", operator);
        RetrofitClient.getInstance().create(ApiService.class).appFreeLogin(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<UserBean>>() {
                    @Override
                    public void accept(BaseResult<UserBean> rs) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Same success rule as register: only code "0" stores the session and
                            // closes the login screens.
                            if (StringUtils.equals("0", rs.getCode())) {
                                ToastUtils.show("登陆成功");
                                SPUtils.getInstance().put("uid", rs.getData().getUser_id());
                                SPUtils.getInstance().put("token", rs.getData().getToken());
                                SPUtils.getInstance().put("isVip", Boolean.TRUE.equals(rs.getData().getIs_vip()));
                                SPUtils.getInstance().put("vipTime", rs.getData().getVip_time());
                                if (!StringUtils.isTrimEmpty(rs.getData().getUser_id())) {
                                    //设置极光别名
                                    PushUtil.setAlias(rs.getData().getUser_id());
                                    //设置数据统计
                                    if (rs.getData().getRegister() != null && rs.getData().getRegister().intValue() == 1) {
                                        //注册
                                        JiGuangUtils.RegisterEven(PushUtil.mContext, "phone", rs.getData().getUser_id());
                                    } else {
                                        JiGuangUtils.LoginEven(PushUtil.mContext, "phone", rs.getData().getUser_id());
                                    }
                                }
                                if (AppDataUtil.loginActivitys.size() > 0) {
                                    for (Activity activity : AppDataUtil.loginActivitys) {
                                        activity.finish();
                                    }
                                    AppDataUtil.loginActivitys.clear();
                                }
                            } else {
                                ToastUtils.show(rs.getMsg());
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //网络错误
                        dismissDialog();
                        ToastUtils.show("网络错误，请稍后重试");
                    }
                });
    }

}
