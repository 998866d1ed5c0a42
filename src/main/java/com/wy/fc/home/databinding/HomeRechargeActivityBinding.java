/*
 * Gives typed access to nine views of the home_recharge_activity layout and a
 * RechargeActivityViewModel slot. The views are the LinearLayout containers ali and wecat with
 * their text views aliStr and wecatStr, the dataRecy list, the head header, and the hint, one and
 * zfHint texts. Static inflate calls build the layout, with or without a parent, and bind calls
 * wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to their twins. setViewModel is abstract, so how the model
 * reaches these views is left to a subclass.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.RechargeActivityViewModel;

public abstract class HomeRechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ali;

  @NonNull
  public final TextView aliStr;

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

  /**
   * Returned by getViewModel; only a subclass assigns it.
   */
  @Bindable
  protected RechargeActivityViewModel mViewModel;

  /**
   * All nine views are handed in already resolved and kept as public final fields, so callers
   * reach them without id lookups; _localFieldCount sizes the base listener table.
   */
  protected HomeRechargeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ali, TextView aliStr, RecyclerView dataRecy,
      ConstraintLayout head, TextView hint, TextView one, LinearLayout wecat, TextView wecatStr,
      TextView zfHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.aliStr = aliStr;
    this.dataRecy = dataRecy;
    this.head = head;
    this.hint = hint;
    this.one = one;
    this.wecat = wecat;
    this.wecatStr = wecatStr;
    this.zfHint = zfHint;
  }

  public abstract void setViewModel(@Nullable RechargeActivityViewModel viewModel);

  @Nullable
  public RechargeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without parent layout
    // params.
    return ViewDataBinding.<HomeRechargeActivityBinding>inflateInternal(inflater, R.layout.home_recharge_activity, null, false, component);
  }

  @NonNull
  public static HomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent with attachToRoot true adds the root to it; with false, only that parent's
    // layout params are applied.
    return ViewDataBinding.<HomeRechargeActivityBinding>inflateInternal(inflater, R.layout.home_recharge_activity, root, attachToRoot, component);
  }

  public static HomeRechargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper finds the binding by the layout id, and its result is cast to this type.
    return (HomeRechargeActivityBinding)bind(component, view, R.layout.home_recharge_activity);
  }
}
