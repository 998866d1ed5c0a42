/*
 * Abstract data-binding type for the nhome_artificial_activity layout. It exposes the layout's
 * id'd views as final fields and holds one ArtificialActivityViewModel variable. Every inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and these
 * return an instance of a concrete subclass that implements setViewModel and performs the actual
 * view updates.
 */
package com.wy.fc.home.inew.databinding;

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

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.ArtificialActivityViewModel;

public abstract class NhomeArtificialActivityBinding extends ViewDataBinding {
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

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as is, so it stays null until
   * a model has been set.
   */
  @Bindable
  protected ArtificialActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (4 in the Impl). The
   * view arguments arrive already resolved from the subclass's bindings array, so each is non-null
   * for a correctly inflated layout.
   */
  protected NhomeArtificialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable ArtificialActivityViewModel viewModel);

  @Nullable
  public ArtificialActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules: when true,
   * the inflated root is added to root.
   */
  @NonNull
  public static NhomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeArtificialActivityBinding>inflateInternal(inflater, R.layout.nhome_artificial_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  @Deprecated
  public static NhomeArtificialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NhomeArtificialActivityBinding>inflateInternal(inflater, R.layout.nhome_artificial_activity, null, false, component);
  }

  @NonNull
  public static NhomeArtificialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root inflated from nhome_artificial_activity, because the layout id
   * passed here selects which binding class is produced.
   */
  @NonNull
  @Deprecated
  public static NhomeArtificialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (NhomeArtificialActivityBinding)bind(component, view, R.layout.nhome_artificial_activity);
  }
}
