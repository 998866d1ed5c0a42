/*
 * Exposes the views of the welfare screen layout, nhome_welfare_activity: a balance text with its
 * hint, a header, a task RecyclerView with its title, and a top line. It stores the
 * WelfareActivityViewModel bound to that layout. The static factories inflate or wrap the layout
 * through ViewDataBinding and return the concrete subclass that maps the views and applies the
 * model. Call setViewModel after getting the binding so the layout's expressions have data to
 * evaluate.
 */
package com.wy.fc.home.inew.databinding;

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

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.WelfareActivityViewModel;

public abstract class NhomeWelfareActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceHint;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final RecyclerView taskRecy;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final View topLine;

  /**
   * Set only through the subclass's setViewModel and returned as-is by getViewModel, so it is null
   * until then.
   */
  @Bindable
  protected WelfareActivityViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout and stay as final references for the life of
   * the binding; _localFieldCount sizes the base class's observer table.
   */
  protected NhomeWelfareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceHint, ConstraintLayout head, RecyclerView taskRecy,
      TextView taskTitle, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceHint = balanceHint;
    this.head = head;
    this.taskRecy = taskRecy;
    this.taskTitle = taskTitle;
    this.topLine = topLine;
  }

  /**
   * Left abstract so the concrete binding can mark its state dirty and queue a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable WelfareActivityViewModel viewModel);

  @Nullable
  public WelfareActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<NhomeWelfareActivityBinding>inflateInternal(inflater, R.layout.nhome_welfare_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeWelfareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<NhomeWelfareActivityBinding>inflateInternal(inflater, R.layout.nhome_welfare_activity, null, false, component);
  }

  public static NhomeWelfareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NhomeWelfareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.nhome_welfare_activity, so the cast only holds for a view
    // inflated from that layout.
    return (NhomeWelfareActivityBinding)bind(component, view, R.layout.nhome_welfare_activity);
  }
}
