/*
 * Holds typed references to the three text views of one detail list row and to the row's
 * DetailItemViewModel. It also provides the static entry points that build a binding, either by
 * inflating the row layout or by attaching to a view already inflated from it. Every inflate and
 * bind overload funnels into ViewDataBinding with R.layout.home_detail_item, so the layout id is
 * fixed here. The concrete subclass does the field wiring and the refreshes.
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
import com.wy.fc.home.ui.activity.DetailItemViewModel;

/**
 * Binding base class for home_detail_item. bt shows the signed amount, which the list adapter
 * writes itself.
 */
public abstract class HomeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @Bindable
  protected DetailItemViewModel mViewModel;

  /**
   * The views arrive already located by the subclass's view scan; _localFieldCount sizes the table
   * of observed fields that the base class tracks.
   */
  protected HomeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bt, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.time = time;
    this.title = title;
  }

  /**
   * The subclass implements this: it stores the model, marks it dirty and schedules a refresh, and
   * the model's fields are read only on that refresh.
   */
  public abstract void setViewModel(@Nullable DetailItemViewModel viewModel);

  @Nullable
  public DetailItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static HomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDetailItemBinding>inflateInternal(inflater, R.layout.home_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static HomeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDetailItemBinding>inflateInternal(inflater, R.layout.home_detail_item, null, false, component);
  }

  /**
   * Expects the root view of an inflated home_detail_item layout.
   */
  public static HomeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDetailItemBinding)bind(component, view, R.layout.home_detail_item);
  }
}
