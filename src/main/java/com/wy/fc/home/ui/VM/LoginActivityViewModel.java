/*
 * Backs a phone-login screen that tracks the typed number and shows a clear button while text
 * exists. It flags when the number is a valid mobile so the view can react. A valid number is
 * passed by route to the code-entry screen, while the QQ and WeChat buttons only signal the view
 * through toggled flags. register() sends externally supplied account details to the server and,
 * on success, stores the returned uid and token, sets the push alias and finishes every recorded
 * login activity.
 */
package com.wy.fc.home.ui.VM;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.UserBean;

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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivityViewModel extends BaseViewModel {
    public ObservableField<String> phoneStr = new ObservableField<>("");//手机号码输入框输入内容
    /**
     * Holds a View visibility constant, GONE or VISIBLE, for the clear button.
     */
    public ObservableInt showClose = new ObservableInt(View.GONE); //输入框关闭按钮
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags observed by the view. qqUC and weCatUC are toggled so each click changes the value and
     * notifies, while phoneChangeUC records whether the current text is a valid mobile number.
     */
    public class UIChangeObservable {
        public ObservableBoolean phoneChangeUC = new ObservableBoolean(false);
        public ObservableBoolean qqUC = new ObservableBoolean(false);
        public ObservableBoolean weCatUC = new ObservableBoolean(false);
    }

    public LoginActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //手机号码输入框
    public BindingCommand<String> onPhoneChange = new BindingCommand<String>(new BindingConsumer<String>() {
        // Example: typing "138" shows the clear button but leaves phoneChangeUC false until
        // TextUtils.isMobile accepts the full number; deleting everything hides the button and
        // resets the flag.
        @Override
        public void call(String s) {
            if (s.length() > 0) {
                showClose.set(View.VISIBLE);
                if (TextUtils.isMobile(s)) {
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

    //输入框关闭按钮
    public BindingCommand closeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only empties phoneStr; showClose and phoneChangeUC are changed only by
            // onPhoneChange.
            phoneStr.set("");
        }
    });

    public BindingCommand gainClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An invalid number is ignored silently; a valid one opens /home/InputCodeActivity
            // with the number under the extra key "phone".
            if (TextUtils.isMobile(phoneStr.get())) {//手机号是否正确
                //进入验证码输入页
                ARouter.getInstance().build("/home/InputCodeActivity")
                        .withString("phone", phoneStr.get())
                        .navigation();
            }
        }
    });

    public BindingCommand qqClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggled, not set, so each tap notifies observers even when the value was already
            // true.
            uc.qqUC.set(!uc.qqUC.get());
        }
    });

    public BindingCommand weChatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.weCatUC.set(!uc.weCatUC.get());
        }
    });

    /**
     * 注册
     */
    public void register(String userId, String phone, String name, String headUrl) {
        // Unlike InputCodeViewModel.register, id, phone and name come from the caller, and headUrl
        // is sent as user_icon.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", userId);
        param.put("user_phone", phone);
        param.put("user_name", name);
        param.put("app_code", AppDataUtil.code);
        param.put("user_pwd", "123456");
        param.put("user_icon", headUrl);

        // The request is bound to the view lifecycle and run through RxUtils' scheduler and
        // exception transformers; the progress dialog shows on subscribe.
        RetrofitClient.getInstance().create(ApiService.class)
                .register(param)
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
                    public void accept(BaseResult<UserBean> data) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Code "0" means success: the user id and token are saved, the alias
                            // is set when the id is non-blank, and recorded login activities are
                            // finished before the list is cleared.
                            if (StringUtils.equals("0", data.getCode())) {
                                ToastUtils.showShort("登陆成功");
                                //记录账号数据
                                SPUtils.getInstance().put("uid", data.getData().getUser_id());
                                SPUtils.getInstance().put("token", data.getData().getToken());
                                if (!StringUtils.isTrimEmpty(data.getData().getUser_id())) {
                                    PushUtil.setAlias(data.getData().getUser_id());
                                }

                                //关闭后面的登录页
                                if (AppDataUtil.loginActivitys.size() > 0) {
                                    for (Activity activity : AppDataUtil.loginActivitys) {
                                        activity.finish();
                                    }
                                    AppDataUtil.loginActivitys.clear();
                                }
                            } else {
                                // Other codes show the server message in a long toast.
                                ToastUtils.showLong(data.getMsg());
                            }
                        } catch (Exception e) {
                            // Errors while reading the result, such as a null data object, are
                            // logged instead of thrown.
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures only hide the dialog and log the error.
                        dismissDialog();
                        KLog.e(throwable);
                    }
                });
    }
}
