/*
 * Binds one row layout to a DetailItemViewModel. setViewModel and any change to the model's
 * mItemEntity observable set bits in mDirtyFlags and ask for a rebind. executeBindings then copies
 * and clears those bits, re-registers the listener on mItemEntity, and writes the entity's
 * create_time into time and its mark into title. The constructor calls invalidateAll last, so the
 * first pass fills both texts.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

/**
 * Keeps one ledger row in step with DetailItemViewModel; bits 0x1 mItemEntity, 0x2 view model,
 * 0x4 full refresh. The amount in bt has no expression: the list adapter writes it.
 */
public class NhomeDetailItemBindingImpl extends NhomeDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bt has an id but no expression, so it takes slot 3 after the root and the two texts.
        sViewsWithIds.put(R.id.bt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NhomeDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots, indices 0 to 3, and the highest index is bt's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NhomeDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: bt from slot 3, time 2, title 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. bt is found by id and carries
        // none, so it is not cleared.
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes both texts even if a model
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x4 lies inside the 0x7 mask
                // and already forces every read that any earlier bit would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit set by
            // onChangeViewModelMItemEntity.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.DetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.DetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read mItemEntity from the new model and move the
            // listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the id that executeBindings passes to updateRegistration. No
                // other id is registered, so every other id returns false.
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.MoneyDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<com.wy.fc.base.bean.MoneyDetailsBean> ViewModelMItemEntity, int fieldId) {
        // Only a whole-value change marks bit 0x1. Any other property id is ignored and returns
        // false.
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
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        com.wy.fc.base.bean.MoneyDetailsBean viewModelMItemEntityGet = null;
        java.lang.String viewModelMItemEntityMark = null;
        java.lang.String viewModelMItemEntityCreate_time = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.MoneyDetailsBean> viewModelMItemEntity = null;
        com.wy.fc.home.inew.ui.activity.DetailItemViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the whole chain from the model down to the entity's two
        // strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                // This runs even when the model is null. Registering null drops the listener on
                // the previous model's field.
                updateRegistration(0, viewModelMItemEntity);


                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }


                // A null entity leaves both texts null.
                if (viewModelMItemEntityGet != null) {
                    // read viewModel.mItemEntity.get().mark
                    viewModelMItemEntityMark = viewModelMItemEntityGet.getMark();
                    // read viewModel.mItemEntity.get().create_time
                    viewModelMItemEntityCreate_time = viewModelMItemEntityGet.getCreate_time();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are written under the same mask, so a change to the entity rewrites both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelMItemEntityCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMItemEntityMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
