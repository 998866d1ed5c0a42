/*
 * Declares the binding for the processing-record fragment layout. It holds the list view and the
 * refresh layout found in the inflated layout, plus a view model variable that a concrete subclass
 * applies through setViewModel. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated.
 * Overloads given no component pass DataBindingUtil's default component. Callers get the binding
 * first and set the view model afterwards.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.fragment.ProcessingRecordFViewModel;

/**
 * Binding for layout nhome_processing_record_fragment. It exposes the record list and its refresh
 * layout, and a ProcessingRecordFViewModel variable.
 */
public abstract class NhomeProcessingRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ProcessingRecordFViewModel mViewModel;

  /**
   * The views arrive already looked up. _localFieldCount tells the base class how many observable
   * fields the concrete binding will register.
   */
  protected NhomeProcessingRecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left to a subclass. getViewModel returns whatever that subclass stored in mViewModel, so it is
   * null until a view model is set.
   */
  public abstract void setViewModel(@Nullable ProcessingRecordFViewModel viewModel);

  @Nullable
  public ProcessingRecordFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeProcessingRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeProcessingRecordFragmentBinding>inflateInternal(inflater, R.layout.nhome_processing_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeProcessingRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params from the layout file have no parent to resolve
    // against, and the view is not attached anywhere.
    return ViewDataBinding.<NhomeProcessingRecordFragmentBinding>inflateInternal(inflater, R.layout.nhome_processing_record_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_processing_record_fragment layout.
   */
  public static NhomeProcessingRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from nhome_processing_record_fragment.
    return (NhomeProcessingRecordFragmentBinding)bind(component, view, R.layout.nhome_processing_record_fragment);
  }
}
