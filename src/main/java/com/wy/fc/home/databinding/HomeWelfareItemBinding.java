/*
 * Declares the typed binding for one task row. The inflate and bind methods create it for
 * R.layout.home_welfare_item, and the constructor keeps the sign TextView. A subclass provides
 * setViewModel, which fills mViewModel for getViewModel to return. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.WelfareItemViewModel;

/**
 * Binding base class for home_welfare_item. sign is the task button, whose background and text
 * colour the list adapter sets.
 */
public abstract class HomeWelfareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sign;

  /**
   * This is null until the subclass's setViewModel runs.
   */
  @Bindable
  protected WelfareItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to, and sign comes
   * from that subclass's bindings array.
   */
  protected HomeWelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sign = sign;
  }

  public abstract void setViewModel(@Nullable WelfareItemViewModel viewModel);

  @Nullable
  public WelfareItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A row created here is tied to home_welfare_item by its layout id.
    return ViewDataBinding.<HomeWelfareItemBinding>inflateInternal(inflater, R.layout.home_welfare_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row is returned unattached.
    return ViewDataBinding.<HomeWelfareItemBinding>inflateInternal(inflater, R.layout.home_welfare_item, null, false, component);
  }

  public static HomeWelfareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWelfareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated home_welfare_item layout.
    return (HomeWelfareItemBinding)bind(component, view, R.layout.home_welfare_item);
  }
}
