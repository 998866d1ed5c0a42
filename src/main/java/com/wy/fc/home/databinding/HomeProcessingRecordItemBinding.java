/*
 * Exposes the six views of one row in the home_processing_record_item layout (bt, hint, icon,
 * state, time and title), together with the row's view model. It also offers static calls that
 * inflate the row layout or wrap an existing row view. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. Those reach
 * ViewDataBinding helpers keyed by the layout id. How the view model reaches the views is decided
 * by the subclass's setViewModel.
 */
package com.wy.fc.home.databinding;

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

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ProcessingRecordItemViewModel;

public abstract class HomeProcessingRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Returned by getViewModel and assigned only through the subclass's setViewModel.
   */
  @Bindable
  protected ProcessingRecordItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable listener table; the six views come already
   * resolved from the row hierarchy.
   */
  protected HomeProcessingRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bt, TextView hint, ImageView icon, TextView state, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.hint = hint;
    this.icon = icon;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProcessingRecordItemViewModel viewModel);

  @Nullable
  public ProcessingRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the row unattached, without layout params from
    // any parent.
    return ViewDataBinding.<HomeProcessingRecordItemBinding>inflateInternal(inflater, R.layout.home_processing_record_item, null, false, component);
  }

  @NonNull
  public static HomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it.
    return ViewDataBinding.<HomeProcessingRecordItemBinding>inflateInternal(inflater, R.layout.home_processing_record_item, root, attachToRoot, component);
  }

  public static HomeProcessingRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProcessingRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds the binding by the layout id; its result is cast to this type.
    return (HomeProcessingRecordItemBinding)bind(component, view, R.layout.home_processing_record_item);
  }
}
