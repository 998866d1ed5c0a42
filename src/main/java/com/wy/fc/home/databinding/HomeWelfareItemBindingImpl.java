/*
 * Maps one WelfareItemViewModel onto a task row. Each observed field has its own listener slot and
 * dirty bit, so a change to one field rereads it and resets only the view that shows it.
 * setViewModel and invalidateAll each set a bit that lies in every mask executeBindings tests, so
 * either one brings a full refresh of the row. Changes are collected under the object lock and
 * applied together on the next pass.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;

/**
 * Binds one task row: the task's mark as title, integralStr, okNumberStr, and nameStr on the sign
 * button, which runs okClick. Dirty bits: 0x1 mItemEntity, 0x2 nameStr, 0x4 integralStr, 0x8
 * okNumberStr, 0x10 view model, 0x20 full rebind.
 */
public class HomeWelfareItemBindingImpl extends HomeWelfareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its tag; sign has an id but also expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeWelfareItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 is the root at 0, three texts at 1 to 3, and sign at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeWelfareItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields: mItemEntity, nameStr, integralStr and okNumberStr, local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // sign is a bound view held by the base class, so its tag is cleared here too.
        this.sign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x30), so this one
                // assignment makes the next pass complete.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel returns false, and the row keeps its current view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.WelfareItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.WelfareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so swapping the view model refreshes each text and the
            // click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slots match the updateRegistration calls: 0 is mItemEntity, 1 is nameStr, 2
                // is integralStr and 3 is okNumberStr.
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.TaskBean.Task>) object, fieldId);
            case 1 :
                return onChangeViewModelNameStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntegralStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOkNumberStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<com.wy.fc.base.bean.TaskBean.Task> ViewModelMItemEntity, int fieldId) {
        // Only BR._all marks the field dirty and returns true, which is what asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameStr(androidx.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntegralStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegralStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOkNumberStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOkNumberStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock leaves any later change for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wy.fc.base.bean.TaskBean.Task viewModelMItemEntityGet = null;
        java.lang.String viewModelMItemEntityMark = null;
        java.lang.String viewModelNameStrGet = null;
        java.lang.String viewModelIntegralStrGet = null;
        java.lang.String viewModelOkNumberStrGet = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.TaskBean.Task> viewModelMItemEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOkNumberStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOkClick = null;
        com.wy.fc.home.ui.activity.WelfareItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: an okNumberStr change alone gives 0x8. That matches 0x38 and no other
            // branch mask, so only mboundView3 is read and set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemEntity
                        viewModelMItemEntity = viewModel.mItemEntity;
                    }
                    // Registering again on each pass moves the listener to the current view
                    // model's field, and passing null drops the old one.
                    updateRegistration(0, viewModelMItemEntity);


                    if (viewModelMItemEntity != null) {
                        // read viewModel.mItemEntity.get()
                        viewModelMItemEntityGet = viewModelMItemEntity.get();
                    }


                    // Only the mItemEntity field is observed, not the task it holds, so the mark
                    // refreshes when the field reports a change, not when the task changes in
                    // place.
                    if (viewModelMItemEntityGet != null) {
                        // read viewModel.mItemEntity.get().mark
                        viewModelMItemEntityMark = viewModelMItemEntityGet.getMark();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integralStr
                        viewModelIntegralStr = viewModel.integralStr;
                    }
                    updateRegistration(2, viewModelIntegralStr);


                    if (viewModelIntegralStr != null) {
                        // read viewModel.integralStr.get()
                        viewModelIntegralStrGet = viewModelIntegralStr.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okNumberStr
                        viewModelOkNumberStr = viewModel.okNumberStr;
                    }
                    updateRegistration(3, viewModelOkNumberStr);


                    if (viewModelOkNumberStr != null) {
                        // read viewModel.okNumberStr.get()
                        viewModelOkNumberStrGet = viewModelOkNumberStr.get();
                    }
            }
            // okClick is read only for a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClick
                        viewModelOkClick = viewModel.okClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // A null entity or a null view model clears this text rather than leaving the previous
            // task's mark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMItemEntityMark);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIntegralStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOkNumberStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // sign carries both nameStr and okClick. Its text follows 0x2, while its command
            // follows only 0x30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelNameStrGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sign, viewModelOkClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel.nameStr
        flag 2 (0x4L): viewModel.integralStr
        flag 3 (0x8L): viewModel.okNumberStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
