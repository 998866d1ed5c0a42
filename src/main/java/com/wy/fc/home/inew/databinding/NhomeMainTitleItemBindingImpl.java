/*
 * Implements the title item binding: it keeps tvContent's text equal to the title of the HomeBean
 * held in the view model's mItemEntity. setViewModel, invalidateAll and a change to mItemEntity
 * each set a dirty bit and request a rebind. executeBindings then snapshots the bits, re-registers
 * the listener on the current mItemEntity and sets the text. With a single bound text, every dirty
 * bit leads to the same update.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;

@SuppressWarnings("unchecked")
public class NhomeMainTitleItemBindingImpl extends NhomeMainTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; both views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NhomeMainTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NhomeMainTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, for mItemEntity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text is set right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is covered by the 0x7 mask, so this forces a refresh of the text.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not a MainItemViewModel fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.MainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.MainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass reread mItemEntity from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; its listener reports here when the
                // ObservableField is set.
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> ViewModelMItemEntity, int fieldId) {
        // Only BR._all, which ObservableField reports on set(), marks bit 0; returning true
        // triggers the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes made during this pass for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMItemEntityTitle = null;
        com.wy.fc.home.inew.ui.activity.MainItemViewModel viewModel = mViewModel;
        com.wy.fc.base.bean.HomeBean viewModelMItemEntityGet = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> viewModelMItemEntity = null;

        // 0x7 covers all three bits, so any pending change runs the whole read chain; e.g. only
        // bit 0 set gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mItemEntity
                        viewModelMItemEntity = viewModel.mItemEntity;
                    }
                    // Runs on every pass so a replaced or nulled mItemEntity does not keep an old
                    // listener.
                    updateRegistration(0, viewModelMItemEntity);


                    if (viewModelMItemEntity != null) {
                        // read viewModel.mItemEntity.get()
                        viewModelMItemEntityGet = viewModelMItemEntity.get();
                    }


                    // Any null link leaves the title null, and null is what the text view
                    // receives.
                    if (viewModelMItemEntityGet != null) {
                        // read viewModel.mItemEntity.get().title
                        viewModelMItemEntityTitle = viewModelMItemEntityGet.getTitle();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelMItemEntityTitle);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
