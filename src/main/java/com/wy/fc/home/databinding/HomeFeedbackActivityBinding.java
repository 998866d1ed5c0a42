/*
 * Holds typed references to the feedback screen's header, submit button and text box, along with
 * its FeedbackActivityViewModel. Its inflate and bind factories are all fixed to
 * R.layout.home_feedback_activity. The subclass locates the views, passes them to the constructor
 * in the order head, submit, text, and implements setViewModel. Callers reach the views through
 * these final fields and the model through getViewModel.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.FeedbackActivityViewModel;

/**
 * Binding base class for home_feedback_activity.
 */
public abstract class HomeFeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText text;

  @Bindable
  protected FeedbackActivityViewModel mViewModel;

  /**
   * The views arrive already found by the subclass's scan; _localFieldCount sizes the table of
   * observed fields.
   */
  protected HomeFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout head, Button submit, EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.submit = submit;
    this.text = text;
  }

  /**
   * The subclass stores the model and, on the next refresh, binds its commands and its text field.
   */
  public abstract void setViewModel(@Nullable FeedbackActivityViewModel viewModel);

  @Nullable
  public FeedbackActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree.
   */
  @NonNull
  public static HomeFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFeedbackActivityBinding>inflateInternal(inflater, R.layout.home_feedback_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFeedbackActivityBinding>inflateInternal(inflater, R.layout.home_feedback_activity, null, false, component);
  }

  public static HomeFeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated home_feedback_activity layout.
   */
  @Deprecated
  public static HomeFeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFeedbackActivityBinding)bind(component, view, R.layout.home_feedback_activity);
  }
}
