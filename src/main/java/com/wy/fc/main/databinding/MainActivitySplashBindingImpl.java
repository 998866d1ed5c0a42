/*
 * Binds the splash layout. The public constructor maps the inflated tree into three slots: the
 * root at 0, then the two views with ids. It passes those two views to the parent class and keeps
 * the root itself. The layout holds no expressions. So invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty mask, and the one variable, viewModel, is
 * stored without any rebind.
 */
package com.wy.fc.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.main.BR;
import com.wy.fc.main.R;

public class MainActivitySplashBindingImpl extends MainActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id; the root takes slot 0.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.splash_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two ids registered above. An id mapped to a
        // slot above 2 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no expressions, so no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that the mapping is done.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. Flag 0x1L (viewModel) is never set, because
                // setViewModel marks nothing dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable is not in this layout. A
        // value that is not a SplashModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.main.ui.SplashModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no expression reads the view model, so nothing is rebound.
     */
    public void setViewModel(@Nullable com.wy.fc.main.ui.SplashModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero passed to the parent constructor registers no observables, so this never
        // reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is not used, because there are no expressions. Clearing the mask is what
            // ends hasPendingBindings returning true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
