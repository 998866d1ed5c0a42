/*
 * Row item for ProcessingActivityViewModel's list that holds one image string, plus hint
 * visibility and text that start hidden and empty. Its static binding adapter loads the
 * processingImageUrl attribute into an ImageView with Glide, sized to the view and showing no_img
 * on error.
 */
package com.wy.fc.home.inew.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProcessingItemViewModel extends ItemViewModel<ProcessingActivityViewModel> {
    public ObservableField<String> mItemEntity=new ObservableField<>("");
    public ObservableInt hintShow = new ObservableInt(View.GONE);
    public ObservableField<String> hintStr=new ObservableField<>("");
    public ProcessingItemViewModel(ProcessingActivityViewModel viewModel, String s) {
        super(viewModel);
        mItemEntity.set(s);
    }

    @BindingAdapter({"processingImageUrl"})
    public static void processingImageUrl(ImageView imageView, String url) {
        // The width and height are read when binding runs, so the request uses the view's size at
        // that moment. Skipping both caches makes every bind reload the url, so a file rewritten
        // at the same path shows its new content.
        RequestOptions options = new RequestOptions()
                .override(imageView.getWidth(), imageView.getHeight())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.no_img);  // 设置错误图片
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
