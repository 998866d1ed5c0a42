/*
 * Backs a screen where a logged-in user uploads a picture, describes where a watermark sits, and
 * submits it as a paid processing order. find loads the task and balance into artificialBean and
 * rewrites the cost line. uploadFile sends the chosen file and keeps the server's returned path in
 * imagPath. submitClick checks the description, the upload, repeat submission and the balance
 * before calling addOrder, which on success copies imagPath into okPath. The activity watches the
 * flags in uc, each flipped rather than set so every change fires, to open the picker, show the
 * uploaded image and show the contact panel.
 */
package com.wy.fc.home.inew.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.ArtificialBean;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.bean.ImageBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * CheckResult is suppressed because no request chain keeps the result of subscribe.
 */
@SuppressLint("CheckResult")
public class ArtificialActivityViewModel extends BaseViewModel {
    //标题
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<HomeBean> homeBean = new ObservableField<>();
    //添加的图片地址
    public String imagPath = "";

    //处理完成的图片地址
    public String okPath = "";

    //说明文字
    public ObservableField<String> explainO = new ObservableField<>("1.处理一次需扣除200乐豆；");

    //水印描述信息
    public ObservableField<String> markStr = new ObservableField<>("");

    //图片add是否显示
    public ObservableInt imgAddIsShow = new ObservableInt(View.VISIBLE);

    /**
     * Set by find from a successful response and stays null until then; while it or its task is
     * null, submitClick skips the balance check.
     */
    public ArtificialBean artificialBean;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each flag is a one-shot signal: code flips it and the activity reacts to the change, so its
     * true or false value carries no meaning.
     */
    public class UIChangeObservable {

        //图片选择
        public ObservableBoolean iamgAddUC = new ObservableBoolean(false);
        //显示处理完成图片
        public ObservableBoolean iamgOkUC = new ObservableBoolean(false);

        //显示QQ
        public ObservableBoolean qqUC = new ObservableBoolean(false);
    }


    public ArtificialActivityViewModel(@NonNull Application application) {
        super(application);
    }

    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //联系客服
    public BindingCommand serviceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(AppUtils.isAppLogin(true)){
                uc.qqUC.set(!uc.qqUC.get());
            }
        }
    });

    //处理记录
    public BindingCommand recordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(AppUtils.isAppLogin(true)){
                ARouter.getInstance().build("/nhome/ProcessingRecordActivity").navigation();
            }
        }
    });

    //Add
    public BindingCommand imgAddClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flipped instead of set to true because an ObservableBoolean notifies only when its
            // value changes; a fixed value would fire once and never again.
            uc.iamgAddUC.set(!uc.iamgAddUC.get());
        }
    });


    //提交
    public BindingCommand submitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(AppUtils.isAppLogin(true)){
                // Checks run in order: description, uploaded image, repeat submission, balance.
                // The first that fails shows its message and returns before any request is made.
                if(StringUtils.isTrimEmpty(markStr.get())){
                    ToastUtils.show("请描述要去除水印的位置");
                    return;
                }
                if (StringUtils.isTrimEmpty(imagPath)) {
                    ToastUtils.show("请添加需处理的图片");
                    return;
                }
                // okPath equals imagPath only after addOrder succeeded for this upload, so the
                // same image is refused until uploadFile replaces imagPath with a new server path.
                if(!StringUtils.isTrimEmpty(okPath) && okPath.equals(imagPath)){
                    ToastUtils.show("请勿重复提交");
                    return;
                }
                // The balance check needs find to have loaded artificialBean with a task; without
                // it the order is sent with no local balance check.
                if(artificialBean!=null && artificialBean.getTask()!=null){
                    Integer jd = artificialBean.getTask().getIntegral();
                    // A missing integral counts as a cost of 120. With a balance of 100 and a null
                    // integral, 100 < 120, so the user is told the balance is short and sent to
                    // the welfare screen instead of ordering.
                    if(artificialBean.getIntegral_balance()<(jd == null ? 120 : jd)){
                        ToastUtils.show("当前乐豆不足");
                        ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                        return;
                    }
                }
                addOrder();
            }

        }
    });

    //任务
    public void find(){
        // The loading dialog opens on subscribe and is closed in both the success and the error
        // consumer.
        RetrofitClient.getInstance().create(ApiService.class).find()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ArtificialBean>>() {
                    @Override
                    public void accept(BaseResult<ArtificialBean> model) throws Exception {
                        dismissDialog();
                        try {
                            // Code "0" marks success; any other code shows the server message and
                            // leaves artificialBean as it was.
                            if (StringUtils.equals("0", model.getCode())) {
                                artificialBean = model.getData();
                                // If data or its task is null this throws after artificialBean was
                                // already assigned; the catch logs it and the cost text keeps its
                                // previous value.
                                Integer jd = model.getData().getTask().getIntegral();
                                // Uses the same null-to-120 fallback as submitClick, so the shown
                                // cost matches the balance check: an integral of 200 shows 200,
                                // and a null shows 120.
                                explainO.set("1.处理一次需扣除"
                                        + (jd == null ? 120 : jd)
                                        + "乐豆；");
                            } else {
                                ToastUtils.show(model.getMsg());
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                    }
                });
    }

    //上传图片
    public void uploadFile(String path) {
        // A blank path is rejected before a File is built, so no request is sent.
        if (StringUtils.isTrimEmpty(path)) {
            ToastUtils.show("图片获取错误，请重新选择！");
            return;
        }
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent as a multipart part named img, carrying the file's own name.
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
        RetrofitClient.getInstance().create(ApiService.class).uploadFile(imgPart)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<String>>() {
                    @Override
                    public void accept(BaseResult<String> model) throws Exception {
                        dismissDialog();
                        try {
                            // Success is judged only by non-blank data, not by the result code.
                            // The returned string replaces imagPath, so a later submit sends the
                            // server path rather than the local one.
                            if (!StringUtils.isTrimEmpty(model.getData())) {
                                imagPath = model.getData();
                                // INVISIBLE hides the add placeholder but keeps its space in the
                                // layout. Flipping iamgOkUC tells the activity to show the
                                // uploaded image.
                                imgAddIsShow.set(View.INVISIBLE);
                                uc.iamgOkUC.set(!uc.iamgOkUC.get());
                            } else {
                                ToastUtils.show("图片有误，请重新选择");
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("图片有误，请重新选择");
                    }
                });
    }

    //提交订单
    public void addOrder() {
        // Builds the form body from the current description and uploaded path; is_news is always 1
        // and type is always Android.
        Map<String, Object> map = new HashMap<>();
        map.put("mark", markStr.get());
        map.put("img_src", imagPath);
        map.put("is_news",1);
        map.put("type", "Android");
        RetrofitClient.getInstance().create(ApiService.class).addOrder(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResult<ImageBean>>() {
                    @Override
                    public void accept(BaseResult<ImageBean> model) throws Exception {
                        dismissDialog();
                        try {
                            if (StringUtils.equals("0", model.getCode())) {
                                // Reports the completed order as an event tagged with the uid
                                // stored in SPUtils.
                                JiGuangUtils.BrowseEven(PushUtil.mContext,
                                        SPUtils.getInstance().getString("uid"),
                                        "1011",
                                        "人工去水印");
                                // Recording the submitted path here is what lets submitClick
                                // refuse a second submit of the same upload.
                                okPath = imagPath;
                                ToastUtils.show("提交成功");
                            } else {
                                ToastUtils.show(model.getMsg());
                            }
                        } catch (Exception e) {
                            KLog.e(e);
                            // A failure while handling a response shows the same submit-failed
                            // message as a network error.
                            ToastUtils.show("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.show("提交失败");
                    }
                });
    }

    //加载图片
    public void processingImageUrl(ImageView bindingImage,String bindingUrl){
        // Sizes the request to the view's current width and height and bypasses both the memory
        // and disk caches, so loading the same URL again fetches the image anew; a failed load
        // shows no_img.
        RequestOptions options = new RequestOptions().override(bindingImage.getWidth(), bindingImage.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.no_img);
        Glide.with(bindingImage.getContext()).load(bindingUrl).apply(options).into(bindingImage);
    }
}
