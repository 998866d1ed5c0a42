/*
 * Binds one MainItemViewModel to the big item layout. The title of the HomeBean in mItemEntity
 * goes to oneStr, and the isHot int sets the visibility of the image in slot 1. A dirty bit mask
 * kept under a lock is set by setViewModel, invalidateAll and the two observable handlers.
 * executeBindings then clears the mask, acts on it and re-registers the observables it reads.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

public class NhomeMainBigItemBindingImpl extends NhomeMainBigItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bg and icon have ids but no binding expressions, so they take slots 3 and 4 after the
        // three tagged views, giving an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public NhomeMainBigItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NhomeMainBigItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be registered: isHot under local id 0 and mItemEntity under id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.oneStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 3 (0x8) is in both masks used below, 0xd and 0xe, so it alone refreshes both the
     * visibility and the title.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.MainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 2 (0x4) is in both masks too, so a new item model, or null, rereads both fields and
     * moves both registrations.
     */
    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.MainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHot((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHot(androidx.databinding.ObservableInt ViewModelIsHot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value change reported with BR._all sets 0x2; changes made inside the same
     * HomeBean object without a set call are not seen here.
     */
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> ViewModelMItemEntity, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsHotGetValueGONEViewGONEVISIBLE = 0;
        com.wy.fc.base.bean.HomeBean viewModelMItemEntityGet = null;
        androidx.databinding.ObservableInt viewModelIsHot = null;
        com.wy.fc.home.inew.ui.activity.MainItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMItemEntityGetTitle = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> viewModelMItemEntity = null;

        // 0xf covers all four bits, so this outer test skips the reads only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: isHot changed, the view model was replaced, or everything
            // was invalidated. For example, a pending mask of 0x2 fails this test and leaves the
            // image visibility alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isHot
                        viewModelIsHot = viewModel.isHot;
                    }
                    updateRegistration(0, viewModelIsHot);


                    if (viewModelIsHot != null) {
                        // read ViewModel.isHot.get()
                        viewModelIsHotGetValueGONEViewGONEVISIBLE = viewModelIsHot.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mItemEntity
                        viewModelMItemEntity = viewModel.mItemEntity;
                    }
                    updateRegistration(1, viewModelMItemEntity);


                    if (viewModelMItemEntity != null) {
                        // read ViewModel.mItemEntity.get()
                        viewModelMItemEntityGet = viewModelMItemEntity.get();
                    }


                    // Both the field and its value are null-checked, so an unset entity gives a
                    // null title and oneStr shows no text instead of throwing.
                    if (viewModelMItemEntityGet != null) {
                        // read ViewModel.mItemEntity.get().title
                        viewModelMItemEntityGetTitle = viewModelMItemEntityGet.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // isHot is used directly as a visibility value, so it must be View.VISIBLE, INVISIBLE
            // or GONE; with no view model it stays 0 and the image shows.
            this.mboundView1.setVisibility(viewModelIsHotGetValueGONEViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneStr, viewModelMItemEntityGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHot
        flag 1 (0x2L): viewModel.mItemEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
