/*
 * Gives typed access to the main_activity_main layout and its BaseViewModel variable. The static
 * inflate and bind overloads create an instance, and the non-deprecated ones pass the default
 * binding component to the deprecated ones. Subclasses implement setViewModel, and getViewModel
 * returns the stored mViewModel.
 */
package com.wy.fc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.main.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding base class for main_activity_main. The layout has no views with ids, and the view model
 * is typed as BaseViewModel.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mViewModel;

  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model that getViewModel later returns; null is accepted.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate forms end here or in the parentless form, each time with
   * R.layout.main_activity_main.
   */
  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and no parent layout params apply.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from main_activity_main; the cast assumes the binding found for it has
    // this type.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
