/*
 * Keeps the relation screen in step with a RelationActivityViewModel: two observable strings fill
 * two text views, and three click commands go to the back area and two rows. setViewModel,
 * invalidateAll and the two field listeners set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views whose mask they touch. Bits
 * are 0x1 qqStr, 0x2 wecatStr, 0x4 view model and 0x8 full refresh. Listeners are attached by
 * updateRegistration with local ids 0 and 1.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NhomeRelationActivityBindingImpl extends NhomeRelationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0 to 5 are found by tag. Only the header is found by id, at index 6.
        sViewsWithIds.put(R.id.head, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back area; executeBindings attaches viewModel.backClick to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the text of viewModel.qqStr.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the text of viewModel.wecatStr.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public NhomeRelationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 come from binding tags and 6 from the header id; mapBindings walks
        // the view tree once and returns the views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NhomeRelationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is qqStr and 1 is wecatStr.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each tagged view has its binding tag cleared once mapBindings has found it; the header,
        // found by id, is left alone.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // qq and wecat are the LinearLayouts from slots 2 and 4 handed to the superclass; they
        // take the qq and wecat click commands.
        this.qq.setTag(null);
        this.wecat.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass; with no view
        // model yet, that pass sets null text and null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0xd, 0xc and 0xe, so this one bit redoes every
                // binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.RelationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.RelationActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xc and 0xe, so a new view model re-reads both strings,
            // re-attaches all three commands and moves the listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for qqStr, 1 for
        // wecatStr; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQqStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWecatStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQqStr(androidx.databinding.ObservableField<java.lang.String> ViewModelQqStr, int fieldId) {
        // Only a whole-field change marks the view dirty; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWecatStr(androidx.databinding.ObservableField<java.lang.String> ViewModelWecatStr, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock; a change during the pass sets fresh bits and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQqStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWecatClick = null;
        java.lang.String viewModelWecatStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQqStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWecatStr = null;
        com.wy.fc.home.inew.ui.activity.RelationActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;

        // Example: a wecatStr change alone gives 0x2, which misses 0xd and 0xc but hits 0xe, so
        // only mboundView5 is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqStr
                        viewModelQqStr = viewModel.qqStr;
                    }
                    // Called even when the field is null so a listener on the previous view
                    // model's qqStr is removed.
                    updateRegistration(0, viewModelQqStr);


                    if (viewModelQqStr != null) {
                        // read viewModel.qqStr.get()
                        viewModelQqStrGet = viewModelQqStr.get();
                    }
            }
            // Commands are plain fields, not observables, so they are re-read only on a new view
            // model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qqClick
                        viewModelQqClick = viewModel.qqClick;
                        // read viewModel.wecatClick
                        viewModelWecatClick = viewModel.wecatClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wecatStr
                        viewModelWecatStr = viewModel.wecatStr;
                    }
                    updateRegistration(1, viewModelWecatStr);


                    if (viewModelWecatStr != null) {
                        // read viewModel.wecatStr.get()
                        viewModelWecatStrGet = viewModelWecatStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // A null view model passes null commands here; the third argument is false for each of
            // the three.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.qq, viewModelQqClick, false);
            ViewAdapter.onClickCommand(this.wecat, viewModelWecatClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null qqStr field or a null view model leaves this text null.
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
