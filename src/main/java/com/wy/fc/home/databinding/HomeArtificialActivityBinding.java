/*
 * Abstract data-binding class for the home_artificial_activity layout. It exposes thirteen views
 * as final fields and holds the ArtificialActivityViewModel variable for a concrete subclass to
 * bind. Instances come from the static inflate and bind factories, which delegate to
 * ViewDataBinding and use the default DataBindingComponent unless one is passed.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ArtificialActivityViewModel;

public abstract class HomeArtificialActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  @NonNull
  public final View explainLine;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout imgBg;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView upload;

  @NonNull
  public final View uploadLine;

  @Bindable
  protected ArtificialActivityViewModel mViewModel;

  /**
   * The subclass passes the views in the parameter order. Because the fields are final, each view
   * is stored once and never reassigned.
   */
  protected HomeArtificialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explain, View explainLine, TextView five, TextView four, ConstraintLayout head,
      ImageView img, LinearLayout imgBg, TextView one, TextView six, TextView three, TextView two,
      TextView upload, View uploadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
    this.explainLine = explainLine;
    this.five = five;
    this.four = four;
    this.head = head;
    this.img = img;
    this.imgBg = imgBg;
    this.one = one;
    this.six = six;
    this.three = three;
    this.two = two;
    this.upload = upload;
    this.uploadLine = uploadLine;
  }

  /**
   * Abstract; the concrete binding class supplies how the variable is stored and rebound.
   */
  public abstract void setViewModel(@Nullable ArtificialActivityViewModel viewModel);

  @Nullable
  public ArtificialActivityViewModel getViewModel() {
    // Returns the current mViewModel, which stays null until one is assigned.
    return mViewModel;
  }

  @NonNull
  public static HomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_artificial_activity and, when attachToRoot is true, adds it to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<HomeArtificialActivityBinding>inflateInternal(inflater, R.layout.home_artificial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<HomeArtificialActivityBinding>inflateInternal(inflater, R.layout.home_artificial_activity, null, false, component);
  }

  public static HomeArtificialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeArtificialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from home_artificial_activity instead of inflating a new one;
    // the cast assumes the binder for that layout id is this type.
    return (HomeArtificialActivityBinding)bind(component, view, R.layout.home_artificial_activity);
  }
}
