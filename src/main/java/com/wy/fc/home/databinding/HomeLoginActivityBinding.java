/*
 * Declares the binding for the login layout: it holds nine views from R.layout.home_login_activity
 * and the LoginActivityViewModel variable that a subclass sets. The static inflate and bind
 * methods produce an instance through ViewDataBinding, and the versions without a component use
 * DataBindingUtil's default component.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.LoginActivityViewModel;

public abstract class HomeLoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout close;
    @NonNull
    public final android.widget.Button gain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout head;
    @NonNull
    public final android.widget.TextView issue;
    @NonNull
    public final android.widget.TextView loginHint;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.view.View phoneLine;
    @NonNull
    public final android.widget.LinearLayout qq;
    @NonNull
    public final android.widget.LinearLayout weChat;
    @Bindable
    protected LoginActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and it goes to the
     * base class unchanged.
     */
    protected HomeLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout close
        , android.widget.Button gain
        , androidx.constraintlayout.widget.ConstraintLayout head
        , android.widget.TextView issue
        , android.widget.TextView loginHint
        , android.widget.EditText phone
        , android.view.View phoneLine
        , android.widget.LinearLayout qq
        , android.widget.LinearLayout weChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.gain = gain;
        this.head = head;
        this.issue = issue;
        this.loginHint = loginHint;
        this.phone = phone;
        this.phoneLine = phoneLine;
        this.qq = qq;
        this.weChat = weChat;
    }
    public abstract void setViewModel(@Nullable LoginActivityViewModel viewModel);
    @Nullable
    public LoginActivityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout's binding is a subclass of this type.
        return (HomeLoginActivityBinding)ViewDataBinding.<HomeLoginActivityBinding>inflateInternal(inflater, R.layout.home_login_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent with false means the inflated view is not attached to any
        // parent.
        return (HomeLoginActivityBinding)ViewDataBinding.<HomeLoginActivityBinding>inflateInternal(inflater, R.layout.home_login_activity, null, false, bindingComponent);
    }
    @NonNull
    public static HomeLoginActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeLoginActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from home_login_activity; the cast relies on
        // that layout.
        return (HomeLoginActivityBinding)bind(bindingComponent, view, R.layout.home_login_activity);
    }
}
