/*
 * Keeps the relation screen in step with a RelationActivityViewModel: two text views show its
 * qqStr and wecatStr fields, and three views run its backClick, qqClick and wecatClick commands.
 * setViewModel and the observable callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings uses a snapshot of those bits to redo just the reads and view updates whose mask
 * overlaps it.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

public class HomeRelationActivityBindingImpl extends HomeRelationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // head gets no value in executeBindings and is located by id into slot 6.
        sViewsWithIds.put(R.id.head, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;

    public HomeRelationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 the views with bound values, and 6 the view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeRelationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for qqStr and 1 for wecatStr; qq and wecat come from slots 2 and
        // 4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.qq.setTag(null);
        this.wecat.setTag(null);
        setRootTag(root);
        // The 0x8 bit set here satisfies every mask, so the first pass fills both texts and all
        // three click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.RelationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.RelationActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside masks 0xc, 0xd and 0xe, so a new view model rebinds every text and
            // click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls, 0 for qqStr and 1 for wecatStr; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQqStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWecatStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQqStr(androidx.databinding.ObservableField<java.lang.String> ViewModelQqStr, int fieldId) {
        // Only a BR._all change marks qqStr dirty, and returning true asks the base class for
        // another pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWecatStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWecatStr, int fieldId) {
        // Same as the qqStr handler, with bit 0x2 for wecatStr.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change made mid-pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelWecatStr = null;
        java.lang.String viewModelWecatStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWecatClick = null;
        com.wy.fc.home.ui.activity.RelationActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelQqStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqClick = null;
        java.lang.String viewModelQqStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is 0x2, 0x4 and 0x8 together. Example: a qqStr change sets 0x1, and 0x1 & 0xe is
            // 0, so the wecatStr text is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wecatStr
                        viewModelWecatStr = viewModel.wecatStr;
                    }
                    // Points slot 1 at the current wecatStr, so its later set() calls report back
                    // here as local field 1.
                    updateRegistration(1, viewModelWecatStr);


                    if (viewModelWecatStr != null) {
                        // read viewModel.wecatStr.get()
                        viewModelWecatStrGet = viewModelWecatStr.get();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.qqStr
                        viewModelQqStr = viewModel.qqStr;
                    }
                    // Slot 0 follows qqStr the same way; with no view model, null is passed.
                    updateRegistration(0, viewModelQqStr);


                    if (viewModelQqStr != null) {
                        // read viewModel.qqStr.get()
                        viewModelQqStrGet = viewModelQqStr.get();
                    }
            }
            // Click commands are re-read only for a new view model or a full invalidation, never
            // for a text change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wecatClick
                        viewModelWecatClick = viewModel.wecatClick;
                        // read viewModel.qqClick
                        viewModelQqClick = viewModel.qqClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model all three commands are null and are passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.qq, viewModelQqClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.wecat, viewModelWecatClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView3 shows qqStr and mboundView5 below shows wecatStr; each update runs only
            // under the mask of its own read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelQqStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWecatStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qqStr
        flag 1 (0x2L): viewModel.wecatStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
