/*
 * Collects feedback text and sends it to the server. The bound textChange command sets
 * textChangeUc from the text length, and the activity uses that flag to style the submit button.
 * Submit calls addFeedback only when textOb is non-empty. addFeedback shows a dialog on subscribe,
 * and every outcome ends with the same thank-you toast and closes the screen.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FeedbackActivityViewModel extends BaseViewModel {
    public ObservableField<String> textOb = new ObservableField<>("");

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * True while the typed text has at least one character, including spaces only.
         */
        public ObservableBoolean textChangeUc = new ObservableBoolean(false);
    }

    public FeedbackActivityViewModel(Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand<String> textChange = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String m) {
            // Any non-empty string, spaces included, marks the text as present.
            if (m.length() > 0) {
                uc.textChangeUc.set(true);
            } else {
                uc.textChangeUc.set(false);
            }
        }
    });

    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks textOb itself rather than the flag; textOb starts as "", so tapping before
            // any input does nothing.
            if (textOb.get().length() > 0) {
                addFeedback();
            }
        }
    });


    public void addFeedback() {
        // The request body carries a single key, content, holding the current text.
        Map maps = new HashMap<>();
        maps.put("content", textOb.get());
        RetrofitClient.getInstance().create(ApiService.class).addFeedback(maps)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Paired with dismissDialog in both the success and error handlers, so the
                        // dialog closes whatever the result.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        dismissDialog();
                        try {
                            // Both branches, and the catch below, show the same toast and finish,
                            // so a non-zero code looks the same to the user as success.
                            if (StringUtils.equals("0", result.getCode())) {
                                ToastUtils.show("感谢您的反馈，我们会尽快处理，谢谢!");
                                finish();
                            } else {
                                ToastUtils.show("感谢您的反馈，我们会尽快处理，谢谢!");
                                finish();
                            }
                        } catch (Exception e) {
                            ToastUtils.show("感谢您的反馈，我们会尽快处理，谢谢!");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Network failures also end with the same thank-you toast and close the
                        // screen.
                        dismissDialog();
                        ToastUtils.show("感谢您的反馈，我们会尽快处理，谢谢!");
                        finish();


                    }
                });
    }
}
