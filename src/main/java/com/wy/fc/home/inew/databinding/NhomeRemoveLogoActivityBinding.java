package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.RemoveLogoViewModel;

/**
 * Binding for layout nhome_remove_logo_activity. It exposes the X5 web view that hosts the
 * watermark-marking page, the title bar, and a RemoveLogoViewModel variable.
 */
public abstract class NhomeRemoveLogoActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView cutWeb;

  @NonNull
  public final ConstraintLayout head;

  /**
   * Set only through setViewModel in the subclass. Until then getViewModel returns null.
   */
  @Bindable
  protected RemoveLogoViewModel mViewModel;

  protected NhomeRemoveLogoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView cutWeb, ConstraintLayout head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutWeb = cutWeb;
    this.head = head;
  }

  public abstract void setViewModel(@Nullable RemoveLogoViewModel viewModel);

  @Nullable
  public RemoveLogoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeRemoveLogoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeRemoveLogoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeRemoveLogoActivityBinding>inflateInternal(inflater, R.layout.nhome_remove_logo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeRemoveLogoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeRemoveLogoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeRemoveLogoActivityBinding>inflateInternal(inflater, R.layout.nhome_remove_logo_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_remove_logo_activity layout.
   */
  public static NhomeRemoveLogoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeRemoveLogoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeRemoveLogoActivityBinding)bind(component, view, R.layout.nhome_remove_logo_activity);
  }
}
