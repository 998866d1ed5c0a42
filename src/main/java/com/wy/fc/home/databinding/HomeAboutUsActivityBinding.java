/*
 * Abstract data-binding class for the home_about_us_activity layout. It exposes the layout's id'd
 * views as final fields and holds the AboutUsActivityViewModel variable, while a concrete subclass
 * does the binding. The static inflate and bind factories all end in ViewDataBinding, either
 * inflating the layout or wrapping an inflated view. Overloads without a component argument pass
 * the default DataBindingComponent.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.AboutUsActivityViewModel;

public abstract class HomeAboutUsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected AboutUsActivityViewModel mViewModel;

  /**
   * The subclass finds the views and hands them in. _localFieldCount is the number of observable
   * fields the subclass watches, which is one in HomeAboutUsActivityBindingImpl.
   */
  protected HomeAboutUsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, TextView copyrightTv, ConstraintLayout head,
      TextView name, TextView tvPrivate, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.copyrightTv = copyrightTv;
    this.head = head;
    this.name = name;
    this.tvPrivate = tvPrivate;
    this.tvUser = tvUser;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AboutUsActivityViewModel viewModel);

  @Nullable
  public AboutUsActivityViewModel getViewModel() {
    // Null until a view model is set, and null again if null is set.
    return mViewModel;
  }

  @NonNull
  public static HomeAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeAboutUsActivityBinding>inflateInternal(inflater, R.layout.home_about_us_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<HomeAboutUsActivityBinding>inflateInternal(inflater, R.layout.home_about_us_activity, null, false, component);
  }

  public static HomeAboutUsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAboutUsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_about_us_activity; the cast assumes the binder found
    // for that layout id is this type.
    return (HomeAboutUsActivityBinding)bind(component, view, R.layout.home_about_us_activity);
  }
}
