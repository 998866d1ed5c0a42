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

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.VideoDataViewModel;

/**
 * Binding for layout nhome_video_course_activity. It exposes the title bar and a
 * VideoDataViewModel variable; the tutorial text below it is static.
 */
public abstract class NhomeVideoCourseActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected VideoDataViewModel mViewModel;

  protected NhomeVideoCourseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
  }

  public abstract void setViewModel(@Nullable VideoDataViewModel viewModel);

  @Nullable
  public VideoDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeVideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoCourseActivityBinding>inflateInternal(inflater, R.layout.nhome_video_course_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoCourseActivityBinding>inflateInternal(inflater, R.layout.nhome_video_course_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_video_course_activity layout.
   */
  public static NhomeVideoCourseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoCourseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeVideoCourseActivityBinding)bind(component, view, R.layout.nhome_video_course_activity);
  }
}
