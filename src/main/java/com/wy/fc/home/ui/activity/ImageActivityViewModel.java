/*
 * Backs a full image screen. It holds the image address in img along with a file path and bitmap.
 * The share command only flips shareUC, leaving the actual sharing to whatever observes it. The
 * static imgAUrl loads a URL into an ImageView with caching turned off.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.home.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ImageActivityViewModel extends BaseViewModel {
    //图片地址
    public ObservableField<String> img = new ObservableField<>();
    public String filePath;
    public Bitmap bitmap;

    //封装一个界面发生改变的观察者
    public ImageActivityViewModel.UIChangeObservable uc = new ImageActivityViewModel.UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean shareUC = new ObservableBoolean(false);
    }

    public ImageActivityViewModel(Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped rather than set, so repeated taps each notify the observer.
            uc.shareUC.set(!uc.shareUC.get());
        }
    });

    /**
     * Static, so it needs no view model instance; it sizes the request to the view's current width
     * and height.
     */
    public static void imgAUrl(ImageView target, String url) {
        /*
         * 按 ImageView 的尺寸加载，不使用内存和磁盘缓存，
         * 加载中和加载失败时显示占位图
         */
        RequestOptions options = new RequestOptions()
                .override(target.getWidth(), target.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide.with(target.getContext()).load(url).apply(options).into(target);
    }

    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (bitmap == null) return;
        }
    });
}
