/*
 * Gives the home_image_activity layout a typed handle. The static inflate and bind factories
 * resolve that layout through ViewDataBinding and return a binding that exposes four views, bot,
 * download, head and share, plus the ImageActivityViewModel a subclass sets. The short overloads
 * add DataBindingUtil's default component and hand off to the deprecated ones. Because the view
 * fields are final and filled in the constructor, callers can reach them right after inflate
 * without a lookup by id.
 */
package com.wy.fc.home.databinding;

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

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ImageActivityViewModel;

/**
 * Binding base class for home_image_activity. bot is the bottom bar holding the download and share
 * buttons.
 */
public abstract class HomeImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bot;

  /**
   * Set once from the subclass's mapped views and never reassigned after construction.
   */
  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout share;

  @Bindable
  protected ImageActivityViewModel mViewModel;

  /**
   * The parameter order fixes the order in which the subclass must pass the views: bot, download,
   * head, share.
   */
  protected HomeImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bot, LinearLayout download, ConstraintLayout head, LinearLayout share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bot = bot;
    this.download = download;
    this.head = head;
    this.share = share;
  }

  /**
   * The subclass stores the model here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ImageActivityViewModel viewModel);

  @Nullable
  public ImageActivityViewModel getViewModel() {
    // Null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static HomeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflation unchanged.
    return ViewDataBinding.<HomeImageActivityBinding>inflateInternal(inflater, R.layout.home_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller places the root itself, for example with setContentView.
    return ViewDataBinding.<HomeImageActivityBinding>inflateInternal(inflater, R.layout.home_image_activity, null, false, component);
  }

  public static HomeImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a home_image_activity layout.
    return (HomeImageActivityBinding)bind(component, view, R.layout.home_image_activity);
  }
}
