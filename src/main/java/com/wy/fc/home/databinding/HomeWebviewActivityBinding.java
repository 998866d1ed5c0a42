/*
 * Declares the typed binding for the web page layout. The inflate and bind methods create an
 * instance for R.layout.home_webview_activity through ViewDataBinding, and the constructor stores
 * the head and web views. A subclass supplies setViewModel, which fills mViewModel for
 * getViewModel to return. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.BaseWebViewViewModel;

/**
 * Binding base class for home_webview_activity: a title bar over a system WebView.
 */
public abstract class HomeWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final WebView web;

  /**
   * This stays null until the subclass's setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected BaseWebViewViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. head
   * and web arrive already cast from the subclass's bindings array.
   */
  protected HomeWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static HomeWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in this call or the similar one below, and the layout id ties the
    // returned binding to home_webview_activity.
    return ViewDataBinding.<HomeWebviewActivityBinding>inflateInternal(inflater, R.layout.home_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is returned unattached.
    return ViewDataBinding.<HomeWebviewActivityBinding>inflateInternal(inflater, R.layout.home_webview_activity, null, false, component);
  }

  public static HomeWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated home_webview_activity layout.
    return (HomeWebviewActivityBinding)bind(component, view, R.layout.home_webview_activity);
  }
}
