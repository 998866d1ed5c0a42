/*
 * Exposes the views of one VIP list row, layout nhome_vip_item, as public fields and holds the
 * VIPItemViewModel the row shows. The factory methods inflate or wrap that layout through
 * ViewDataBinding. The concrete subclass they return fills the fields and pushes the model's
 * values into the views.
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
import com.wy.fc.home.inew.ui.activity.VIPItemViewModel;

public abstract class NhomeVipItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView presented;

  @NonNull
  public final TextView presentedStr;

  /**
   * Each row binding holds its own item model; it is null until setViewModel runs.
   */
  @Bindable
  protected VIPItemViewModel mViewModel;

  /**
   * Stores each view unchanged; _localFieldCount goes to the base class to size its table of
   * watched observables.
   */
  protected NhomeVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, TextView money, TextView name, TextView presented,
      TextView presentedStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.money = money;
    this.name = name;
    this.presented = presented;
    this.presentedStr = presentedStr;
  }

  /**
   * Implementations mark the model dirty and queue a rebind rather than touching the views at
   * once.
   */
  public abstract void setViewModel(@Nullable VIPItemViewModel viewModel);

  @Nullable
  public VIPItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, the same one the parentless overload below passes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, and both are fixed to
    // R.layout.nhome_vip_item.
    return ViewDataBinding.<NhomeVipItemBinding>inflateInternal(inflater, R.layout.nhome_vip_item, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root is detached until something adds it to a
    // container.
    return ViewDataBinding.<NhomeVipItemBinding>inflateInternal(inflater, R.layout.nhome_vip_item, null, false, component);
  }

  public static NhomeVipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NhomeVipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, so the cast only holds for a view inflated from
    // nhome_vip_item.
    return (NhomeVipItemBinding)bind(component, view, R.layout.nhome_vip_item);
  }
}
