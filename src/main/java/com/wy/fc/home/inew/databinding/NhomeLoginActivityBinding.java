/*
 * Base binding for the nhome_login_activity layout. It holds final references to twelve of its
 * views and the @Bindable LoginActivityViewModel. Its static factories either inflate that layout
 * or attach to a view already built from it, always through ViewDataBinding using the default or a
 * given component. A subclass supplies setViewModel and the binding logic.
 */
package com.wy.fc.home.inew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.LoginActivityViewModel;

public abstract class NhomeLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final Button gain;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final LinearLayout issue;

  @NonNull
  public final TextView loginHint;

  @NonNull
  public final EditText phone;

  @NonNull
  public final Button phoneChange;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout weChat;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable
  protected LoginActivityViewModel mViewModel;

  /**
   * Only stores the views the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected NhomeLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout close, Button gain, ConstraintLayout head,
      LinearLayout issue, TextView loginHint, EditText phone, Button phoneChange, View phoneLine,
      LinearLayout phoneLogin, LinearLayout qq, LinearLayout weChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.close = close;
    this.gain = gain;
    this.head = head;
    this.issue = issue;
    this.loginHint = loginHint;
    this.phone = phone;
    this.phoneChange = phoneChange;
    this.phoneLine = phoneLine;
    this.phoneLogin = phoneLogin;
    this.qq = qq;
    this.weChat = weChat;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);

  @Nullable
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NhomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; attachToParent decides whether the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout id is fixed here, so the result always belongs to nhome_login_activity.
    return ViewDataBinding.<NhomeLoginActivityBinding>inflateInternal(inflater, R.layout.nhome_login_activity, parent, attachToParent, component);
  }

  @NonNull
  public static NhomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<NhomeLoginActivityBinding>inflateInternal(inflater, R.layout.nhome_login_activity, null, false, component);
  }

  @NonNull
  public static NhomeLoginActivityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated nhome_login_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NhomeLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for the fixed layout id to this type.
    return (NhomeLoginActivityBinding)bind(component, view, R.layout.nhome_login_activity);
  }
}
