/*
 * Wraps one image path as a list item for ProcessingActivityViewModel, and provides the "img"
 * binding adapter that loads a path or URL into an ImageView with Glide.
 */
package com.wy.fc.home.ui.activity;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.home.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProcessingItemViewModel extends ItemViewModel<ProcessingActivityViewModel> {
    public ObservableField<String> mItemEntity = new ObservableField<>();

    public ProcessingItemViewModel(@NonNull ProcessingActivityViewModel viewModel, String item) {
        super(viewModel);
        mItemEntity.set(item);
    }

    /**
     * Requests the image at the view's current width and height and skips both memory and disk
     * caches, so each bind loads it again. no_img shows while loading and when loading fails.
     */
    @BindingAdapter("img")
    public static void processingImageUrl(ImageView imageView, String url) {
        //通过RequestOptions扩展功能，override：加载尺寸,placeholder：占位符,error：加载失败显示,diskCacheStrategy:缓存策略
        RequestOptions options = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
