/*
 * Declares the binding for the home_processing_activity layout. Each view with an id becomes a
 * public final field, and the bound ProcessingActivityViewModel is kept in a protected field.
 * Static inflate and bind overloads create instances, and every one of them ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource. The concrete subclass that
 * comes back implements setViewModel and the logic that writes model values onto these views.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ProcessingActivityViewModel;
import com.wy.fc.widget.widget.DragScaleView;

/**
 * The view fields are non-null and fixed once the constructor returns, so callers may keep
 * references to them for the whole life of the binding.
 */
public abstract class HomeProcessingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bot;

  @NonNull
  public final ImageView dbImg;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout hint;

  @NonNull
  public final DragScaleView horizontalPall;

  @NonNull
  public final View pallLine;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Button select;

  @NonNull
  public final TextView syHint;

  @NonNull
  public final ImageView tbImg;

  @NonNull
  public final ConstraintLayout tbView;

  /**
   * Stays null until setViewModel is called. getViewModel returns it as it is, so callers must
   * handle null.
   */
  @Bindable
  protected ProcessingActivityViewModel mViewModel;

  /**
   * Passes the root and the count of observed fields to ViewDataBinding, then stores each view
   * that the subclass looked up in the inflated layout.
   */
  protected HomeProcessingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bot, ImageView dbImg, ConstraintLayout head, LinearLayout hint,
      DragScaleView horizontalPall, View pallLine, RecyclerView recy, Button select,
      TextView syHint, ImageView tbImg, ConstraintLayout tbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bot = bot;
    this.dbImg = dbImg;
    this.head = head;
    this.hint = hint;
    this.horizontalPall = horizontalPall;
    this.pallLine = pallLine;
    this.recy = recy;
    this.select = select;
    this.syHint = syHint;
    this.tbImg = tbImg;
    this.tbView = tbView;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null binds default values
   * instead of model values.
   */
  public abstract void setViewModel(@Nullable ProcessingActivityViewModel viewModel);

  @Nullable
  public ProcessingActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * layout is added to root or only uses root for layout parameters.
   */
  @NonNull
  public static HomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeProcessingActivityBinding>inflateInternal(inflater, R.layout.home_processing_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static HomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeProcessingActivityBinding>inflateInternal(inflater, R.layout.home_processing_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static HomeProcessingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a home_processing_activity layout.
   */
  @Deprecated
  public static HomeProcessingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeProcessingActivityBinding)bind(component, view, R.layout.home_processing_activity);
  }
}
