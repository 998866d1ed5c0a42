/*
 * Collects feedback text, keeps a flag for whether it is non-empty, and on submit posts it to the
 * server as a map with one "content" entry. The request is tied to the lifecycle, run on the
 * scheduler pair, and shows a dialog while pending. Every outcome ends the same way: a success
 * code, any other code, an exception in the handler or a request error each dismiss the dialog,
 * show the same thank-you toast and close the screen.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackActivityViewModel extends BaseViewModel {
    //文字框内容
    public ObservableField<String> textOb = new ObservableField<String>("");
    public UIChangeObservable uc = new UIChangeObservable();

    //关闭界面
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //内容监听
    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The text must not be null, since length() is called on it. An empty string sets the
            // flag false, and any other length sets it true.
            if (s.length() > 0) {
                uc.textChangeUc.set(true);
            } else {
                uc.textChangeUc.set(false);
            }
        }
    });
    //提交
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty text sends no request. textOb starts as "", so a fresh model just ignores the
            // tap.
            if (textOb.get().length() > 0)
                addFeedback();
        }
    });


    public FeedbackActivityViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 添加反馈
     */
    public void addFeedback() {
        Map<String, Object> mapData = new HashMap<String, Object>();
        // The typed text is sent under the single key "content".
        mapData.put("content", textOb.get());
        // The transformers bind the request to the lifecycle provider, apply the scheduler
        // transformer, and then apply the exception transformer before subscribing.
        RetrofitClient.getInstance().create(ApiService.class).addFeedback(mapData)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, so the dialog is up before the
                        // response arrives. Both subscribe callbacks dismiss it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        dismissDialog();
                        try {
                            // The code is compared as the string "0". Both branches, and the
                            // catch, do the same thing, so the user sees the same result whatever
                            // the code is.
                            if (StringUtils.equals("0", baseResult.getCode())) {
                                ToastUtils.showLong("感谢您的反馈，我们会尽快处理，谢谢!");
                                finish();
                            } else {
                                ToastUtils.showLong("感谢您的反馈，我们会尽快处理，谢谢!");
                                finish();
                            }
                        } catch (Exception e) {
                            ToastUtils.showLong("感谢您的反馈，我们会尽快处理，谢谢!");
                            finish();
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is handled the same as a success: the dialog goes away,
                        // the same toast shows and the screen closes.
                        dismissDialog();
                        ToastUtils.showLong("感谢您的反馈，我们会尽快处理，谢谢!");
                        finish();
                    }
                });
    }

    public class UIChangeObservable {
        /**
         * Mirrors whether the text field is non-empty. It starts false and is updated on each
         * change.
         */
        public ObservableBoolean textChangeUc = new ObservableBoolean(false);
    }
}
