/*
 * Declares the typed holder for the nhome_relation_activity layout, with final references to head,
 * qq and wecat and the bound RelationActivityViewModel. It follows the same pattern as the
 * recharge bindings. A subclass implements setViewModel, and the static inflate and bind factories
 * create or attach the binding through ViewDataBinding with the default or a given component.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.RelationActivityViewModel;

public abstract class NhomeRelationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout wecat;

  /**
   * Returned by getViewModel; it is assigned by the subclass's setViewModel and is null before
   * that.
   */
  @Bindable
  protected RelationActivityViewModel mViewModel;

  /**
   * The subclass passes the views it mapped from the layout in this order, together with its count
   * of observable model fields, which the base class keeps for its listener slots.
   */
  protected NhomeRelationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout head, LinearLayout qq, LinearLayout wecat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.qq = qq;
    this.wecat = wecat;
  }

  public abstract void setViewModel(@Nullable RelationActivityViewModel viewModel);

  @Nullable
  public RelationActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated layout is added to root
   * or root only lends layout parameters.
   */
  @NonNull
  public static NhomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NhomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeRelationActivityBinding>inflateInternal(inflater, R.layout.nhome_relation_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the returned root is not attached to any view.
   */
  @NonNull
  public static NhomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NhomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeRelationActivityBinding>inflateInternal(inflater, R.layout.nhome_relation_activity, null, false, component);
  }

  /**
   * The view must be the root of an nhome_relation_activity layout; the generic result is cast to
   * this type.
   */
  public static NhomeRelationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default one.
   */
  @Deprecated
  public static NhomeRelationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeRelationActivityBinding)bind(component, view, R.layout.nhome_relation_activity);
  }
}
