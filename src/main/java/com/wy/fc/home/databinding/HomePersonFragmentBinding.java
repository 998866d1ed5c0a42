/*
 * Declares the typed public view fields and the view model slot for the home_person_fragment
 * layout, plus static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those
 * end in ViewDataBinding.inflateInternal or bind; a subclass supplies setViewModel and the binding
 * logic.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.fragment.PersonViewModel;

public abstract class HomePersonFragmentBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @androidx.databinding.Bindable
  protected PersonViewModel mViewModel;
  @NonNull
  public final android.widget.ImageView bgImg;
  @NonNull
  public final android.widget.ImageView myIcon;
  @NonNull
  public final android.widget.TextView nickname;
  @NonNull
  public final android.widget.LinearLayout product;
  @NonNull
  public final android.view.View top;
  @NonNull
  public final android.view.View topLine;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userBg;
  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views come from the subclass's mapped bindings array.
   */
  protected HomePersonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView bgImg
      , android.widget.ImageView myIcon
      , android.widget.TextView nickname
      , android.widget.LinearLayout product
      , android.view.View top
      , android.view.View topLine
      , androidx.constraintlayout.widget.ConstraintLayout userBg
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.myIcon = myIcon;
    this.nickname = nickname;
    this.product = product;
    this.top = top;
    this.topLine = topLine;
    this.userBg = userBg;
  }
  public abstract void setViewModel(@Nullable PersonViewModel viewModel);

  @Nullable
  public PersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomePersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomePersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomePersonFragmentBinding>inflateInternal(inflater, R.layout.home_person_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static HomePersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomePersonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<HomePersonFragmentBinding>inflateInternal(inflater, R.layout.home_person_fragment, null, false, component);
  }
  @NonNull
  public static HomePersonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HomePersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (HomePersonFragmentBinding)bind(component, view, R.layout.home_person_fragment);
  }
}
