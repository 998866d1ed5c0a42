/*
 * Gives the home_home_title_item layout a typed handle. The static inflate and bind factories
 * resolve that layout through ViewDataBinding and return a binding that holds the
 * HomeItemViewModel a subclass sets. No view is exposed as a field, so callers reach the row only
 * through getRoot or the model. The short overloads add DataBindingUtil's default component and
 * delegate.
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
import com.wy.fc.home.ui.fragment.HomeItemViewModel;

/**
 * Binding base class for home_home_title_item, a section title row of the tool list.
 */
public abstract class HomeHomeTitleItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeItemViewModel mViewModel;

  /**
   * Takes no views, only the count of observed fields, which the subclass passes in.
   */
  protected HomeHomeTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeItemViewModel viewModel);

  @Nullable
  public HomeItemViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static HomeHomeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHomeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeHomeTitleItemBinding>inflateInternal(inflater, R.layout.home_home_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHomeTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHomeTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller places the root itself.
    return ViewDataBinding.<HomeHomeTitleItemBinding>inflateInternal(inflater, R.layout.home_home_title_item, null, false, component);
  }

  public static HomeHomeTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHomeTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for R.layout.home_home_title_item on the given root view.
    return (HomeHomeTitleItemBinding)bind(component, view, R.layout.home_home_title_item);
  }
}
