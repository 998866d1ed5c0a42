package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel;

/**
 * Binding for layout nhome_processing_item: one sample thumbnail and its caption. It has no view
 * fields, only a ProcessingItemViewModel variable.
 */
public abstract class NhomeProcessingItemBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected ProcessingItemViewModel mViewModel;

  protected NhomeProcessingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProcessingItemViewModel viewModel);

  @Nullable
  public ProcessingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeProcessingItemBinding>inflateInternal(inflater, R.layout.nhome_processing_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeProcessingItemBinding>inflateInternal(inflater, R.layout.nhome_processing_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_processing_item layout.
   */
  public static NhomeProcessingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeProcessingItemBinding)bind(component, view, R.layout.nhome_processing_item);
  }
}
