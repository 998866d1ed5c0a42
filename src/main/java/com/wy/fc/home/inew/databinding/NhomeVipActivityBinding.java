/*
 * Exposes the views of the nhome_vip_activity layout as public final fields and holds the
 * VIPActivityViewModel that the layout binds to. Every static inflate and bind method resolves to
 * R.layout.nhome_vip_activity through ViewDataBinding. Each either inflates a fresh view tree or
 * wraps one that is already inflated. The concrete subclass they return maps the views into these
 * fields and pushes the model's values into them. Callers get an instance from one of the
 * factories, then call setViewModel so the bindings have data to evaluate.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.VIPActivityViewModel;

public abstract class NhomeVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final RecyclerView data;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon2;

  @NonNull
  public final View icon3;

  @NonNull
  public final ImageView iconL;

  @NonNull
  public final TextView jdHint;

  /**
   * Written only by the subclass's setViewModel and returned as-is by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected VIPActivityViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which uses it to size its table of watched
   * observables; each view argument is stored unchanged.
   */
  protected NhomeVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm, RecyclerView data, ConstraintLayout head, TextView hint1, TextView hintText,
      View icon1, View icon2, View icon3, ImageView iconL, TextView jdHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.data = data;
    this.head = head;
    this.hint1 = hint1;
    this.hintText = hintText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconL = iconL;
    this.jdHint = jdHint;
  }

  /**
   * Implementations store the model, mark it dirty and queue a rebind instead of updating the
   * views at once; null is accepted.
   */
  public abstract void setViewModel(@Nullable VIPActivityViewModel viewModel);

  @Nullable
  public VIPActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, so any binding adapter that needs
    // a component instance gets that one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate variants that take a root end here; attachToRoot decides whether the new tree
    // is added to root or only measured against it.
    return ViewDataBinding.<NhomeVipActivityBinding>inflateInternal(inflater, R.layout.nhome_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<NhomeVipActivityBinding>inflateInternal(inflater, R.layout.nhome_vip_activity, null, false, component);
  }

  public static NhomeVipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NhomeVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind lookup is keyed on the layout id, so the cast only holds for a view inflated
    // from nhome_vip_activity.
    return (NhomeVipActivityBinding)bind(component, view, R.layout.nhome_vip_activity);
  }
}
