/*
 * Implements the main item binding: it maps the inflated layout's views into fields, then keeps an
 * image's visibility and the oneStr text in step with a MainItemViewModel. A long of dirty bits
 * records what changed; setViewModel, invalidateAll and listener callbacks from the view model's
 * isHot and mItemEntity observables set bits and request a rebind. executeBindings later snapshots
 * and clears the bits and refreshes only the views they affect. Each pass that reads an observable
 * re-registers a listener on whatever instance it finds, so replacing an observable inside the
 * view model is followed.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

@SuppressWarnings("unchecked")
public class NhomeMainItemBindingImpl extends NhomeMainItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression go into fixed slots 3 and 4 of the bindings array,
        // after the root (0), the id-less image (1) and oneStr (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    /**
     * Root ConstraintLayout and an id-less image whose visibility follows isHot; private because
     * only the bindings touch them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public NhomeMainItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the two expression-bound views and the two id views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NhomeMainItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 is isHot and slot 1 is mItemEntity, matching the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to find these views while mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.oneStr.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the view model's state, or defaults while it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full refresh because it lies inside both masks
                // tested in executeBindings, e.g. 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8.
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
        // Only the viewModel id is accepted; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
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
            // Bit 2 (0x4) is in both masks 0xd and 0xe, so a new view model rereads isHot and
            // mItemEntity and moves both listeners to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to request a rebind; ids without a case return false
        // and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHot((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHot(androidx.databinding.ObservableInt ViewModelIsHot, int fieldId) {
        // ObservableInt reports a set() with BR._all, so any new value marks bit 0; other field
        // ids are ignored.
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
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMItemEntityTitle = null;
        int viewModelIsHotGet = 0;
        com.wy.fc.home.inew.ui.activity.MainItemViewModel viewModel = mViewModel;
        com.wy.fc.base.bean.HomeBean viewModelMItemEntityGet = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.HomeBean> viewModelMItemEntity = null;
        androidx.databinding.ObservableInt viewModelIsHot = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHot
                        viewModelIsHot = viewModel.isHot;
                    }
                    // Moves the slot-0 listener to the current isHot instance; with a null view
                    // model or field the slot ends up with no listener.
                    updateRegistration(0, viewModelIsHot);


                    if (viewModelIsHot != null) {
                        // read viewModel.isHot.get()
                        viewModelIsHotGet = viewModelIsHot.get();
                    }
            }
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


                    // A null view model, mItemEntity or entity leaves the title null, and that
                    // null is passed on to the text view.
                    if (viewModelMItemEntityGet != null) {
                        // read viewModel.mItemEntity.get().title
                        viewModelMItemEntityTitle = viewModelMItemEntityGet.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw int from isHot is used directly as a visibility value, e.g. a value equal to
            // View.GONE hides the image.
            this.mboundView1.setVisibility(viewModelIsHotGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneStr, viewModelMItemEntityTitle);
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x8; the bit meanings are
     * listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHot
        flag 1 (0x2L): viewModel.mItemEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
