/*
 * Runs the SMS verification-code step for the phone number passed in the "phone" extra. onCreate
 * registers the SMSSDK event handler, shows a progress dialog and requests a code for country code
 * 86. The handler moves each event onto the UI thread. There it starts viewModel.time() once a
 * code is sent, calls viewModel.register() once a submitted code is verified, and on failure shows
 * the error text. initViewObservable keeps the six digit underlines and the timer label's colour
 * in step with view-model flags, and onDestroy undoes what onCreate set up.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.Observable;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeInputCodeActivityBinding;

import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

@Route(path = "/home/InputCodeActivity")
public class InputCodeActivity extends BaseMyActivity<HomeInputCodeActivityBinding, InputCodeViewModel> {

    public String phone;

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_input_code_activity;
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
        // The activity stays in AppDataUtil.loginActivitys for its lifetime; onDestroy removes it
        // again.
        AppDataUtil.loginActivitys.add(this);

        // The view model gets the phone value even when it is null or empty, before the check
        // below.
        viewModel.phone = phone;

        if (!TextUtils.isEmpty(phone)) {
            // The hint asks for a 6-digit code, which matches the six edit fields whose underlines
            // are coloured in initViewObservable.
            viewModel.hintStr.set("验证码已发送至" + TextUtils.hidMobile(phone) + "，请在下方输入框内输入6位数字验证码");
            // The handler must be registered before getVerificationCode is called, so that the
            // send result reaches eh.
            SMSSDK.registerEventHandler(eh); //注册短信回调
            // Every event that reaches afterEvent dismisses this dialog, whether it succeeded or
            // failed.
            showDialog("");
            SMSSDK.getVerificationCode("86", phone);
        } else {
            // With no phone, no code is requested and no handler is registered; only the error
            // hint is set.
            viewModel.hintErr.set("请输入手机号");
        }

        // Focus is forced onto the hidden input and the soft keyboard is kept open, so the user
        // can type the code straight away.
        binding.edit.setFocusable(true);
        binding.edit.setFocusableInTouchMode(true);
        binding.edit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 短信回调
     */
    EventHandler eh = new EventHandler() {

        // Everything below touches views and observable fields, so the work is posted to the UI
        // thread with runOnUiThread.
        @Override
        public void afterEvent(int event, int result, Object data) {
            InputCodeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //回调完成
                    dismissDialog();
                    // On RESULT_COMPLETE the event tells which request finished. A completed event
                    // of any other type only closes the dialog.
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            //提交验证码成功，调用注册
                            KLog.i("验证码验证成功");
                            // Registration proceeds only after SMSSDK confirms that the submitted
                            // code matches.
                            viewModel.register();
                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            // time() is called only after the SMS has actually been sent.
                            viewModel.time();
                            //获取验证码成功
                            ToastUtils.show("获取验证码成功");

                        }
                    } else {

                        ((Throwable) data).printStackTrace();
                        // On failure, data is cast to Throwable. A message that parses as a JSON
                        // object of strings shows its "description"; any other message is shown
                        // as it is.
                        String str = ((Throwable) data).getMessage();
                        Gson gson = new Gson();
                        Map<String, String> map = null;
                        try {
                            // If the message is null, fromJson returns null and the hint is set to
                            // null. A JSON object without a "description" key also sets the hint
                            // to null.
                            map = gson.fromJson(str, new TypeToken<Map<String, String>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        viewModel.hintErr.set(map != null ? map.get("description") : str);
                        KLog.i("1234", ((Throwable) data).toString());
                    }
                }
            });
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Whenever inputUC fires, focus and the visible keyboard are restored just as in onCreate.
        viewModel.uc.inputUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.edit.setFocusable(true);
                binding.edit.setFocusableInTouchMode(true);
                binding.edit.requestFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        viewModel.uc.inputStrUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each field edit1 to edit6 drives its own underline: color_FF5C77 once it holds a
                // character, color_181818 while it is empty. Every field must hold a non-null
                // string, because length() is called on it directly.
                if (viewModel.edit1.get().length() > 0) {
                    binding.edit1Line.setBackgroundColor(getResources().getColor(R.color.color_FF5C77));
                } else {
                    binding.edit1Line.setBackgroundColor(getResources().getColor(R.color.color_181818));
                }
                if (viewModel.edit2.get().length() > 0) {
                    binding.edit2Line.setBackgroundColor(getResources().getColor(R.color.color_FF5C77));
                } else {
                    binding.edit2Line.setBackgroundColor(getResources().getColor(R.color.color_181818));
                }
                if (viewModel.edit3.get().length() > 0) {
                    binding.edit3Line.setBackgroundColor(getResources().getColor(R.color.color_FF5C77));
                } else {
                    binding.edit3Line.setBackgroundColor(getResources().getColor(R.color.color_181818));
                }
                if (viewModel.edit4.get().length() > 0) {
                    binding.edit4Line.setBackgroundColor(getResources().getColor(R.color.color_FF5C77));
                } else {
                    binding.edit4Line.setBackgroundColor(getResources().getColor(R.color.color_181818));
                }
                if (viewModel.edit5.get().length() > 0) {
                    binding.edit5Line.setBackgroundColor(getResources().getColor(R.color.color_FF5C77));
                } else {
                    binding.edit5Line.setBackgroundColor(getResources().getColor(R.color.color_181818));
                }
                if (viewModel.edit6.get().length() > 0) {
                    binding.edit6Line.setBackgroundColor(getResources().getColor(R.color.color_FF5C77));
                } else {
                    binding.edit6Line.setBackgroundColor(getResources().getColor(R.color.color_181818));
                }
            }
        });
        viewModel.uc.timeIsClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A true timeIsClick colours the timer text color_437DFF; a false one colours it
                // color_666666.
                if (viewModel.uc.timeIsClick.get()) {
                    binding.time.setTextColor(getResources().getColor(R.color.color_437DFF));
                } else {
                    binding.time.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppDataUtil.loginActivitys.remove(this);
        // The scheduler is shut down only if the view model created one and it is still running.
        if (viewModel.scheduledThreadPool != null && !viewModel.scheduledThreadPool.isShutdown()) {
            viewModel.scheduledThreadPool.shutdown();
        }
        // Unregistering runs even when onCreate skipped registration because the phone was empty.
        SMSSDK.unregisterEventHandler(eh);
    }
}
