/*
 * Declares the typed binding for the nhome_main_item layout: public final fields give direct
 * access to the bg and icon images and the oneStr text view, and a MainItemViewModel slot holds
 * the data bound into them. The static inflate and bind methods create or attach a binding for
 * that layout and return the concrete subclass instance, and that subclass implements setViewModel
 * and turns model changes into view updates.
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

public abstract class NhomeMainItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView oneStr;

  @Bindable
  protected MainItemViewModel mViewModel;

  /**
   * Receives views already found in the inflated layout; the local field count tells the base
   * class how many observable fields the subclass may register listeners on.
   */
  protected NhomeMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView icon, TextView oneStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon = icon;
    this.oneStr = oneStr;
  }

  public abstract void setViewModel(@Nullable MainItemViewModel viewModel);

  @Nullable
  public MainItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component argument fall back to the default DataBindingComponent.
   */
  @NonNull
  public static NhomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<NhomeMainItemBinding>inflateInternal(inflater, R.layout.nhome_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeMainItemBinding>inflateInternal(inflater, R.layout.nhome_main_item, null, false, component);
  }

  /**
   * Wraps a view of this layout that already exists instead of inflating a new one.
   */
  public static NhomeMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeMainItemBinding)bind(component, view, R.layout.nhome_main_item);
  }
}
