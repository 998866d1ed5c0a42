/*
 * Declares the typed holder for one row of the nhome_recharge_item layout. It keeps four final
 * view references and the bound RechargeItemViewModel, the same item type the recharge screen's
 * list holds. A row is created or attached through the static inflate or bind factories. Each row
 * then gets its own model through setViewModel, which the concrete subclass implements.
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

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.RechargeItemViewModel;

public abstract class NhomeRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView fh;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView money;

  /**
   * Set only by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is assigned.
   */
  @Bindable
  protected RechargeItemViewModel mViewModel;

  protected NhomeRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, TextView fh, TextView integral, TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.fh = fh;
    this.integral = integral;
    this.money = money;
  }

  /**
   * The implementation marks the model dirty, so the next pass rereads both text fields from the
   * new row model.
   */
  public abstract void setViewModel(@Nullable RechargeItemViewModel viewModel);

  @Nullable
  public RechargeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing the parent with attachToRoot false gives the row layout parameters from that parent
   * without adding it as a child.
   */
  @NonNull
  public static NhomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NhomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeRechargeItemBinding>inflateInternal(inflater, R.layout.nhome_recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NhomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeRechargeItemBinding>inflateInternal(inflater, R.layout.nhome_recharge_item, null, false, component);
  }

  /**
   * The view must be the root of an nhome_recharge_item layout; the generic result is cast to this
   * type.
   */
  public static NhomeRechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NhomeRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeRechargeItemBinding)bind(component, view, R.layout.nhome_recharge_item);
  }
}
