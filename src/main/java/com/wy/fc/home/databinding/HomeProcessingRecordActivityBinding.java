/*
 * Exposes the header, list and refresh container of the home_processing_record_activity layout,
 * along with the screen's view model. It also supplies static calls that inflate that layout or
 * wrap a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its twin that takes one. Those twins reach
 * ViewDataBinding helpers keyed by the layout id. The subclass owns change tracking and decides
 * how setViewModel pushes values into the views.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ProcessingRecordActivityVM;

public abstract class HomeProcessingRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  protected ProcessingRecordActivityVM mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observable listener slots.
   */
  protected HomeProcessingRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout head, RecyclerView recy,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recy = recy;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ProcessingRecordActivityVM viewModel);

  @Nullable
  public ProcessingRecordActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created unattached and no
    // parent's layout params are applied to it.
    return ViewDataBinding.<HomeProcessingRecordActivityBinding>inflateInternal(inflater, R.layout.home_processing_record_activity, null, false, component);
  }

  @NonNull
  public static HomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding the view to it.
    return ViewDataBinding.<HomeProcessingRecordActivityBinding>inflateInternal(inflater, R.layout.home_processing_record_activity, root, attachToRoot, component);
  }

  public static HomeProcessingRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProcessingRecordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper finds the binding by the layout id, and its result is cast to this type.
    return (HomeProcessingRecordActivityBinding)bind(component, view, R.layout.home_processing_record_activity);
  }
}
