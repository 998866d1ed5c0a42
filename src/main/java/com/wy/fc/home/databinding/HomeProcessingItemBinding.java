/*
 * Declares the binding for one row of the processing list, the home_processing_item layout. It
 * holds the row's ProcessingItemViewModel and offers inflate and bind overloads that all end in
 * ViewDataBinding with R.layout.home_processing_item. It exposes no view fields; the concrete
 * subclass writes the row's image itself.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ProcessingItemViewModel;

public abstract class HomeProcessingItemBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called, and getViewModel returns it as it is.
   */
  @Bindable
  protected ProcessingItemViewModel mViewModel;

  /**
   * The count is the number of observed fields that the subclass registers.
   */
  protected HomeProcessingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the row model and schedule a rebind that reloads the image.
   */
  public abstract void setViewModel(@Nullable ProcessingItemViewModel viewModel);

  @Nullable
  public ProcessingItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot chooses whether the row is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static HomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProcessingItemBinding>inflateInternal(inflater, R.layout.home_processing_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the root view.
   */
  @NonNull
  public static HomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeProcessingItemBinding>inflateInternal(inflater, R.layout.home_processing_item, null, false, component);
  }

  /**
   * Binds an existing row view instead of inflating a new one. The cast in the overload below
   * assumes the view is a home_processing_item root.
   */
  public static HomeProcessingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProcessingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeProcessingItemBinding)bind(component, view, R.layout.home_processing_item);
  }
}
