package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.WriteViewModel;

/**
 * Binding for layout nhome_write_activity. It exposes the title bar and the text to be written,
 * and a WriteViewModel variable.
 */
public abstract class NhomeWriteActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final EditText text;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected WriteViewModel mViewModel;

  protected NhomeWriteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout head, EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable WriteViewModel viewModel);

  @Nullable
  public WriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeWriteActivityBinding>inflateInternal(inflater, R.layout.nhome_write_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeWriteActivityBinding>inflateInternal(inflater, R.layout.nhome_write_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_write_activity layout.
   */
  public static NhomeWriteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeWriteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeWriteActivityBinding)bind(component, view, R.layout.nhome_write_activity);
  }
}
