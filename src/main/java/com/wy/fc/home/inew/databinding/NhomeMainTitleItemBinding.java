/*
 * Declares the typed binding for the nhome_main_title_item layout, exposing its tvContent text
 * view and a MainItemViewModel slot. The static inflate and bind methods produce or attach a
 * binding for that layout and return the concrete subclass instance, which implements setViewModel
 * and copies the model's entity title into tvContent.
 */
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
import com.wy.fc.home.inew.ui.activity.MainItemViewModel;

public abstract class NhomeMainTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Same view model type as the main item layout, so one model class serves both layouts; null
   * until setViewModel is called.
   */
  @Bindable
  protected MainItemViewModel mViewModel;

  /**
   * Only one view is passed in; the local field count is supplied by the subclass.
   */
  protected NhomeMainTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable MainItemViewModel viewModel);

  @Nullable
  public MainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeMainTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, like each overload without a component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeMainTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeMainTitleItemBinding>inflateInternal(inflater, R.layout.nhome_main_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeMainTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeMainTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<NhomeMainTitleItemBinding>inflateInternal(inflater, R.layout.nhome_main_title_item, null, false, component);
  }

  public static NhomeMainTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeMainTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (NhomeMainTitleItemBinding)bind(component, view, R.layout.nhome_main_title_item);
  }
}
