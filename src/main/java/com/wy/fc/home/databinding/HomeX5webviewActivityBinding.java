/*
 * Declares the typed view fields and the view model variable for the home_x5webview_activity
 * layout, and offers static factories that inflate or bind that layout. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin, which hands the layout id to ViewDataBinding. The concrete subclass supplies
 * setViewModel and the pass that pushes values into the views.
 */
package com.wy.fc.home.databinding;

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
import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.BaseWebViewViewModel;

/**
 * Binding base class for home_x5webview_activity: the same screen as home_webview_activity on a
 * Tencent X5 WebView.
 */
public abstract class HomeX5webviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final WebView web;

  /**
   * Written only by the subclass's setViewModel and null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected BaseWebViewViewModel mViewModel;

  /**
   * The view arguments come from the subclass, which pulls them out of its bindings array by slot.
   */
  protected HomeX5webviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout head, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.web = web;
  }

  public abstract void setViewModel(@Nullable BaseWebViewViewModel viewModel);

  @Nullable
  public BaseWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeX5webviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeX5webviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view is returned unattached, whatever attachToRoot says.
    return ViewDataBinding.<HomeX5webviewActivityBinding>inflateInternal(inflater, R.layout.home_x5webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeX5webviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeX5webviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<HomeX5webviewActivityBinding>inflateInternal(inflater, R.layout.home_x5webview_activity, null, false, component);
  }

  public static HomeX5webviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeX5webviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated home_x5webview_activity layout.
    return (HomeX5webviewActivityBinding)bind(component, view, R.layout.home_x5webview_activity);
  }
}
