/*
 * Wraps one string for a list row and supplies a binding adapter that loads that string as an
 * image URL into an ImageView with Glide.
 */
package com.wy.fc.home.ui.VM;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.home.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProcessingItemViewModel extends ItemViewModel<ProcessingActivityViewModel> {

    public ObservableField<String> mItemEntity = new ObservableField<>();

    //条目对象
    public ProcessingItemViewModel(@NonNull ProcessingActivityViewModel viewModel, String itemEntity) {
        super(viewModel);
        // The string is stored in an ObservableField so the row layout can bind to it directly.
        mItemEntity.set(itemEntity);
    }

    /**
     * 加载Image
     *
     * @param imageView
     * @param url
     */
    @BindingAdapter(value = {"processingImageUrl"})
    public static void processingImageUrl(ImageView imageView, String url) {
        // Memory and disk caching are both switched off, so every bind downloads the image again.
        // The override uses the view's size at the moment of binding.
        RequestOptions mRequestOptions = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img);
        Glide.with(imageView.getContext())
                .load(url)
                .apply(mRequestOptions)
                .into(imageView);
    }
}
