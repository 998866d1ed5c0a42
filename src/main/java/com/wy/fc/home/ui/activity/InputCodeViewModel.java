/*
 * Verifies an SMS code typed into one hidden input and completes phone login. inputChang spreads
 * the typed text over six single-character display fields. Once six characters are present, it
 * either submits them to SMSSDK or calls register. register stores the returned session and
 * finishes every activity in AppDataUtil.loginActivitys. time() runs a one-second countdown on its
 * own executor, updating timeStr and re-enabling timeClick through uc.timeIsClick when it ends.
 */
package com.wy.fc.home.ui.activity;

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
import com.wy.fc.home.api.ApiService;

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
    /**
     * edit1 to edit6 each hold one character of the code for their own display box, in order; only
     * inputChang writes them, and an empty string means the box is blank.
     */
    public ObservableField<String> edit1 = new ObservableField<>("");
    public ObservableField<String> edit2 = new ObservableField<>("");
    public ObservableField<String> edit3 = new ObservableField<>("");

    public ObservableField<String> edit4 = new ObservableField<>("");

    public ObservableField<String> edit5 = new ObservableField<>("");
    public ObservableField<String> edit6 = new ObservableField<>("");
    public ObservableField<String> edit = new ObservableField<>("");

    /**
     * Number the code belongs to; it must be set before inputChang gets six characters, because
     * that path calls phone.equals.
     */
    public String phone;
    public ObservableField<String> hintStr = new ObservableField<>("");
    public ObservableField<String> hintErr = new ObservableField<>("");
    /**
     * Countdown label and remaining seconds; time is put back to 60 when a countdown ends, so the
     * next run starts full.
     */
    public ObservableField<String> timeStr = new ObservableField<>("60s后重新发送");
    public int time = 60;
    public ScheduledExecutorService scheduledThreadPool;
    /**
     * A new single-thread pool is created when none exists or the last one was shut down, so
     * time() can run again after a finished countdown. The first tick comes one second after the
     * call. From 60, the label reads 59s after tick one and 0s after tick sixty. Tick sixty-one
     * shows the resend text, resets time and shuts the pool down.
     */
    public void time(){
        if(scheduledThreadPool == null || scheduledThreadPool.isShutdown()){
            scheduledThreadPool = Executors.newScheduledThreadPool(1);
        }

        scheduledThreadPool.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if(time >0){
                    time--;
                    timeStr.set(time+"s后重新发送");
                }else{
                    timeStr.set("重新发送");
                    time = 60;
                    // The tick runs on the executor thread, so timeIsClick is set through a
                    // main-looper Handler; the flag change and its observers then run on the main
                    // thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            uc.timeIsClick.set(true);
                        }
                    });
                    scheduledThreadPool.shutdown();
                }

            }
        },1,1, TimeUnit.SECONDS);
    };
    public UIChangeObservable uc = new UIChangeObservable();
    public InputCodeViewModel(Application application) {
        super(application);
    }
    /**
     * Flags the view observes. inputUC and inputStrUC are toggled rather than set, because an
     * ObservableBoolean set to its current value does not notify. timeIsClick starts false, so
     * resend stays locked until a countdown ends.
     */
    public class UIChangeObservable {
        public ObservableBoolean inputUC = new ObservableBoolean(false);
        public ObservableBoolean inputStrUC = new ObservableBoolean(false);
        public ObservableBoolean timeIsClick = new ObservableBoolean(false);
    }
    //左上角返回
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand inputClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.inputUC.set(!uc.inputUC.get());
        }
    });

    /**
     * Receives the whole hidden text on each change. Example: "123" puts 1, 2 and 3 into edit1 to
     * edit3. The second loop then runs i from 3 to 6 and clears edit4 to edit6 (6 matches no
     * case), so deleting characters empties trailing boxes. Characters past the sixth are ignored.
     */
    public BindingCommand<String> inputChang= new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Empty text clears all boxes and returns before any verification, leaving hintErr as
            // it was.
            if(s.length()<1){
                edit1.set("");
                edit2.set("");
                edit3.set("");
                edit4.set("");
                edit5.set("");
                edit6.set("");
                uc.inputStrUC.set(!uc.inputStrUC.get());
                return;
            }
            for (int i=0;i<s.length();i++){
                switch (i){
                    case 0:
                        edit1.set((s.charAt(i)+""));
                        break;
                    case 1:
                        edit2.set((s.charAt(i)+""));
                        break;
                    case 2:
                        edit3.set((s.charAt(i)+""));
                        break;
                    case 3:
                        edit4.set((s.charAt(i)+""));
                        break;
                    case 4:
                        edit5.set((s.charAt(i)+""));
                        break;
                    case 5:
                        edit6.set((s.charAt(i)+""));
                        break;
                }
            }

            for (int i=s.length();i<7;i++){
                switch (i){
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
            // Verification starts only at exactly six characters; any other length clears hintErr,
            // hiding an earlier error while the user edits.
            if(s.length() == 6){
                if(phone.equals("13000000000")){
                    if(s.equals("666666")){
                        KLog.i("验证码验证成功");
                        register();
                    }else {
                        ToastUtils.show("测试账号验证码输入错误");
                    }
                }else {

                    // The loading dialog is shown before the submit; this method does not handle
                    // the verification outcome.
                    showDialog();
                    SMSSDK.submitVerificationCode("86", phone, s);
                }


            }else {
                hintErr.set("");
            }
        }
    });

    /**
     * Acts only while timeIsClick is true, and sets it false right after requesting a new code for
     * country code 86, so repeated taps send one request. An empty phone shows a hint instead.
     */
    public BindingCommand timeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(uc.timeIsClick.get()){
                if(!TextUtils.isEmpty(phone)){
                    showDialog("");
                    SMSSDK.getVerificationCode("86", phone);
                    uc.timeIsClick.set(false);
                }else {
                    hintErr.set("请输入手机号");
                }
            }

        }
    });

    /**
     * Logs the phone in through the register endpoint, using the number as id, phone and name
     * along with AppDataUtil.code. The dialog opens on subscribe and is dismissed on every result
     * or error.
     */
    public void register(){
        Map<String, Object> map = new HashMap<>();
        map.put("user_id",phone);
        map.put("user_phone", phone);
        map.put("user_name",phone);
        map.put("app_code", AppDataUtil.code);
        map.put("user_pwd", "123456");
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
                            // Code "0" is success: uid and token go to SPUtils. A non-blank user
                            // id becomes the push alias and is reported as a register event when
                            // getRegister() is 1, otherwise as a login event. Any other code shows
                            // the server message.
                            if (StringUtils.equals("0", result.getCode())){
                                ToastUtils.show("登陆成功");
                                SPUtils.getInstance().put("uid",result.getData().getUser_id());
                                SPUtils.getInstance().put("token",result.getData().getToken());
                                if(!StringUtils.isTrimEmpty(result.getData().getUser_id())){
                                    PushUtil.setAlias(result.getData().getUser_id());
                                    if(result.getData().getRegister()!=null && result.getData().getRegister()==1){
                                        JiGuangUtils.RegisterEven(PushUtil.mContext,"phone",result.getData().getUser_id());
                                    }else {
                                        JiGuangUtils.LoginEven(PushUtil.mContext,"phone",result.getData().getUser_id());
                                    }
                                }
                                // finish() only schedules destruction, so LoginActivity's
                                // onDestroy removals run after this loop ends; clear() then
                                // empties the shared list.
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
                            KLog.e(e);
                            ToastUtils.show("登录失败，请重试");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        ToastUtils.show("登录失败，请重试");
                    }
                });

    }


}
