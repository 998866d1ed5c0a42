/*
 * Holds the login screen's state and actions. The phone text is checked with TextUtils.isMobile to
 * drive the clear button and the get-code button. A valid number is routed to InputCodeActivity
 * with the number as the "phone" extra. The QQ and WeChat commands only toggle flags that
 * LoginActivity observes; its authorization then calls back into register with the profile. On
 * success, register stores the session and finishes every screen in AppDataUtil.loginActivitys.
 */
package com.wy.fc.home.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.UserBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.api.ApiService;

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

public class LoginActivityViewModel extends BaseViewModel {
    /**
     * Text of the phone field; it starts as an empty string, and the activity's focus listener
     * calls length() on it.
     */
    public  ObservableField<String> phoneStr = new ObservableField<>("");
    /**
     * Visibility of the clear button; both onPhoneChange and the activity's focus listener write
     * it, so the last writer wins.
     */
    public ObservableInt showClose = new ObservableInt(View.GONE);
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * qqUC and weCatUC are toggled rather than set, because an ObservableBoolean only notifies
     * when its value changes; flipping it makes each tap reach LoginActivity.
     */
    public class UIChangeObservable {
        public ObservableBoolean phoneChangeUC = new ObservableBoolean(false);

        public ObservableBoolean qqUC = new ObservableBoolean(false);

        public ObservableBoolean weCatUC = new ObservableBoolean(false);
    }


    public LoginActivityViewModel(Application application) {
        super(application);
    }
    //左上角返回
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Runs on each change of the phone text. Example: "138" shows the clear button, but isMobile
     * fails, so phoneChangeUC stays false. An empty string hides the button and clears the flag.
     */
    public BindingCommand<String> onPhoneChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String phone) {
            if(phone.length()>0){
                showClose.set(View.VISIBLE);
               if(TextUtils.isMobile(phone)){
                   uc.phoneChangeUC.set(true);
               }else {
                   uc.phoneChangeUC.set(false);
               }
            }else {
                showClose.set(View.GONE);
                uc.phoneChangeUC.set(false);

            }

        }
    });


    public BindingCommand closeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phoneStr.set("");
        }
    });

    //获取验证码
    public BindingCommand gainClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The same isMobile check that selects the button gates navigation; an invalid number
            // does nothing and shows no message.
            if(TextUtils.isMobile(phoneStr.get())){
                ARouter.getInstance().build("/home/InputCodeActivity")
                        .withString("phone",phoneStr.get()).navigation();
            }
        }
    });

    //qq
    public BindingCommand qqClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.qqUC.set(!uc.qqUC.get());
        }
    });

    //微信
    public BindingCommand weChatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.weCatUC.set(!uc.weCatUC.get());
        }
    });

    /**
     * Sends a third-party profile to the register endpoint with AppDataUtil.code. type names the
     * login channel and is passed only to the push register or login event.
     */
    public void register(String openId,String phone,String name,String icon,String type){
        Map<String, Object> map = new HashMap<>();
        map.put("user_id",openId);
        map.put("user_phone", phone);
        map.put("user_name",name);
        map.put("app_code", AppDataUtil.code);
        map.put("user_pwd", "123456");
        map.put("user_icon",icon);

        RetrofitClient.getInstance().create(ApiService.class)
                .register(map)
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
                    public void accept(BaseResult<UserBean> result) throws Exception {
                        dismissDialog();
                        try {
                            dismissDialog();
                            // Code "0" is success: uid and token are saved to SPUtils. A non-blank
                            // user id becomes the push alias, with a register event when
                            // getRegister() is 1 and a login event otherwise. Then every listed
                            // login activity is finished and the list cleared.
                            if (StringUtils.equals("0", result.getCode())){
                                ToastUtils.show("登陆成功");
                                SPUtils.getInstance().put("uid",result.getData().getUser_id());
                                SPUtils.getInstance().put("token",result.getData().getToken());
                                if(!StringUtils.isTrimEmpty(result.getData().getUser_id())){
                                    PushUtil.setAlias(result.getData().getUser_id());
                                    if(result.getData().getRegister()!=null && result.getData().getRegister()==1){
                                        JiGuangUtils.RegisterEven(PushUtil.mContext,type,result.getData().getUser_id());
                                    }else {
                                        JiGuangUtils.LoginEven(PushUtil.mContext,type,result.getData().getUser_id());
                                    }
                                }
                                if(AppDataUtil.loginActivitys.size()>0){
                                    for (Activity activity:AppDataUtil.loginActivitys) {
                                        activity.finish();
                                    }
                                    AppDataUtil.loginActivitys.clear();
                                }
                            }  else {
                                ToastUtils.show(result.getMsg());
                            }
                        }catch (Exception e){
                            // Exceptions in the success path are only logged here; the user sees
                            // no message.
                            KLog.e(e);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Request or transformer errors dismiss the dialog, log the error and show
                        // a failure toast.
                        dismissDialog();
                        KLog.e(e);
                        ToastUtils.show("登陆失败");
                    }
                });

    }


}
