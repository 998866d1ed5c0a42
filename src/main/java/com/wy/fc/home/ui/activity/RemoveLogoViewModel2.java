/*
 * Backs a watermark-removal screen that sends a bitmap and one selected rectangle to the
 * inpainting1 endpoint. On success it saves the bitmap and opens ProcessingActivity with the image
 * path held in mPath, the returned result string, and homeBean's title and type, and then closes
 * itself. A loading dialog opens when the request is built and is dismissed in both the result
 * consumer and the error consumer. Both mPath and homeBean must be filled in before a successful
 * reply arrives, because both are read then.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.http.BaseResult;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.R;
import com.wy.fc.home.api.ApiService;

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

public class RemoveLogoViewModel2 extends BaseViewModel {
    public ObservableField<HomeBean> homeBean = new ObservableField<>();

    /**
     * Path of the original image. It is forwarded as imgy on success, so it must be set before
     * inpainting1 is called.
     */
    public ObservableField<String> mPath = new ObservableField<>("");

    public ObservableField<String> titleStr = new ObservableField<>("图片去水印");


    public UIChangeObservable uc = new UIChangeObservable();


    public RemoveLogoViewModel2(Application application) {
        super(application);
    }

    public class UIChangeObservable {
        //ok按钮
        public ObservableBoolean okToUC = new ObservableBoolean(false);
    }

    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand okClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Inverted rather than set, so that every click changes the value and notifies
            // observers.
            uc.okToUC.set(!uc.okToUC.get());
        }
    });


    /**
     * Parameters come in width, height, y, x order. Each float is cast to int, truncating toward
     * zero, so a width of 200.7 is sent as 200.
     */
    public void inpainting1(Bitmap bit, float imgW, float imgH, float y, float x) {
        showDialog("正在去水印");
        // The bitmap is sent as a Base64 string under the img key and is encoded on the calling
        // thread before the request.
        String imgStr = ImageUtil.BitampToBase64(bit);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Integer>> rectangle = new ArrayList<>();
        Map<String, Integer> coordinate = new HashMap<>();

        coordinate.put("width", (int) imgW);
        coordinate.put("height", (int) imgH);
        coordinate.put("y", (int) y);
        coordinate.put("x", (int) x);

        // The body is {img, rectangle}, where rectangle is a list holding exactly one map with
        // width, height, y and x.
        rectangle.add(coordinate);
        map.put("img", imgStr);
        map.put("rectangle", rectangle);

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
                    public void accept(BaseResult<String> stringBaseResult) throws Exception {
                        dismissDialog();
                        try {
                            // Codes are compared as strings. "0" is success; "2" shows a toast and
                            // opens the welfare screen; any other code shows the server's message.
                            // A null code would make the switch throw a NullPointerException,
                            // which the catch below logs.
                            switch (stringBaseResult.getCode()) {
                                case "0":
                                    // A success reply with null data does nothing beyond the
                                    // dismissal above.
                                    if (stringBaseResult.getData() != null) {

                                        // The returned file path is not used here; imgy comes from
                                        // mPath instead.
                                        ImageUtil.saveImage(bit);

                                        ARouter.getInstance()
                                                .build("/home/ProcessingActivity")
                                                .withString("imgy", mPath.get())//原图
                                                .withString("imgc", stringBaseResult.getData())//最新
                                                .withString("title", homeBean.get().getTitle())
                                                .withString("type", homeBean.get().getType() + "")
                                                .navigation();

                                        // Finishing after navigation takes this screen off the
                                        // back stack, so going back from ProcessingActivity skips
                                        // it.
                                        finish();
                                    }
                                    break;
                                case "2":
                                    ToastUtils.show("当前乐豆不足");
                                    ARouter.getInstance()
                                            .build("/nhome/WelfareActivity")
                                            .navigation();
                                    break;
                                default:
                                    ToastUtils.show(stringBaseResult.getMsg());
                                    break;
                            }
                        } catch (Exception e) {
                            // Exceptions from saving, routing or a null homeBean are only logged,
                            // since the dialog was already dismissed above.
                            KLog.e(e);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error that reaches here gets the same fixed message, whatever its
                        // kind.
                        dismissDialog();
                        ToastUtils.show("请求超时");
                    }
                });


    }


    /**
     * Loads path into the view at the view's current width and height. Both the memory and disk
     * caches are bypassed, so each load fetches from the source. no_img shows while loading and on
     * failure.
     */
    public static void removeLogoImageUrl(ImageView view, String path) {
        RequestOptions requestOptions = new RequestOptions()
                .override(view.getWidth(), view.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);

        Glide.with(view.getContext())
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Returning false lets Glide carry on and put the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {


                        // Returning false lets Glide set the loaded drawable into the view as
                        // usual.
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(view);
    }


}
