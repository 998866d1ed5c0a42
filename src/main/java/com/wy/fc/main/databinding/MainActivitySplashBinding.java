/*
 * Gives typed access to the main_activity_splash layout, with icon and splashContainer as final
 * views and a SplashModel variable. The constructor receives both views, and the static inflate
 * and bind overloads create instances for R.layout.main_activity_splash. Subclasses implement
 * setViewModel, and getViewModel returns the stored mViewModel.
 */
package com.wy.fc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.main.R;
import com.wy.fc.main.ui.SplashModel;

/**
 * Binding base class for main_activity_splash. icon is the app icon shown while waiting, and
 * splashContainer receives the splash ad view.
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout splashContainer;

  @Bindable
  protected SplashModel mViewModel;

  /**
   * The subclass passes the views it found in the layout; both fields are set only here and never
   * change afterwards.
   */
  protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.splashContainer = splashContainer;
  }

  /**
   * Implementations store the SplashModel that getViewModel returns; null is accepted.
   */
  public abstract void setViewModel(@Nullable SplashModel viewModel);

  @Nullable
  public SplashModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the root is added to the given
   * parent.
   */
  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the splash layout id, so this binding always
    // wraps that layout.
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose root came from main_activity_splash; the cast assumes the binding found
    // for it has this type.
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
