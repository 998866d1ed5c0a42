/*
 * Holds the feedback text and sends it to the server. textChange tracks whether the input is
 * non-empty and publishes that through uc.textChangeUc for the submit button's look. submitClick
 * reads textOb and calls addFeedback only when it holds text. addFeedback posts the text, shows a
 * progress dialog while waiting, and on every outcome shows the same thank-you toast and closes
 * the screen.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.api.ApiService;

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
    /**
     * Starts as an empty string, so the length check in submitClick has a value before the first
     * edit.
     */
    public ObservableField<String> textOb = new ObservableField<>("");
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //标题栏返回键事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String str) {
            // Any character counts as input here, including a space, so whitespace alone still
            // marks the button selected.
            if (str.length() > 0) {
                uc.textChangeUc.set(true);
            }else {
                uc.textChangeUc.set(false);
            }
        }
    });

    //提交
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //添加意见反馈
            if (textOb.get().length()  > 0) {
                // An empty textOb makes the click do nothing, and no request is sent.
                addFeedback();
            }
        }
    });

    public class UIChangeObservable {
        public ObservableBoolean textChangeUc = new ObservableBoolean(false);
    }

    public FeedbackActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加意见反馈
     */
    public void addFeedback() {
        // The request body is a map with one key, content, which holds the current text.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("content", textOb.get());
        RetrofitClient.getInstance().create(ApiService.class).addFeedback(jsonMap)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog opened here is closed by dismissDialog in both the success
                        // consumer and the error consumer.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult stringBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Both branches and the catch act the same way, so the reply code does
                            // not change what the user sees.
                            if (StringUtils.equals("0", stringBaseResult.getCode())) {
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
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A failed request also thanks the user and closes the screen.
                        ToastUtils.show("感谢您的反馈，我们会尽快处理，谢谢!");
                        finish();
                    }
                });
    }
}
