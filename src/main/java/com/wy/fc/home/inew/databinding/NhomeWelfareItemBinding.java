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
import com.wy.fc.home.inew.ui.activity.WelfareItemViewModel;

/**
 * Binding for layout nhome_welfare_item. sign is the task button, whose background and text
 * colour the list adapter sets; its text and click come from the WelfareItemViewModel variable.
 */
public abstract class NhomeWelfareItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sign;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected WelfareItemViewModel mViewModel;

  protected NhomeWelfareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static NhomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeWelfareItemBinding>inflateInternal(inflater, R.layout.nhome_welfare_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeWelfareItemBinding>inflateInternal(inflater, R.layout.nhome_welfare_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_welfare_item layout.
   */
  public static NhomeWelfareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeWelfareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeWelfareItemBinding)bind(component, view, R.layout.nhome_welfare_item);
  }
}
