/*
 * Abstract data-binding type for the nhome_cancel_activity layout, exposing its button, checkbox,
 * header and selection row as fields along with one CancelActivityViewModel variable. The inflate
 * and bind factories all pass that layout id to ViewDataBinding, which returns a concrete subclass
 * that implements setViewModel.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.CancelActivityViewModel;

public abstract class NhomeCancelActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout selectLl;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable
  protected CancelActivityViewModel mViewModel;

  /**
   * Only four views get fields here, so any other view in the layout is reachable only through the
   * root view.
   */
  protected NhomeCancelActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkbox, ConstraintLayout head, LinearLayout selectLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkbox = checkbox;
    this.head = head;
    this.selectLl = selectLl;
  }

  public abstract void setViewModel(@Nullable CancelActivityViewModel viewModel);

  @Nullable
  public CancelActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that lets the caller supply its own binding component instead of the
    // default.
    return ViewDataBinding.<NhomeCancelActivityBinding>inflateInternal(inflater, R.layout.nhome_cancel_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<NhomeCancelActivityBinding>inflateInternal(inflater, R.layout.nhome_cancel_activity, null, false, component);
  }

  @NonNull
  public static NhomeCancelActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeCancelActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeCancelActivityBinding)bind(component, view, R.layout.nhome_cancel_activity);
  }
}
