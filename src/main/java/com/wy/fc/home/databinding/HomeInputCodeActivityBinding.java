/*
 * Holds typed references to the views of the home_input_code_activity layout: an EditText, six
 * TextViews edit1 to edit6 each paired with a line View, the header, hint, error hint, phone hint
 * and time texts, and a view model slot. Every static inflate and bind method names that same
 * layout resource, so the binding they return fills these fields through the constructor.
 * Subclasses must implement setViewModel, while getViewModel only returns the stored field.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.InputCodeViewModel;

public abstract class HomeInputCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView edit1;

  @NonNull
  public final View edit1Line;

  @NonNull
  public final TextView edit2;

  @NonNull
  public final View edit2Line;

  @NonNull
  public final TextView edit3;

  @NonNull
  public final View edit3Line;

  @NonNull
  public final TextView edit4;

  @NonNull
  public final View edit4Line;

  @NonNull
  public final TextView edit5;

  @NonNull
  public final View edit5Line;

  @NonNull
  public final TextView edit6;

  @NonNull
  public final View edit6Line;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintErr;

  @NonNull
  public final View mBg;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final TextView time;

  @Bindable
  protected InputCodeViewModel mViewModel;

  /**
   * Subclasses pass the views in exactly this parameter order; swapping two arguments of the same
   * type still compiles but points a field at the wrong view.
   */
  protected HomeInputCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, TextView edit1, View edit1Line, TextView edit2, View edit2Line, TextView edit3,
      View edit3Line, TextView edit4, View edit4Line, TextView edit5, View edit5Line, TextView edit6,
      View edit6Line, ConstraintLayout head, TextView hint, TextView hintErr, View mBg,
      TextView phoneHint, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.edit1 = edit1;
    this.edit1Line = edit1Line;
    this.edit2 = edit2;
    this.edit2Line = edit2Line;
    this.edit3 = edit3;
    this.edit3Line = edit3Line;
    this.edit4 = edit4;
    this.edit4Line = edit4Line;
    this.edit5 = edit5;
    this.edit5Line = edit5Line;
    this.edit6 = edit6;
    this.edit6Line = edit6Line;
    this.head = head;
    this.hint = hint;
    this.hintErr = hintErr;
    this.mBg = mBg;
    this.phoneHint = phoneHint;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable InputCodeViewModel viewModel);

  @Nullable
  public InputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeInputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers that have no component of
    // their own use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeInputCodeActivityBinding>inflateInternal(inflater, R.layout.home_input_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInputCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is neither attached to anything nor
    // given parent layout parameters.
    return ViewDataBinding.<HomeInputCodeActivityBinding>inflateInternal(inflater, R.layout.home_input_code_activity, null, false, component);
  }

  public static HomeInputCodeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInputCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view belongs to home_input_code_activity, since the lookup
    // is made against that layout id.
    return (HomeInputCodeActivityBinding)bind(component, view, R.layout.home_input_code_activity);
  }
}
