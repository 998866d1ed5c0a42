/*
 * Declares the typed binding for the nhome_processing_activity layout: eleven public final fields
 * hold its views, among them a RecyclerView, a Button, a DragScaleView and several containers and
 * images, plus a ProcessingActivityViewModel slot. The static inflate and bind methods create or
 * attach a binding for that layout and return the concrete subclass instance, which implements
 * setViewModel. Callers then reach each view through these fields without looking it up by id.
 */
package com.wy.fc.home.inew.databinding;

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

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.ProcessingActivityViewModel;
import com.wy.fc.widget.widget.DragScaleView;

public abstract class NhomeProcessingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bot;

  @NonNull
  public final ImageView dbImg;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout hint;

  /**
   * Typed as DragScaleView, so the view at this id in the layout must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final DragScaleView horizontalPall;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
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

  @Bindable
  protected ProcessingActivityViewModel mViewModel;

  /**
   * Each field is assigned from the parameter of the same name; the subclass passes the views it
   * found in the layout.
   */
  protected NhomeProcessingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bot, ImageView dbImg, ConstraintLayout head,
      LinearLayout hint, DragScaleView horizontalPall, View pallLine, RecyclerView recy,
      Button select, TextView syHint, ImageView tbImg, ConstraintLayout tbView) {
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

  public abstract void setViewModel(@Nullable ProcessingActivityViewModel viewModel);

  @Nullable
  public ProcessingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes the component as
    // a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<NhomeProcessingActivityBinding>inflateInternal(inflater, R.layout.nhome_processing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent; the caller must attach the returned root.
    return ViewDataBinding.<NhomeProcessingActivityBinding>inflateInternal(inflater, R.layout.nhome_processing_activity, null, false, component);
  }

  public static NhomeProcessingActivityBinding bind(@NonNull View view) {
    // Attaches a binding to a view of this layout that already exists, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeProcessingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (NhomeProcessingActivityBinding)bind(component, view, R.layout.nhome_processing_activity);
  }
}
