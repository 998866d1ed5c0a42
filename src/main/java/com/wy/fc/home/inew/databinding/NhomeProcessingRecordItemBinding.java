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
import com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel;

/**
 * Binding for layout nhome_processing_record_item. icon, state and the selected state of bt are
 * set by the list adapter from the record status; the texts come from the
 * ProcessingRecordFItemViewModel variable.
 */
public abstract class NhomeProcessingRecordItemBinding extends ViewDataBinding {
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
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected ProcessingRecordFItemViewModel mViewModel;

  protected NhomeProcessingRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bt, TextView hint, ImageView icon, TextView state,
      TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.hint = hint;
    this.icon = icon;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProcessingRecordFItemViewModel viewModel);

  @Nullable
  public ProcessingRecordFItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeProcessingRecordItemBinding>inflateInternal(inflater, R.layout.nhome_processing_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeProcessingRecordItemBinding>inflateInternal(inflater, R.layout.nhome_processing_record_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_processing_record_item layout.
   */
  public static NhomeProcessingRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeProcessingRecordItemBinding)bind(component, view, R.layout.nhome_processing_record_item);
  }
}
