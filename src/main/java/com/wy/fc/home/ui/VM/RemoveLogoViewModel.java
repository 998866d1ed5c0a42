/*
 * Drives a watermark-removal screen. okClick flips uc.okToUC for the view to act on, and
 * inpainting1 sends the base64 image and one rectangle to the server. On code "0" it saves the
 * bitmap and opens the processing screen with the saved image, the returned data and homeBean's
 * title; on code "2" it shows the shortage message and opens the welfare screen. A static binding
 * adapter loads URLs into ImageViews with Glide, with no memory or disk caching.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;
import com.wy.fc.home.bean.HomeBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RemoveLogoViewModel extends BaseViewModel {
    /**
     * Must hold a bean before a successful inpainting1, because the title passed to the next
     * screen is read from it.
     */
    public ObservableField<HomeBean> homeBean = new ObservableField<>();
    public ObservableField<String>path = new ObservableField<>("");
    public ObservableField<String>titleStr = new ObservableField<>("图片去水印");
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand okClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
           // Flips the flag so that every tap is a change the view observes.
           uc.okToUC.set(!uc.okToUC.get());
        }
    });
    public RemoveLogoViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * 修补图片
     */
    public void inpainting1(final Bitmap path, float width, float height, float paddingTop, float paddingLeft) {
        // The dialog is shown here rather than in doOnSubscribe, and both result consumers dismiss
        // it.
        showDialog("正在去水印");
        // Encoding happens on the calling thread before the request is built.
        String imgy = ImageUtil.BitampToBase64(path);
        Map<String,Object> map = new HashMap<>();
        // Exactly one rectangle is sent. The float arguments are cut to int, so 120.9 becomes 120;
        // paddingTop becomes y and paddingLeft becomes x.
        List<Map<String,Integer>> rectangle = new ArrayList<>();
        Map<String,Integer> map1 = new HashMap<>();
        map1.put("width", (int) width);
        map1.put("height", (int) height);
        map1.put("y", (int) paddingTop);
        map1.put("x", (int) paddingLeft);
        rectangle.add(map1);
        map.put("img",imgy);
        map.put("rectangle",rectangle);
        RetrofitClient.getInstance().create(ApiService.class)
                .inpainting1(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResult<String>>() {
                    @Override
                    public void accept(BaseResult<String> baseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Switches on the code string. A null code throws here, and the catch
                            // below only logs it after the dialog has already closed.
                            switch (baseResult.getCode()) {
                                case "0":
                                    // With null data nothing happens and no message is shown.
                                    if (baseResult.getData()!=null) {
                                        // The same bitmap is saved, and saveImage's return value
                                        // is passed on as imgy next to the server result.
                                        String imgy = ImageUtil.saveImage(path);
                                        ARouter.getInstance().build("/home/ProcessingActivity")
                                                .withString("imgy",imgy)
                                                .withString("imgc",baseResult.getData())
                                                .withString("title",homeBean.get().getTitle())
                                                .navigation();
                                    }
                                    break;
                                case "2":
                                    //乐豆不足
                                    ToastUtils.showShort("当前乐豆不足");
                                    ARouter.getInstance().build("/home/WelfareActivity")
                                            .navigation();
                                    break;
                                default:
                                    ToastUtils.showLong(baseResult.getMsg());
                                    break;
                            }

                        } catch (Exception e) {
                            // Exceptions are logged without a toast.
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Every error is shown as the timeout message, whatever its cause.
                        ToastUtils.showLong("请求超时");
                        KLog.e(throwable);
                    }
                });
    }
    @BindingAdapter({"removeLogoImageUrl"})
    public static void removeLogoImageUrl(ImageView imageView, String url) {
        // Sizes the request to the view's width and height at the moment the binding runs. The
        // no_img drawable serves as both placeholder and error image, and skipping both caches
        // makes each load fetch again.
        RequestOptions mRequestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide
                .with(imageView.getContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .apply(mRequestOptions)
                .into(imageView);
    }
    public class UIChangeObservable {
        public ObservableBoolean okToUC = new ObservableBoolean(false);
    }
}
