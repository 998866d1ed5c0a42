/*
 * Gives typed access to the nhome_video_data_fragment layout: the three named views and a slot for
 * a VideoDataFViewModel, with setViewModel left to a concrete subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and the shorter overloads fill in
 * DataBindingUtil's default component. Both bind overloads end in ViewDataBinding.bind on a view
 * that is already inflated. A caller gets the binding from one of these factories and then sets
 * the view model so the subclass can bind it.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Binding for layout nhome_video_data_fragment. It exposes the player, the copy-link and
 * save-video buttons, and a VideoDataFViewModel variable.
 */
public abstract class NhomeVideoDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected VideoDataFViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected NhomeVideoDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyUrl, TextView saveVideo, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUrl = copyUrl;
    this.saveVideo = saveVideo;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable VideoDataFViewModel viewModel);

  @Nullable
  public VideoDataFViewModel getViewModel() {
    // Reads the protected field without rebinding; it stays null until something assigns it.
    return mViewModel;
  }

  @NonNull
  public static NhomeVideoDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoDataFragmentBinding>inflateInternal(inflater, R.layout.nhome_video_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVideoDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<NhomeVideoDataFragmentBinding>inflateInternal(inflater, R.layout.nhome_video_data_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_video_data_fragment layout.
   */
  public static NhomeVideoDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeVideoDataFragmentBinding)bind(component, view, R.layout.nhome_video_data_fragment);
  }
}
