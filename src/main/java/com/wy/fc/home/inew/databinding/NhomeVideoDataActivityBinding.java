package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.VideoDataViewModel;

/**
 * Binding for layout nhome_video_data_activity. It exposes the page strip, the tab strip that
 * follows it, the title bar, and a VideoDataViewModel variable.
 */
public abstract class NhomeVideoDataActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected VideoDataViewModel mViewModel;

  protected NhomeVideoDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager detailVp, ConstraintLayout head, SlidingTabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailVp = detailVp;
    this.head = head;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable VideoDataViewModel viewModel);

  @Nullable
  public VideoDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeVideoDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoDataActivityBinding>inflateInternal(inflater, R.layout.nhome_video_data_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVideoDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoDataActivityBinding>inflateInternal(inflater, R.layout.nhome_video_data_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_video_data_activity layout.
   */
  public static NhomeVideoDataActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeVideoDataActivityBinding)bind(component, view, R.layout.nhome_video_data_activity);
  }
}
