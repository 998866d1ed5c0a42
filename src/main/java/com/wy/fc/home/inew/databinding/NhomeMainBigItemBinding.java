/*
 * Declares the typed view fields and the viewModel slot for the big item layout, plus the static
 * ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.nhome_main_big_item, and bind casts what ViewDataBinding.bind returns for an existing
 * view. The short overloads supply DataBindingUtil's default component.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.MainItemViewModel;

public abstract class NhomeMainBigItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView oneStr;

  @Bindable
  protected MainItemViewModel mViewModel;

  protected NhomeMainBigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView icon, TextView oneStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon = icon;
    this.oneStr = oneStr;
  }

  /**
   * The implementing class stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainItemViewModel viewModel);

  @Nullable
  public MainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeMainBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeMainBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeMainBigItemBinding>inflateInternal(inflater, R.layout.nhome_main_big_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeMainBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeMainBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the inflated root is attached nowhere and gets no layout params
    // from a parent.
    return ViewDataBinding.<NhomeMainBigItemBinding>inflateInternal(inflater, R.layout.nhome_main_big_item, null, false, component);
  }

  @NonNull
  public static NhomeMainBigItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeMainBigItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeMainBigItemBinding)bind(component, view, R.layout.nhome_main_big_item);
  }
}
