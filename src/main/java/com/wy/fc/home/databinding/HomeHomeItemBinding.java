/*
 * Gives the home_home_item row layout a typed handle. The static inflate and bind factories
 * resolve R.layout.home_home_item through ViewDataBinding and return a binding that exposes the
 * ConstraintLayout bg and holds the HomeItemViewModel a subclass sets. The shorter overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which do the work.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.fragment.HomeItemViewModel;

/**
 * Binding base class for home_home_item. bg carries a shape background whose colour the list
 * adapter sets per tool type.
 */
public abstract class HomeHomeItemBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass from its id-mapped views and fixed for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout bg;

  @Bindable
  protected HomeItemViewModel mViewModel;

  protected HomeHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
  }

  /**
   * A subclass implements this to store the model and schedule a rebind of the row.
   */
  public abstract void setViewModel(@Nullable HomeItemViewModel viewModel);

  @Nullable
  public HomeItemViewModel getViewModel() {
    // Null until a model has been set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static HomeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through; when attachToRoot is true, the row is added to root
    // while it is inflated.
    return ViewDataBinding.<HomeHomeItemBinding>inflateInternal(inflater, R.layout.home_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout params from a container until it is added to one.
    return ViewDataBinding.<HomeHomeItemBinding>inflateInternal(inflater, R.layout.home_home_item, null, false, component);
  }

  public static HomeHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a home_home_item layout for the result to match this
    // type.
    return (HomeHomeItemBinding)bind(component, view, R.layout.home_home_item);
  }
}
