/*
 * Declares the views and the RelationActivityViewModel variable of the relation screen layout,
 * with static helpers that inflate home_relation_activity or bind an existing view to it. The
 * overloads without a component pass DataBindingUtil's default component, and the rest go through
 * ViewDataBinding. The subclass supplies setViewModel and all view updates; this class keeps the
 * view model only so getViewModel can return it.
 */
package com.wy.fc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.R;

public abstract class HomeRelationActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout head;
    @NonNull
    public final LinearLayout qq;
    @NonNull
    public final LinearLayout wecat;
    @Bindable
    protected com.wy.fc.home.ui.activity.RelationActivityViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will watch; the views arrive
     * already located.
     */
    protected HomeRelationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout head
        , LinearLayout qq
        , LinearLayout wecat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.qq = qq;
        this.wecat = wecat;
    }
    public abstract void setViewModel(@Nullable com.wy.fc.home.ui.activity.RelationActivityViewModel viewModel);
    @Nullable
    public com.wy.fc.home.ui.activity.RelationActivityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static HomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null, and attachToRoot decides whether
        // the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeRelationActivityBinding>inflateInternal(inflater, R.layout.home_relation_activity, root, attachToRoot, component);
    }
    @NonNull
    public static HomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeRelationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeRelationActivityBinding>inflateInternal(inflater, R.layout.home_relation_activity, null, false, component);
    }

    @NonNull
    public static HomeRelationActivityBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeRelationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind producing a binding for home_relation_activity.
        return (HomeRelationActivityBinding)bind(component, view, R.layout.home_relation_activity);
    }
}
