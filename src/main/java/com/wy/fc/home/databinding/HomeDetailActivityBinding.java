/*
 * Base class that the generated detail-screen binding extends. It holds the views that have ids as
 * public final fields and keeps the bound DetailActivityViewModel for the subclass to fill in. Its
 * static factories either inflate R.layout.home_detail_activity or wrap a view already inflated
 * from it.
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
import com.wy.fc.home.ui.activity.DetailActivityViewModel;

/**
 * Binding base class for home_detail_activity: the bean record list inside a pull-to-refresh
 * layout.
 */
public abstract class HomeDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected DetailActivityViewModel mViewModel;

  /**
   * The Impl passes in views it has already taken from the mapped bindings array; _localFieldCount
   * sets how many observed fields can be tracked.
   */
  protected HomeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout head, RecyclerView recy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recy = recy;
    this.refreshLayout = refreshLayout;
  }

  /**
   * HomeDetailActivityBindingImpl stores the model here and sets its own dirty bit before
   * rebinding.
   */
  public abstract void setViewModel(@Nullable DetailActivityViewModel viewModel);

  @Nullable
  public DetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds this binding for its root.
    return ViewDataBinding.<HomeDetailActivityBinding>inflateInternal(inflater, R.layout.home_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDetailActivityBinding>inflateInternal(inflater, R.layout.home_detail_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HomeDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDetailActivityBinding)bind(component, view, R.layout.home_detail_activity);
  }
}
