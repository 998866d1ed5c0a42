/*
 * Keeps the image page's grid and save button in step with a VideoDataFViewModel. setViewModel and
 * changes to the observed image list set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and redoes only the bindings whose mask they hit. The
 * constructor ends with invalidateAll, so the first pass binds everything; a null view model
 * passes a null adapter, list and click command.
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
 * Binds VideoDataFViewModel to the image page: the grid shows observableImgList through
 * itemImgBinding and imgAdapter, and the save button runs saveClick. The grid's layout manager
 * comes from the layout file.
 */
public class NhomeVideoDataImageFragmentBindingImpl extends NhomeVideoDataImageFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views with ids also have expressions, so all three are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills three slots that match the casts in the private constructor: 0 is the root
     * layout, 1 the grid and 2 the save button.
     */
    public NhomeVideoDataImageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NhomeVideoDataImageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is observableImgList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were only needed to find the views, so they are cleared; setRootTag
        // then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.recy.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which every mask in executeBindings contains, so the first pass binds all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x4 already covers every
                // binding and older bits would add nothing.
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
        // Returns false for any id other than BR.viewModel, telling the caller the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both masks used by executeBindings (0x7 and 0x6), so a new model
            // reloads the grid and re-attaches saveClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableImgList((androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.fragment.VideoDataImageFItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableImgList(androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.fragment.VideoDataImageFItemViewModel> ViewModelObservableImgList, int fieldId) {
        // Only BR._all marks the list dirty; any other id returns false and starts no rebind. Bit
        // 0x1 hits mask 0x7 but not 0x6, so a list change re-runs setAdapter and leaves the save
        // button's command as it was.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.inew.ui.fragment.VideoDataImageFItemViewModel> viewModelItemImgBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.inew.ui.fragment.VideoDataImageFItemViewModel> viewModelImgAdapter = null;
        androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.fragment.VideoDataImageFItemViewModel> viewModelObservableImgList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after setViewModel with no other pending bits, dirtyFlags is 0x2; both 0x2
            // & 0x7 and 0x2 & 0x6 are nonzero, so saveClick, itemImgBinding, imgAdapter and
            // observableImgList are all read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveClick
                        viewModelSaveClick = viewModel.saveClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.itemImgBinding
                    viewModelItemImgBinding = viewModel.itemImgBinding;
                    // read viewModel.imgAdapter
                    viewModelImgAdapter = viewModel.imgAdapter;
                    // read viewModel.observableImgList
                    viewModelObservableImgList = viewModel.observableImgList;
                }
                // Moves the list listener to the current list, so a new view model's list is
                // the one observed.
                updateRegistration(0, viewModelObservableImgList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recy, viewModelItemImgBinding, viewModelObservableImgList, viewModelImgAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.save, viewModelSaveClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableImgList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
