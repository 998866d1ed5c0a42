/*
 * Shows the login screen and wires it to LoginActivityViewModel. It joins the shared
 * AppDataUtil.loginActivitys list so a successful register in either view model can finish it, and
 * leaves that list in onDestroy. Focus on the phone field recolours its underline and controls the
 * clear button. Toggles of qqUC and weCatUC start a ShareSDK authorization whose profile is passed
 * to viewModel.register. phoneChangeUC is mirrored into the get-code button's selected state.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeLoginActivityBinding;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.KLog;

public class LoginActivity extends BaseMyActivity<HomeLoginActivityBinding, LoginActivityViewModel> {
    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_login_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added on creation, before any login can complete, so the success handlers' loop over
        // loginActivitys finishes this screen.
        AppDataUtil.loginActivitys.add(this);
        binding.phone.clearFocus();
        binding.phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused, the clear button follows the text and shows only for non-empty
                // input; losing focus hides it whatever the content.
                if(hasFocus){
                    binding.phoneLine.setBackgroundColor(getResources().getColor(R.color.color_181818));
                    if(viewModel.phoneStr.get().length()>0){
                        viewModel.showClose.set(View.VISIBLE);
                    }else {
                        viewModel.showClose.set(View.GONE);
                    }
                }else {
                    binding.phoneLine.setBackgroundColor(getResources().getColor(R.color.color_A0A0A0));
                    viewModel.showClose.set(View.GONE);
                }
            }
        });

        // Fires on every change of qqUC; since the view model toggles it, each tap starts a new
        // authorization with a fresh listener.
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                // ShareSDK is given this activity before showUser, so its authorization flow
                // starts from this screen.
                ShareSDK.setActivity(LoginActivity.this);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Only the user-info action is handled. Its profile supplies the open id
                        // as user id, an empty phone, the nickname and the icon, with type "QQ"
                        // for the push login event.
                        if(i == Platform.ACTION_USER_INFOR){

                            PlatformDb platDB     = platform.getDb();
                            platDB.getToken();
                            platDB.getUserGender();
                            //拿到QQ头像路径地址
                            String icon = platDB.getUserIcon();
                            String openID = platDB.getUserId();
                            String nickName = platDB.getUserName();
                            viewModel.register(openID,"",nickName,icon,"QQ");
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
                // Starts the authorization flow; onComplete, onError or onCancel above receives
                // the result.
                qq.showUser(null);
            }
        });

        viewModel.uc.weCatUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                ShareSDK.setActivity(LoginActivity.this);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Same flow as QQ but with type "WeCat"; a cancelled WeChat authorization
                        // shows no message.
                        if(i == Platform.ACTION_USER_INFOR){
                            PlatformDb platDB     = platform.getDb();
                            platDB.getToken();
                            platDB.getUserGender();
                            String icon = platDB.getUserIcon();
                            String openID = platDB.getUserId();
                            String nickName = platDB.getUserName();
                            viewModel.register(openID,"",nickName,icon,"WeCat");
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
                wechat.showUser(null);
            }
        });
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.phoneChangeUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The get-code button looks selected only while the view model judges the number a
                // valid mobile.
                binding.gain.setSelected(viewModel.uc.phoneChangeUC.get());
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the shared list keeps no reference to a destroyed
        // activity.
        AppDataUtil.loginActivitys.remove(this);
        super.onDestroy();
    }
}
