/*
 * Declares the typed view holder for the nhome_recharge_activity layout. It keeps final references
 * to ten views and to the bound RechargeActivityViewModel. A concrete subclass supplies
 * setViewModel and the binding logic. Callers get an instance from the static inflate or bind
 * factories, which go through ViewDataBinding with the default or a given component, and then call
 * setViewModel so the layout's expressions have data to read.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.RechargeActivityViewModel;

public abstract class NhomeRechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ali;

  @NonNull
  public final TextView aliStr;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView dataRecy;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView one;

  @NonNull
  public final LinearLayout wecat;

  @NonNull
  public final TextView wecatStr;

  @NonNull
  public final TextView zfHint;

  @Bindable
  protected RechargeActivityViewModel mViewModel;

  protected NhomeRechargeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ali, TextView aliStr, Button confirm,
      RecyclerView dataRecy, ConstraintLayout head, TextView hint, TextView one,
      LinearLayout wecat, TextView wecatStr, TextView zfHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.aliStr = aliStr;
    this.confirm = confirm;
    this.dataRecy = dataRecy;
    this.head = head;
    this.hint = hint;
    this.one = one;
    this.wecat = wecat;
    this.wecatStr = wecatStr;
    this.zfHint = zfHint;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; passing null makes
   * the next pass push null values into every model-driven view.
   */
  public abstract void setViewModel(@Nullable RechargeActivityViewModel viewModel);

  @Nullable
  public RechargeActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout parameters
   * and the inflated view is not added to it.
   */
  @NonNull
  public static NhomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static NhomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeRechargeActivityBinding>inflateInternal(inflater, R.layout.nhome_recharge_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view.
   */
  @NonNull
  public static NhomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NhomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeRechargeActivityBinding>inflateInternal(inflater, R.layout.nhome_recharge_activity, null, false, component);
  }

  /**
   * The view must be the root of an nhome_recharge_activity layout; the generic result is cast to
   * this type.
   */
  public static NhomeRechargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NhomeRechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeRechargeActivityBinding)bind(component, view, R.layout.nhome_recharge_activity);
  }
}
