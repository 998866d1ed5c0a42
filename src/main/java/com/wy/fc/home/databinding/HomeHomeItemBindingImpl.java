/*
 * Drives one tool row from a HomeItemViewModel: the title text comes from the HomeBean in
 * mItemEntity, and the hot label's visibility comes from the isHot integer. setViewModel and the
 * two observed fields set dirty bits under a lock and request a rebind. executeBindings then takes
 * the bits, re-reads only the branches whose masks they hit, re-registers the observables it read
 * and writes to the two TextViews. The two branches are independent, so a change to isHot leaves
 * the title untouched, and the reverse holds too.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

/**
 * Binds one tool row. Dirty bits: 0x1 isHot, 0x2 mItemEntity, 0x4 view model, 0x8 full rebind.
 * Mask 0xd drives the hot label's visibility and mask 0xe the title text.
 */
public class HomeHomeItemBindingImpl extends HomeHomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bg is found by id at index 3; the root, title and hot label by their tags.
        sViewsWithIds.put(R.id.bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title, 2 the hot label and 3 bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is isHot and 1 is mItemEntity.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings relied on, for each view it bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full rebind is pending from construction, so the first pass sets both the text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full rebind refreshes the title and the
                // hot label together.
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
        // Any other id returns false; a value of another type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.fragment.HomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.fragment.HomeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads and re-registers both isHot and
            // mItemEntity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match how the fields were registered: slot 0 holds the ObservableInt
                // and slot 1 the ObservableField.
                return onChangeViewModelIsHot((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHot(androidx.databinding.ObservableInt ViewModelIsHot, int fieldId) {
        // Any fieldId other than BR._all is ignored and returns false, which means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> ViewModelMItemEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A change to mItemEntity sets 0x2, which only the title mask 0xe contains.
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
            // Taking and clearing the bits under the lock lets changes made during the pass count
            // toward the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMItemEntityTitle = null;
        // Stays 0 when the model or isHot is null; 0 is View.VISIBLE, so the label then shows.
        int viewModelIsHotGet = 0;
        com.wy.fc.home.ui.fragment.HomeItemViewModel viewModel = mViewModel;
        com.wy.fc.base.bean.HomeBean viewModelMItemEntityGet = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> viewModelMItemEntity = null;
        androidx.databinding.ObservableInt viewModelIsHot = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isHot 0x1 | model 0x4 | full 0x8; for example, flags of 0x2 alone skip this
            // branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHot
                        viewModelIsHot = viewModel.isHot;
                    }
                    // Re-attaches the listener to the current isHot, or drops it when isHot is
                    // null, before reading the value.
                    updateRegistration(0, viewModelIsHot);


                    if (viewModelIsHot != null) {
                        // read viewModel.isHot.get()
                        viewModelIsHotGet = viewModelIsHot.get();
                    }
            }
            // 0xe is mItemEntity 0x2 | model 0x4 | full 0x8; for example, flags of 0x1 alone skip
            // this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemEntity
                        viewModelMItemEntity = viewModel.mItemEntity;
                    }
                    updateRegistration(1, viewModelMItemEntity);


                    if (viewModelMItemEntity != null) {
                        // read viewModel.mItemEntity.get()
                        viewModelMItemEntityGet = viewModelMItemEntity.get();
                    }


                    // A null model, field or bean leaves the title null, and the text view is then
                    // cleared.
                    if (viewModelMItemEntityGet != null) {
                        // read viewModel.mItemEntity.get().title
                        viewModelMItemEntityTitle = viewModelMItemEntityGet.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMItemEntityTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isHot is passed straight through as a visibility code, so it must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelIsHotGet);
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
