/*
 * Declares typed view references and a view-model slot for the image-viewer layout, plus static
 * ways to obtain one. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.nhome_image_activity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views to the constructor and
 * implement setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.ImageActivityViewModel;

public abstract class NhomeImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bot;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ViewPager vp;

  /**
   * Bindable so a setViewModel implementation can announce changes through notifyPropertyChanged;
   * getViewModel just returns this field.
   */
  @Bindable
  protected ImageActivityViewModel mViewModel;

  protected NhomeImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bot, LinearLayout download, ConstraintLayout head, LinearLayout share,
      ViewPager vp) {
    // The local field count tells the base class how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bot = bot;
    this.download = download;
    this.head = head;
    this.share = share;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ImageActivityViewModel viewModel);

  @Nullable
  public ImageActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; either way root supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeImageActivityBinding>inflateInternal(inflater, R.layout.nhome_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<NhomeImageActivityBinding>inflateInternal(inflater, R.layout.nhome_image_activity, null, false, component);
  }

  @NonNull
  public static NhomeImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (NhomeImageActivityBinding)bind(component, view, R.layout.nhome_image_activity);
  }
}
