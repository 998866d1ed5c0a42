/*
 * Loads pictures for the image picker through Glide, with a placeholder shown while loading and on
 * error, the image center-cropped to the view and decoded no larger than the size the picker asks
 * for.
 */
package com.wy.fc.base.interfaces;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.wy.fc.base.R;

/**
 * 图片选择器的图片加载器：用Glide按给定尺寸加载本地图片
 */
public class GlideImageDisplayer implements IImagePickerDisplayer {

    @Override
    public void display(Context context, String url, ImageView imageView, int maxWidth, int maxHeight) {
        // A null context or view leaves nothing to load into, so the call does nothing.
        if (context == null || imageView == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed Activity, so that request is skipped
        // instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.no_img)
                .error(R.drawable.no_img)
                .centerCrop();
        // Only a positive width and height limit the decode size; a zero or negative bound leaves
        // Glide to size the image to the view.
        if (maxWidth > 0 && maxHeight > 0) {
            options = options.override(maxWidth, maxHeight);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
