/*
 * Backs the watermark-removal screen: it holds the chosen item, the image path and the title, and
 * turns taps into toggled flags that the activity observes. inpainting1 sends the bitmap as base64
 * together with one rectangle, choosing the endpoint from the item's getSee() flag. On success it
 * opens ProcessingActivity with the original path and the returned data, then finishes. Result
 * code "2" sends the user to the welfare screen instead. removeLogoImageUrl is a static Glide
 * helper that loads an image without caching, sized to the view.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.wy.fc.base.jpush.JiGuangUtils;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.api.ApiService;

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
import me.goldze.mvvmhabit.utils.SPUtils;

public class RemoveLogoViewModel extends BaseViewModel{
    /**
     * Must hold a value before inpainting1 runs, because the endpoint choice, the analytics event
     * and the navigation extras all read it.
     */
    public ObservableField<HomeBean> homeBean = new ObservableField<>();

    public ObservableField<String> mPath = new ObservableField<>("");
    public ObservableField<String> titleStr = new ObservableField<>("图片去水印");

    public RemoveLogoViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Flags used as change signals. The commands invert them so that every tap produces a
     * notification.
     */
    public class UIChangeObservable{
        public ObservableBoolean okToUC = new ObservableBoolean(false);
        public ObservableBoolean qqUC = new ObservableBoolean(false);
    }
    public BindingCommand serviceClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The QQ signal fires only when AppUtils.isAppLogin(true) returns true.
            if(AppUtils.isAppLogin(true)) {
                uc.qqUC.set(!uc.qqUC.get());
            }
        }
    });
    public BindingCommand okClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.okToUC.set(!uc.okToUC.get());
        }
    });

    /**
     * Builds a body of the form {"img": base64, "rectangle": [{"width","height","y","x"}]}. The
     * int casts truncate toward zero, so w=120.7 becomes 120 and x=-0.5 becomes 0.
     */
    public void inpainting1(Bitmap bitmap, float w, float h, float y, float x){
        showDialog("正在去水印");
        String base64 = ImageUtil.BitampToBase64(bitmap);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Integer>> list = new ArrayList<>();
        Map<String, Integer> sMap = new HashMap<>();
        sMap.put("width", (int) w);
        sMap.put("height", (int) h);
        sMap.put("y", (int) y);
        sMap.put("x", (int) x);
        list.add(sMap);

        map.put("img",base64);
        map.put("rectangle",list);

        // getSee() true selects api/v1/photoapp/inpainting2, and false selects
        // api/v3/photoapp/inpainting. The request is bound to the view model's lifecycle provider
        // before scheduling and exception handling are applied.
        RetrofitClient.getInstance().create(ApiService.class)
                .inpainting1(homeBean.get().getSee() ? "api/v1/photoapp/inpainting2" : "api/v3/photoapp/inpainting",map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResult<String>>() {
            @Override
            public void accept(BaseResult<String> result) throws Exception {
                // The dialog is closed first, so every result code leaves it dismissed.
                dismissDialog();
                // Exceptions from analytics, saving or navigation are logged here and never reach
                // the error consumer.
                try {
                    switch (result.getCode()) {
                        case "0":
                            // A successful call first records a browse event with the stored uid
                            // and the item's type and title.
                            JiGuangUtils.BrowseEven(PushUtil.mContext, SPUtils.getInstance().getString("uid"),
                                    "" + homeBean.get().getType(), homeBean.get().getTitle());

                            // With null data the screen stays open and shows nothing further.
                            if (result.getData() != null) {
                                // The original bitmap is saved, not the server result. The
                                // original path goes out as "imgy" and the returned data as
                                // "imgc".
                                ImageUtil.saveImage(bitmap);
                                ARouter.getInstance().build("/nhome/ProcessingActivity")
                                        .withString("imgy",mPath.get())
                                        .withString("imgc",result.getData())
                                        .withString("title",homeBean.get().getTitle())
                                        .withString("type",homeBean.get().getType()+"")
                                        .navigation();
                                // Finishing after navigation means back from ProcessingActivity
                                // does not return to this screen.
                                finish();
                            }
                            break;
                        case "2":
                            ToastUtils.show("当前乐豆不足");
                            ARouter.getInstance().build("/nhome/WelfareActivity").navigation();
                            break;
                        // Any other code shows the server's message.
                        default:
                            ToastUtils.show(result.getMsg());
                            break;
                    }
                }catch (Exception e) {
                    KLog.e(e);
                }
            }
        }, new Consumer<Throwable>() {
            // Every failure, whatever its cause, shows the same timeout toast after closing the
            // dialog.
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                ToastUtils.show("请求超时");
            }
        });
    }

    /**
     * Loads the image at the view's current width and height, bypassing both the memory and disk
     * caches, so each call fetches it again. The no_img drawable is shown on error. Both listener
     * callbacks return false, which leaves Glide's normal handling in place.
     */
    public static void removeLogoImageUrl(ImageView view, String url) {
        RequestOptions options = new RequestOptions()
                .override(view.getWidth(),view.getHeight())
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.no_img);
        Glide.with(view.getContext()).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).apply(options)
                .into(view);
    }
}
