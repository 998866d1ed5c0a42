/*
 * Declares the binding for the discern fragment layout, holding only a DiscernViewModel and no
 * view fields, so code gets no typed view references from it. Every inflate and bind overload
 * resolves to R.layout.home_discern_fragment through ViewDataBinding. setViewModel is abstract, so
 * a subclass decides how the model reaches the views, and getViewModel returns the last model
 * stored.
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
import com.wy.fc.home.ui.fragment.DiscernViewModel;

/**
 * Binding base class for home_discern_fragment (camera, album and history entries). The home
 * mapper does not list this layout.
 */
public abstract class HomeDiscernFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DiscernViewModel mViewModel;

  /**
   * Takes no view arguments because this class holds none; _localFieldCount sizes the
   * observed-field table.
   */
  protected HomeDiscernFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DiscernViewModel viewModel);

  @Nullable
  public DiscernViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static HomeDiscernFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiscernFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDiscernFragmentBinding>inflateInternal(inflater, R.layout.home_discern_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDiscernFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiscernFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDiscernFragmentBinding>inflateInternal(inflater, R.layout.home_discern_fragment, null, false, component);
  }

  /**
   * Expects the root view of an inflated home_discern_fragment layout.
   */
  public static HomeDiscernFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDiscernFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDiscernFragmentBinding)bind(component, view, R.layout.home_discern_fragment);
  }
}
