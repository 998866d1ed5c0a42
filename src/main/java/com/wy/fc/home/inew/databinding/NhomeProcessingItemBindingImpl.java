/*
 * Binds one ProcessingItemViewModel to a root layout, an image and a caption, redrawing only the
 * parts whose inputs changed. setViewModel and the three observable callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits, reads only
 * the fields whose masks match, and moves listeners onto the field objects it read. Last, it
 * writes the image URL, the caption visibility and the caption text.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;

/**
 * Binding for one sample thumbnail. mItemEntity drives the image in mboundView1; hintShow and
 * hintStr drive the caption in mboundView2, which the list adapter fills for type 1005.
 */
public class NhomeProcessingItemBindingImpl extends NhomeProcessingItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views. The binding slots are the root (0), the image (1) and the caption (2).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NhomeProcessingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array, so the private constructor
        // can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NhomeProcessingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched observables: local field 0 is mItemEntity, 1 is hintShow and 2 is hintStr.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding, so a later bind() on that view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is set, because it schedules a pass that writes to
        // them. The 0x10 it stores replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 lies in every mask below, so the first pass writes all three views.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel ViewModel) {
        // The model is stored before the flag and the rebind request, so the next pass reads it. A
        // null model turns all three inputs into null or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3. Binding a new model re-reads all three fields from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown
        // slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHintShow((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHintStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<java.lang.String> ViewModelMItemEntity, int fieldId) {
        // ObservableField.set reports field id BR._all, so a new URL lands here as bit 0x1 and any
        // other id is ignored. Returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintShow(androidx.databinding.ObservableInt ViewModelHintShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHintStr, int fieldId) {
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
            // The flags are copied and cleared under one lock. A change that arrives during this
            // pass then sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMItemEntityGet = null;
        androidx.databinding.ObservableInt viewModelHintShow = null;
        // Stays 0 when the model or hintShow is null, and 0 is View.VISIBLE, so in that case the
        // caption is shown.
        int viewModelHintShowGet = 0;
        com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintStr = null;
        java.lang.String viewModelHintStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMItemEntity = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: hintStr.set alone gives dirtyFlags 0x4. Both 0x4 & 0x19 and 0x4 & 0x1a are
            // zero, so this block and the next are skipped, and only the caption text is read and
            // set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemEntity
                        viewModelMItemEntity = viewModel.mItemEntity;
                    }
                    // Moves slot 0's listener to the field the current model holds. A null model
                    // passes null, so the old model's field is no longer watched.
                    updateRegistration(0, viewModelMItemEntity);


                    if (viewModelMItemEntity != null) {
                        // read viewModel.mItemEntity.get()
                        viewModelMItemEntityGet = viewModelMItemEntity.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintShow
                        viewModelHintShow = viewModel.hintShow;
                    }
                    updateRegistration(1, viewModelHintShow);


                    if (viewModelHintShow != null) {
                        // read viewModel.hintShow.get()
                        viewModelHintShowGet = viewModelHintShow.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintStr
                        viewModelHintStr = viewModel.hintStr;
                    }
                    updateRegistration(2, viewModelHintStr);


                    if (viewModelHintStr != null) {
                        // read viewModel.hintStr.get()
                        viewModelHintStrGet = viewModelHintStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model or a null entity passes a null URL to processingImageUrl.
            com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel.processingImageUrl(this.mboundView1, viewModelMItemEntityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int is used directly as the visibility: View.VISIBLE (0) or GONE (8).
            this.mboundView2.setVisibility(viewModelHintShowGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHintStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel.hintShow
        flag 2 (0x4L): viewModel.hintStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
