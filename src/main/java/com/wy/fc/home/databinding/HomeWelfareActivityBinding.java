/*
 * Declares the typed binding for the welfare screen layout. The inflate and bind methods create an
 * instance for R.layout.home_welfare_activity. The constructor keeps the balance text, its hint,
 * the head bar, the task RecyclerView, the task title and a divider view. A subclass provides
 * setViewModel, which fills mViewModel. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.WelfareActivityViewModel;

/**
 * Binding base class for home_welfare_activity: bean balance and the task list.
 */
public abstract class HomeWelfareActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceHint;

  @NonNull
  public final ConstraintLayout head;

  /**
   * The subclass gives this list its adapter, item binding and items from the view model on each
   * pass that touches them.
   */
  @NonNull
  public final RecyclerView taskRecy;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View topLine;

  /**
   * This is null until setViewModel runs, and getViewModel returns it as it is.
   */
  @Bindable
  protected WelfareActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view is passed in already cast, and its slot in the subclass's bindings array can differ from
   * the parameter order.
   */
  protected HomeWelfareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceHint, ConstraintLayout head, RecyclerView taskRecy, TextView taskTitle, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceHint = balanceHint;
    this.head = head;
    this.taskRecy = taskRecy;
    this.taskTitle = taskTitle;
    this.topLine = topLine;
  }

  public abstract void setViewModel(@Nullable WelfareActivityViewModel viewModel);

  @Nullable
  public WelfareActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below, with the layout id fixing the
    // binding type.
    return ViewDataBinding.<HomeWelfareActivityBinding>inflateInternal(inflater, R.layout.home_welfare_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is returned unattached.
    return ViewDataBinding.<HomeWelfareActivityBinding>inflateInternal(inflater, R.layout.home_welfare_activity, null, false, component);
  }

  public static HomeWelfareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWelfareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated home_welfare_activity layout.
    return (HomeWelfareActivityBinding)bind(component, view, R.layout.home_welfare_activity);
  }
}
