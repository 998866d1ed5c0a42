/*
 * Binds a ProcessingRecordFViewModel's observable list, item binding and adapter to the record
 * RecyclerView. setViewModel and list changes set dirty bits and request a rebind. executeBindings
 * takes and clears those bits, reads all three model fields together, watches only the list, and
 * hands the three to setAdapter. The refresh layout is only exposed as a field.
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
 * Keeps the record list in step with ProcessingRecordFViewModel; bits 0x1 list, 0x2 view model,
 * 0x4 full refresh.
 */
public class NhomeProcessingRecordFragmentBindingImpl extends NhomeProcessingRecordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The refresh layout has an id but no expression, so it takes slot 2 after the root and
        // the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NhomeProcessingRecordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the list at 1 and the id-only refresh layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes the base field recy and slot 2 becomes refreshLayout, in the order the base
     * constructor takes them.
     */
    private NhomeProcessingRecordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 for viewModel.observableList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // recy is read from the base field, which super has already set from slot 1.
        this.recy.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 in place of the all-ones start value, so the first pass sets both
        // the layout manager and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.fragment.ProcessingRecordFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.fragment.ProcessingRecordFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the adapter mask 0x7, so the new model's list, item binding and
            // adapter all reach setAdapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel> ViewModelObservableList, int fieldId) {
        // A list registration reports its changes with field id BR._all. An add or a removal
        // therefore sets bit 0x1, and setAdapter runs again with the same three objects.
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
            // Copying and clearing under one lock keeps a list change that arrives during this
            // pass for a pass of its own.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel> viewModelObservableList = null;
        com.wy.fc.home.inew.ui.fragment.ProcessingRecordFViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel> viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // itemBinding and adapter are read with the list but never registered. A later
                // change to those two fields is picked up only when a list change, a new model or
                // a full refresh starts a pass.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Only the list is watched. A null model passes null and drops the listener on the
                // previous list.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh sets the layout manager; swapping the view model keeps it.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recy, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called on any of the three bits, with null item ids, view holder factory and differ
            // config. A null model also passes null for the list, item binding and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recy, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
