/*
 * Declares the views and the inflate and bind entry points for the nhome_main_activity layout,
 * with MainAViewModel as its one bindable variable. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * inflateInternal with this layout. bind follows the same delegation pattern. A subclass supplies
 * setViewModel and the code that pushes values into the views.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.MainAViewModel;

public abstract class NhomeMainActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dataHome;
    @NonNull
    public final DrawerLayout drawerlayout;
    @NonNull
    public final LinearLayout hIcon;
    @NonNull
    public final ConstraintLayout head;
    @NonNull
    public final TextView homeVip;
    @NonNull
    public final ImageView myIcon;
    @NonNull
    public final ImageView myVip;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final LinearLayout outBot;
    @NonNull
    public final LinearLayout product;
    @NonNull
    public final ConstraintLayout userBg;
    /**
     * Holds the view model that the subclass's setViewModel stores and getViewModel returns; it is
     * null until one is set.
     */
    @Bindable
    protected MainAViewModel mViewModel;

    /**
     * Views are passed in already located, so every field is final and non-null; _localFieldCount
     * is how many observables the subclass may register.
     */
    protected NhomeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dataHome, DrawerLayout drawerlayout, LinearLayout hIcon,
        ConstraintLayout head, TextView homeVip, ImageView myIcon, ImageView myVip,
        TextView nickname, LinearLayout outBot, LinearLayout product, ConstraintLayout userBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataHome = dataHome;
        this.drawerlayout = drawerlayout;
        this.hIcon = hIcon;
        this.head = head;
        this.homeVip = homeVip;
        this.myIcon = myIcon;
        this.myVip = myVip;
        this.nickname = nickname;
        this.outBot = outBot;
        this.product = product;
        this.userBg = userBg;
    }

    public abstract void setViewModel(@Nullable MainAViewModel viewModel);

    @Nullable
    public MainAViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NhomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NhomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout params, and a null root supplies none.
        return ViewDataBinding.<NhomeMainActivityBinding>inflateInternal(inflater, R.layout.nhome_main_activity, root, attachToRoot, component);
    }

    @NonNull
    public static NhomeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NhomeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return ViewDataBinding.<NhomeMainActivityBinding>inflateInternal(inflater, R.layout.nhome_main_activity, null, false, component);
    }

    public static NhomeMainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NhomeMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating a new one, so view is expected to be the
        // root of an inflated nhome_main_activity layout.
        return (NhomeMainActivityBinding)bind(component, view, R.layout.nhome_main_activity);
    }
}
