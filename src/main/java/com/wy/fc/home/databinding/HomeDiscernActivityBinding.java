/*
 * Holds typed references to the recognition result screen's views that code outside the layout
 * expressions needs, together with its DiscernActivityViewModel. Its inflate and bind factories
 * all resolve to R.layout.home_discern_activity. The subclass constructor sets the fields once.
 * The view model stays null until setViewModel is called, and getViewModel returns whatever was
 * last set. Other views in the layout, such as the action buttons, are held only by the subclass.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.DiscernActivityViewModel;

/**
 * Binding base class for home_discern_activity: the editable recognition result, the source
 * image sImg and the proofread switch.
 */
public abstract class HomeDiscernActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView proofreadImg;

  @NonNull
  public final TextView proofreadStr;

  @NonNull
  public final ImageView sImg;

  @Bindable
  protected DiscernActivityViewModel mViewModel;

  /**
   * Receives the five views in this parameter order from the subclass's view scan;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected HomeDiscernActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ConstraintLayout head, ImageView proofreadImg, TextView proofreadStr, ImageView sImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.head = head;
    this.proofreadImg = proofreadImg;
    this.proofreadStr = proofreadStr;
    this.sImg = sImg;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a refresh; the new model's fields
   * are bound on that refresh, not here.
   */
  public abstract void setViewModel(@Nullable DiscernActivityViewModel viewModel);

  @Nullable
  public DiscernActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static HomeDiscernActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiscernActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDiscernActivityBinding>inflateInternal(inflater, R.layout.home_discern_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDiscernActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDiscernActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDiscernActivityBinding>inflateInternal(inflater, R.layout.home_discern_activity, null, false, component);
  }

  /**
   * Expects the root view of an inflated home_discern_activity layout.
   */
  public static HomeDiscernActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDiscernActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDiscernActivityBinding)bind(component, view, R.layout.home_discern_activity);
  }
}
