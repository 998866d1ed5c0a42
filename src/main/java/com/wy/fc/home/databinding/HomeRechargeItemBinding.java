/*
 * Declares the views and the RechargeItemViewModel variable of the recharge item layout, and gives
 * the entry points that inflate that layout or bind an existing view to it. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.home_recharge_item, and the overloads without a
 * component pass DataBindingUtil's default component. setViewModel is left to the concrete
 * subclass, which also does the actual view updates.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;

public abstract class HomeRechargeItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bg;
    @NonNull
    public final TextView fh;
    @NonNull
    public final TextView integral;
    @NonNull
    public final TextView money;
    /**
     * Held here so getViewModel can return it; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected com.wy.fc.home.ui.activity.RechargeItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass watches; the four views arrive already
     * located by the caller.
     */
    protected HomeRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bg
        , TextView fh
        , TextView integral
        , TextView money
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.fh = fh;
        this.integral = integral;
        this.money = money;
    }
    public abstract void setViewModel(@Nullable com.wy.fc.home.ui.activity.RechargeItemViewModel viewModel);
    @Nullable
    public com.wy.fc.home.ui.activity.RechargeItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeRechargeItemBinding>inflateInternal(inflater, R.layout.home_recharge_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, passing a null root and false for
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeRechargeItemBinding>inflateInternal(inflater, R.layout.home_recharge_item, null, false, component);
    }

    @NonNull
    public static HomeRechargeItemBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for home_recharge_item.
        return (HomeRechargeItemBinding)bind(component, view, R.layout.home_recharge_item);
    }
}
