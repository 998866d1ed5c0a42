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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.DetailActivityViewModel;

/**
 * Binding for layout nhome_detail_activity. It exposes the title bar, the ledger list and its
 * refresh layout, and a DetailActivityViewModel variable.
 */
public abstract class NhomeDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected DetailActivityViewModel mViewModel;

  protected NhomeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout head, RecyclerView recy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recy = recy;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable DetailActivityViewModel viewModel);

  @Nullable
  public DetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeDetailActivityBinding>inflateInternal(inflater, R.layout.nhome_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeDetailActivityBinding>inflateInternal(inflater, R.layout.nhome_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_detail_activity layout.
   */
  public static NhomeDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeDetailActivityBinding)bind(component, view, R.layout.nhome_detail_activity);
  }
}
