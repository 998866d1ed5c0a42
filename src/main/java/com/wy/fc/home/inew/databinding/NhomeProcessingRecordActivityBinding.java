/*
 * Declares the binding for the processing record screen layout: public fields for the view pager,
 * the head container and the sliding tab strip, plus a bindable ProcessingRecordActivityVM.
 * Instances come from the static inflate and bind methods, which all resolve to the
 * nhome_processing_record_activity layout. A subclass supplies setViewModel.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.ProcessingRecordActivityVM;

/**
 * Binding for layout nhome_processing_record_activity. It exposes the page strip, the tab strip
 * that follows it, the title bar, and a ProcessingRecordActivityVM variable.
 */
public abstract class NhomeProcessingRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager detailVp;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns it and gives null before any
   * model is set.
   */
  @Bindable
  protected ProcessingRecordActivityVM mViewModel;

  protected NhomeProcessingRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager detailVp, ConstraintLayout head, SlidingTabLayout tabs) {
    // _localFieldCount is the number of observable fields the subclass can listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailVp = detailVp;
    this.head = head;
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable ProcessingRecordActivityVM viewModel);

  @Nullable
  public ProcessingRecordActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component chosen through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns the binding attached to its root; root
    // and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<NhomeProcessingRecordActivityBinding>inflateInternal(inflater, R.layout.nhome_processing_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<NhomeProcessingRecordActivityBinding>inflateInternal(inflater, R.layout.nhome_processing_record_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_processing_record_activity layout.
   */
  public static NhomeProcessingRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (NhomeProcessingRecordActivityBinding)bind(component, view, R.layout.nhome_processing_record_activity);
  }
}
