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
import com.wy.fc.home.inew.ui.activity.DetailItemViewModel;

/**
 * Binding for layout nhome_detail_item. bt shows the signed amount, which the list adapter sets;
 * time and title come from the DetailItemViewModel variable.
 */
public abstract class NhomeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected DetailItemViewModel mViewModel;

  protected NhomeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bt, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.time = time;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeDetailItemBinding>inflateInternal(inflater, R.layout.nhome_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeDetailItemBinding>inflateInternal(inflater, R.layout.nhome_detail_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_detail_item layout.
   */
  public static NhomeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeDetailItemBinding)bind(component, view, R.layout.nhome_detail_item);
  }
}
