/*
 * Keeps one task row's views in step with a WelfareItemViewModel using the same dirty-bit scheme
 * as the screen binding: bits 0x1, 0x2 and 0x4 follow integralStr, nameStr and okNumberStr, 0x8
 * follows the view model and 0x10 forces everything. setViewModel and onFieldChange only set bits
 * under synchronized(this) and request a rebind. executeBindings takes and clears them, re-reads
 * the matching fields, re-registers their observers and writes the texts and the click command.
 * The sign button is written twice in a pass, its text from nameStr and its click from okClick,
 * under separate masks.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Keeps one task row in step with WelfareItemViewModel: the reward, the progress and the task
 * button. The button's text is nameStr, which the countdown rewrites as "观看(n)".
 */
public class NhomeWelfareItemBindingImpl extends NhomeWelfareItemBinding {

    /**
     * Null since the row layout includes no other bound layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view, sign included, is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, showing integralStr.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, showing okNumberStr.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings returns four entries, indices 0 to 3, all found by tag; index 3 becomes the
     * superclass field sign.
     */
    public NhomeWelfareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NhomeWelfareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched observables: local field 0 is integralStr, 1 is nameStr and 2 is
        // okNumberStr.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tag that only served to locate the view, as for the other bound views above.
        this.sign.setTag(null);
        setRootTag(root);
        // Must follow the field assignments: it sets 0x10 and schedules the first pass, which
        // writes to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask in executeBindings, so the first pass sets all three
                // texts and the click command.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a recorded change not yet applied; locked because callbacks can set
        // bits from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.WelfareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.WelfareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the bare 0x10, so a new row model re-reads all three
            // fields and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOkNumberStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegralStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegralStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        // nameStr is slot 1. For example, nameStr.set gives 0x2, which meets only 0x1f and 0x1a,
        // so the pass rewrites the sign text and leaves its click command alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkNumberStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOkNumberStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a change arriving mid-pass sets new
            // bits and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelOkNumberStr = null;
        java.lang.String viewModelIntegralStrGet = null;
        java.lang.String viewModelNameStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOkClick = null;
        java.lang.String viewModelOkNumberStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralStr = null;
        // Read once so all branches use the same row model if setViewModel is called meanwhile.
        com.wy.fc.home.inew.ui.activity.WelfareItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integralStr
                        viewModelIntegralStr = viewModel.integralStr;
                    }
                    // Points slot 0's observer at the current field and drops the old field's;
                    // when the model is null it only drops it.
                    updateRegistration(0, viewModelIntegralStr);


                    if (viewModelIntegralStr != null) {
                        // read viewModel.integralStr.get()
                        viewModelIntegralStrGet = viewModelIntegralStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameStr
                        viewModelNameStr = viewModel.nameStr;
                    }
                    updateRegistration(1, viewModelNameStr);


                    if (viewModelNameStr != null) {
                        // read viewModel.nameStr.get()
                        viewModelNameStrGet = viewModelNameStr.get();
                    }
            }
            // okClick is a plain field, re-read only when the model changes or on a full
            // invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClick
                        viewModelOkClick = viewModel.okClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okNumberStr
                        viewModelOkNumberStr = viewModel.okNumberStr;
                    }
                    updateRegistration(2, viewModelOkNumberStr);


                    if (viewModelOkNumberStr != null) {
                        // read viewModel.okNumberStr.get()
                        viewModelOkNumberStrGet = viewModelOkNumberStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIntegralStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOkNumberStrGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null nameStr, or a null model, passes null as the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelNameStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Binds okClick to the same sign view whose text was just set; with a null model the
            // command is null.
            ViewAdapter.onClickCommand(this.sign, viewModelOkClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integralStr
        flag 1 (0x2L): viewModel.nameStr
        flag 2 (0x4L): viewModel.okNumberStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
