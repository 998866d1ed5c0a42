/*
 * Gives code typed, final references to the views of nhome_video_remove_activity and a
 * VideoRemoveViewModel slot, and leaves setViewModel to a concrete subclass. The four inflate
 * overloads share one path into ViewDataBinding.inflateInternal with this layout's id and differ
 * only in parent, attach flag and component. The two bind overloads share one path into
 * ViewDataBinding.bind for a view inflated elsewhere. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), so the deprecated forms carry the real work.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.VideoRemoveViewModel;

/**
 * Binding for layout nhome_video_remove_activity. It exposes the link input, its paste, clean
 * and commit buttons, the tutorial link, the title bar and a VideoRemoveViewModel variable.
 */
public abstract class NhomeVideoRemoveActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView clean;

  @NonNull
  public final Button commit;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final TextView jc;

  @NonNull
  public final TextView paste;

  @Bindable
  protected VideoRemoveViewModel mViewModel;

  /**
   * Stores each found view once, while the superclass records the root and uses _localFieldCount
   * to size its per-field observer slots.
   */
  protected NhomeVideoRemoveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clean, Button commit, EditText edit, ConstraintLayout head, TextView jc, TextView paste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clean = clean;
    this.commit = commit;
    this.edit = edit;
    this.head = head;
    this.jc = jc;
    this.paste = paste;
  }

  public abstract void setViewModel(@Nullable VideoRemoveViewModel viewModel);

  @Nullable
  public VideoRemoveViewModel getViewModel() {
    // Returns the stored model as is; no rebind or null check happens here.
    return mViewModel;
  }

  @NonNull
  public static NhomeVideoRemoveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoRemoveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NhomeVideoRemoveActivityBinding>inflateInternal(inflater, R.layout.nhome_video_remove_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NhomeVideoRemoveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoRemoveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached and gets no parent layout parameters, so the caller places it, for
    // example as an activity's content view.
    return ViewDataBinding.<NhomeVideoRemoveActivityBinding>inflateInternal(inflater, R.layout.nhome_video_remove_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated nhome_video_remove_activity layout.
   */
  public static NhomeVideoRemoveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NhomeVideoRemoveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding result back to this layout's binding type.
    return (NhomeVideoRemoveActivityBinding)bind(component, view, R.layout.nhome_video_remove_activity);
  }
}
