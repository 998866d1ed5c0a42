/*
 * Backs a screen where the user pastes text containing a link, sends the extracted address to a
 * remote parsing service and, on success, opens a result screen carrying the returned video data.
 * Layout commands all work through the shared textStr field. Paste fills it from the clipboard and
 * clean empties it. Commit checks that it is non-blank and that AppUtils.isAppLogin(true) returns
 * true before calling single. single posts the address, keeps a loading dialog up while the
 * request runs, and clears textStr only when the reply code is "0".
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.IdentifyUrlUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class VideoRemoveViewModel extends BaseViewModel {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    //标题
    public ObservableField<String> title = new ObservableField<>("视频去水印");
    //返回按钮
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Opens the "/nhome/VideoCourseActivity" route with no extras; it does not read or change
     * textStr.
     */
    public BindingCommand jcClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/nhome/VideoCourseActivity").navigation();
        }
    });
    /**
     * Text being parsed. Paste, clean and a successful commit write it; commitClick and single
     * read it. It starts as an empty string rather than null.
     */
    public ObservableField<String> textStr = new ObservableField<>("");
    public class UIChangeObservable {
        public ObservableBoolean commitPopUc= new ObservableBoolean(false);
    }


    public VideoRemoveViewModel(Application application) {
        super(application);
    }
    public BindingCommand pasteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A blank or whitespace-only clipboard result only shows a toast and leaves the
            // current textStr untouched.
            String str=TextUtils.pasteTo(getApplication());
            if (StringUtils.isTrimEmpty(str)){
                ToastUtils.show("没有复制内容");
                return;
            }
            textStr.set(str);
        }
    });

    public BindingCommand cleanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            textStr.set("");
        }
    });

    /**
     * 去水印
     */
    public BindingCommand commitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // This checks the raw text only; single checks the extracted address separately,
            // because the extraction result can still be blank.
            if (StringUtils.isTrimEmpty(textStr.get())){
                ToastUtils.show("请输入解析地址!");
                return;
            }
            // The request is issued only when isAppLogin(true) returns true; otherwise this
            // command does nothing more here.
            if (AppUtils.isAppLogin(true)) {
                single();
            }
        }
    });

    public void single(){
        // A blank extraction result stops here with an error toast, and no request is sent.
        String str=IdentifyUrlUtil.textUrl(textStr.get());
        if (StringUtils.isTrimEmpty(str)){
            ToastUtils.show("地址错误！");
            return;
        }
        // The request body holds a single "url" entry with the extracted address.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("url", str);
        // The dialog is shown in doOnSubscribe, and both the success consumer and the error
        // consumer dismiss it, so every outcome closes it.
        RetrofitClient.getInstance(1).create(ApiService.class).single(paramsMap).compose(RxUtils.<BaseResult<VideoBean>>bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.<BaseResult<VideoBean>>schedulersTransformer()) //线程调度
                .compose(RxUtils.<BaseResult<VideoBean>>exceptionTransformer()) // 网络错误的异常转换, 这里可以换成网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<VideoBean>>() {
                    @Override
                    public void accept(BaseResult<VideoBean> tBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Only code "0" counts as success: the input is cleared and the
                            // VideoBean is passed as the Parcelable extra "data". Any other code
                            // shows the server message and keeps the text so the user can retry.
                            if (StringUtils.equals("0", tBaseResult.getCode())) {
                                textStr.set("");
                                ARouter.getInstance().build("/nhome/VideoDataActivity")
                                        .withParcelable("data",tBaseResult.getData())
                                        .navigation();
                            } else {
                                ToastUtils.show(tBaseResult.getMsg());
                            }
                        } catch (Exception e) {
                            // Exceptions thrown while handling the reply, such as from navigation,
                            // are logged here and do not reach the error consumer.
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and converted errors only close the dialog; no message is shown
                        // and textStr keeps its value.
                        dismissDialog();
                    }
                });
    }
}
