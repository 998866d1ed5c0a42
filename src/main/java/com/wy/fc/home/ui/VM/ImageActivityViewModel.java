/*
 * Backs an image preview screen. img holds the url to show, while filePath and bitmap are public
 * fields this class never sets. Back closes the screen, share toggles a flag for the view, and
 * save writes the bitmap to the gallery once it has been set. The static binding adapter imgAUrl
 * loads a url with memory and disk caching both off, so the same url is fetched again each time,
 * and no_img serves as both the placeholder and the error image.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ImageActivityViewModel extends BaseViewModel {

    public ObservableField<String> img = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public String filePath;
    public Bitmap bitmap;
    //关闭界面
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //分享
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles the flag like the other tap flags here, so observers must react to any
            // change, not to true.
            uc.shareUC.set(!uc.shareUC.get());
        }
    });
    //保存
    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While bitmap is null, nothing is saved and no toast appears.
            if (bitmap != null) {
                ImageUtil.saveImageToGallery(getApplication(), bitmap);
                // The toast is shown without checking any result from the save call.
                ToastUtils.showShort("已保存至相册");
            }
        }
    });

    public ImageActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public class UIChangeObservable {
        //是否进行分享
        public ObservableBoolean shareUC = new ObservableBoolean(false);

    }

    /**
     * Data binding calls this for any ImageView with the imgAUrl attribute. BindingAdapter methods
     * of this kind are static.
     */
    @BindingAdapter({"imgAUrl"})
    public static void imgAUrl(ImageView imageView, String url) {
        // Turning off both caches makes every bind reload the url, so a changed image behind the
        // same url is picked up.
        RequestOptions mRequestOptions = new RequestOptions().override(imageView.getWidth(), imageView.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }
}
