/*
 * Shows the screen where the user types the six-digit SMS code for a phone number that arrives
 * through routing. When the number is present, it asks SMSSDK to send a code, and it forwards the
 * SDK's results to InputCodeViewModel. onCreate copies phone into the view model, registers eh and
 * requests the code. eh starts the resend countdown when the code is delivered and calls register
 * after a successful check. initViewObservable turns the view model's flags into keyboard,
 * underline and countdown colour changes. The activity stays in AppDataUtil.loginActivitys from
 * creation to destruction, so a successful login can close it along with the others there.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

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
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeInputCodeActivityBinding;

import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

@Route(path = "/nhome/InputCodeActivity")
public class InputCodeActivity extends BaseMyActivity<NhomeInputCodeActivityBinding, InputCodeViewModel> {
    /**
     * Filled from the "phone" Intent extra by the routing injector. If it is null or empty, no
     * code is requested and an error hint is shown instead.
     */
    public String phone;

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_input_code_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Joining loginActivitys lets InputCodeViewModel.register finish this screen after a
        // successful login; onDestroy removes it again.
        AppDataUtil.loginActivitys.add(this);
        // The view model needs the number before any SMS request, because eh's success path and
        // the view model's inputChang and timeClick commands all read viewModel.phone.
        viewModel.phone = phone;
        if (!TextUtils.isEmpty(phone)) {
            viewModel.hintStr.set("验证码已发送至" + TextUtils.hidMobile(phone) + "，请在下方输入框内输入6位数字验证码");
            // The handler is registered before getVerificationCode so the send result reaches eh;
            // the dialog shown next is dismissed there.
            SMSSDK.registerEventHandler(eh);
            showDialog("");
            SMSSDK.getVerificationCode("86", phone);
        } else {
            viewModel.hintErr.set("请输入手机号");
        }
        // Opens the soft keyboard on binding.edit straight away, so typing can start without a
        // tap.
        AppUtils.showInput(binding.edit, this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // inputClick flips inputUC, so every tap changes the value and fires this callback, which
        // reopens the keyboard.
        viewModel.uc.inputUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AppUtils.showInput(binding.edit, InputCodeActivity.this);
            }
        });
        // Fires whenever inputChang flips inputStrUC after spreading the typed text into edit1 to
        // edit6. Each slot's underline gets color_CFB60B when it holds a character and
        // color_999999 when it is empty.
        viewModel.uc.inputStrUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.edit1.get().length() > 0) {
                    binding.edit1Line.setBackgroundColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.edit1Line.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }


                if (viewModel.edit2.get().length() > 0) {
                    binding.edit2Line.setBackgroundColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.edit2Line.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }

                if (viewModel.edit3.get().length() > 0) {
                    binding.edit3Line.setBackgroundColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.edit3Line.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }

                if (viewModel.edit4.get().length() > 0) {
                    binding.edit4Line.setBackgroundColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.edit4Line.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }

                if (viewModel.edit5.get().length() > 0) {
                    binding.edit5Line.setBackgroundColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.edit5Line.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }


                if (viewModel.edit6.get().length() > 0) {
                    binding.edit6Line.setBackgroundColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.edit6Line.setBackgroundColor(getResources().getColor(R.color.color_999999));
                }
            }
        });

        // timeIsClick becomes true when the countdown ends and false once a resend is requested.
        // The resend label's colour therefore shows whether timeClick will act.
        viewModel.uc.timeIsClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.uc.timeIsClick.get()) {
                    binding.time.setTextColor(getResources().getColor(R.color.color_CFB60B));
                } else {
                    binding.time.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
    }


    /**
     * Receives SMSSDK results for both requesting and submitting a code. Its work runs on the UI
     * thread because it dismisses the dialog and sets observable fields that are bound to views.
     */
    EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(final int event, final int result, final Object data) {
            InputCodeActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    if (result == SMSSDK.RESULT_COMPLETE) {
                        if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                            //提交验证码成功
                            KLog.i("验证码验证成功");
                            // A verified code goes straight to register, which logs the number in.
                            viewModel.register();

                        } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                            //获取验证码成功
                            viewModel.time();
                            // Only reached after a successful send; the time() call just before it
                            // starts the 60-second resend countdown.
                            ToastUtils.show("获取验证码成功");
                        }
                    } else {
                        // On failure, data is cast to a Throwable whose message may be a JSON
                        // object. If the message parses, only its description value is shown: for
                        // example, a message {"description":"busy"} shows busy.
                        Throwable throwable = (Throwable) data;
                        throwable.printStackTrace();
                        String errStr = throwable.getMessage();
                        Gson gson = new Gson();
                        Map<String, String> map = null;
                        try {
                            map = gson.fromJson(errStr, new TypeToken<Map<String, String>>() {
                            }.getType());
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                        // A non-JSON message makes Gson throw a JsonParseException, which leaves
                        // map null, so the raw message is shown instead.
                        viewModel.hintErr.set(map != null ? map.get("description") : errStr);
                        KLog.i("1234", throwable.toString());
                    }
                }
            });
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppDataUtil.loginActivitys.remove(this);
        // Stops a countdown that is still running, so its task does not keep rewriting timeStr
        // after the screen is gone.
        if (viewModel.scheduledThreadPool != null && !viewModel.scheduledThreadPool.isShutdown()) {
            viewModel.scheduledThreadPool.shutdown();
        }
        // Unregistering eh keeps later SDK results from reaching this destroyed activity.
        SMSSDK.unregisterEventHandler(eh);
    }
}
