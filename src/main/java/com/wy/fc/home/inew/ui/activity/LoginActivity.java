/*
 * Runs the login screen and turns view-model signals into SDK calls. onCreate adds this instance
 * to the shared AppDataUtil.loginActivitys list, which onDestroy removes it from again. It also
 * styles the phone field on focus and starts a SecVerify pre-verification ahead of one-tap login.
 * initViewObservable listens to the view model: phone validity and login-mode changes restyle the
 * gain button and its label. Each flip of qqUC or weCatUC starts a ShareSDK authorization, whose
 * user info is passed to viewModel.register. On success the view model finishes every screen in
 * the shared list, which is why each instance adds itself.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeLoginActivityBinding;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.KLog;

@Route(path = "/nhome/LoginActivity")
public class LoginActivity extends BaseMyActivity<NhomeLoginActivityBinding, LoginActivityViewModel> {

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_login_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen so that a successful register or registerOne can finish it along
        // with any other login screens in the list. The matching removal is in onDestroy.
        AppDataUtil.loginActivitys.add(this);
        binding.phone.clearFocus();
        // Starts selected because the default mode (loShow INVISIBLE) is one-tap login, which
        // needs no typed number.
        binding.gain.setSelected(true);
        binding.phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused, the clear button follows whether any text exists. While typing,
                // onPhoneChange in the view model keeps it in step.
                if (hasFocus) {
                    binding.phoneLine.setBackgroundColor(
                            getResources().getColor(R.color.color_ebebeb));
                    // phoneStr starts as "" and closeClick resets it to "", so here an empty field
                    // gives length 0 and hides the button.
                    if (viewModel.phoneStr.get().length() > 0) {
                        viewModel.showClose.set(View.VISIBLE);
                    } else {
                        viewModel.showClose.set(View.GONE);
                    }
                } else {

                    binding.phoneLine.setBackgroundColor(
                            getResources().getColor(R.color.color_999999));
                    // Losing focus always hides the clear button, even when text is present.
                    viewModel.showClose.set(View.GONE);
                }
            }
        });
        // Runs once per creation, before gainClick may call SecVerify.verify. Success is only
        // logged, and a failure here leaves the screen unchanged; gainClick's own onFailure
        // handles a failed verify.
        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                KLog.e("返回结果：" + data);
            }

            @Override
            public void onFailure(VerifyException e) {
                int code = e.getCode();
                String msg = e.getMessage();
                Throwable cause = e.getCause();
                String reason = cause != null ? cause.getMessage() : null;
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听电话号码改变
        viewModel.uc.phoneChangeUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Copies the view model's mobile-number check onto the button's selected state.
                // ObservableBoolean notifies only on a real change, so this runs when validity
                // flips, not on every keystroke.
                binding.gain.setSelected(viewModel.uc.phoneChangeUC.get());
            }
        });
        //监听登陆方式切换
        viewModel.loShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // INVISIBLE is one-tap mode: the button is always selected and relabelled. Any
                // other value is code mode, where selection is re-checked against the current
                // number. phoneChangeUC may not have changed since the switch, so its callback
                // cannot be relied on.
                if (viewModel.loShow.get() == View.INVISIBLE) {
                    binding.gain.setSelected(true);
                    binding.phoneChange.setSelected(false);
                    viewModel.loginStr.set("本机号码一键登陆");
                } else {
                    binding.phoneChange.setSelected(true);
                    viewModel.loginStr.set("获取验证码");
                    if (TextUtils.isMobile(viewModel.phoneStr.get())) {
                        binding.gain.setSelected(true);
                    } else {
                        binding.gain.setSelected(false);
                    }
                }
            }
        });
        //qq登陆
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // qqClick flips qqUC, so this runs on every tap whichever way the boolean moved,
                // and the value itself is never read.
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // ShareSDK is given this activity to launch the authorization from; this is set
                // again on each tap.
                ShareSDK.setActivity(LoginActivity.this);
                qq.SSOSetting(false);

                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String,
                            Object> hashMap) {
                        // Only the user-info action leads to registration. The platform user id,
                        // name and avatar are sent with an empty phone and type "QQ", and the
                        // token and gender are read but not sent.
                        if (i == Platform.ACTION_USER_INFOR) {
                            PlatformDb db = platform.getDb();
                            String token = db.getToken();//授权凭证
                            String gender = db.getUserGender();//性别
                            String userIcon = db.getUserIcon();//头像
                            String userId = db.getUserId();//id
                            String userName = db.getUserName();//用户名字
                            viewModel.register(userId, "", userName, userIcon, "QQ");
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show("授权失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        KLog.e("取消");
                        ToastUtils.show("取消授权");
                    }
                });
                // Starts authorization and the user-info fetch; the result comes back through the
                // listener above as ACTION_USER_INFOR.
                qq.showUser(null);//授权并获取用户信息
            }
        });
        //微信登陆
        viewModel.uc.weCatUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Same flow as QQ, triggered by each flip of weCatUC and registered with type
                // "WeCat".
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                ShareSDK.setActivity(LoginActivity.this);
                wechat.SSOSetting(false);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String,
                            Object> hashMap) {
                        if (i == Platform.ACTION_USER_INFOR) {
                            PlatformDb db = platform.getDb();
                            String token = db.getToken();//授权凭证
                            String gender = db.getUserGender();//性别
                            String userIcon = db.getUserIcon();//头像
                            String userId = db.getUserId();//id
                            String userName = db.getUserName();//用户名字
                            viewModel.register(userId, "", userName, userIcon, "WeCat");
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show("授权失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                wechat.showUser(null);//授权并获取用户信息
            }
        });
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the shared list does not keep a destroyed instance.
        AppDataUtil.loginActivitys.remove(this);
        super.onDestroy();
    }
}
