package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.fragment.VideoDataImageFItemViewModel;

/**
 * Binding for layout nhome_video_img_item. It exposes the per-image save button, the tick
 * mark and its touch area, and one VideoDataImageFItemViewModel variable.
 */
public abstract class NhomeVideoImgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView select;

  @NonNull
  public final FrameLayout selectLayout;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected VideoDataImageFItemViewModel mViewModel;

  protected NhomeVideoImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView save, ImageView select, FrameLayout selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.select = select;
    this.selectLayout = selectLayout;
  }

  public abstract void setViewModel(@Nullable VideoDataImageFItemViewModel viewModel);

  @Nullable
  public VideoDataImageFItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeVideoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoImgItemBinding>inflateInternal(inflater, R.layout.nhome_video_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVideoImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoImgItemBinding>inflateInternal(inflater, R.layout.nhome_video_img_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_video_img_item layout.
   */
  public static NhomeVideoImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeVideoImgItemBinding)bind(component, view, R.layout.nhome_video_img_item);
  }
}
