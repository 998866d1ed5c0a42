/*
 * Keeps the welfare screen's views in step with a WelfareActivityViewModel through one bit set,
 * mDirtyFlags, guarded by synchronized(this). setViewModel and the observable callbacks reached
 * through onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears
 * the bits, re-reads just the view model paths whose masks they hit, re-registers the observables
 * it read, and then pushes values into the views. The constructor must finish assigning every view
 * field before its closing invalidateAll, because that call schedules the first full pass, which
 * touches all of them.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds WelfareActivityViewModel to the welfare screen: title, bean balance, the task list and the
 * back, ledger and recharge clicks. Dirty bits are listed in the flag mapping at the bottom.
 */
public class NhomeWelfareActivityBindingImpl extends NhomeWelfareActivityBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expression, so they get slots 7 to 10. Slots 0 to 6 are found
        // by their binding tags.
        sViewsWithIds.put(R.id.head, 7);
        sViewsWithIds.put(R.id.balance_hint, 8);
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.task_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the view that runs backClick when tapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2, showing title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3, runs detailClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 5, runs rechargeClick.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns an 11-entry array, indices 0 to 10,
     * matching views by binding tag or by the ids in sViewsWithIds.
     */
    public NhomeWelfareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array: the superclass fields include balance from slot 4 and taskRecy from slot
     * 6, and this class keeps slots 0, 1, 2, 3 and 5.
     */
    private NhomeWelfareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three tracked observables: local field 0 is balanceStr, 1 is observableList and 2 is
        // title.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // The binding tags were needed only to locate views in mapBindings, so each is cleared
        // once its view is held in a field.
        this.balance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.taskRecy.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask in executeBindings, including the one-off layout manager
                // setup.
                mDirtyFlags = 0x10L;
        }
        // requestRebind defers executeBindings to a later frame, so several flag changes made
        // before it runs are handled in one pass.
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
            setViewModel((com.wy.fc.home.inew.ui.activity.WelfareActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.WelfareActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask except the bare 0x10, so a new view model re-reads all
            // fields but keeps the layout manager.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change of the bindable viewModel property to listeners of this binding
        // before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.WelfareItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalanceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceStr, int fieldId) {
        // Only a whole-object change id sets the bit; any other field id returns false and
        // triggers no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the task list, so additions or removals set 0x2 and re-run the adapter binding.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.WelfareItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change that lands while this pass
        // runs sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.inew.ui.activity.WelfareItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.inew.ui.activity.WelfareItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceStr = null;
        java.lang.String viewModelBalanceStrGet = null;
        // Read once so every branch below works from the same view model even if setViewModel runs
        // meanwhile.
        com.wy.fc.home.inew.ui.activity.WelfareActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeClick = null;
        androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.WelfareItemViewModel> viewModelObservableList = null;

        // 0x1f is the union of all five bits. Each mask below is one field bit plus 0x8 and 0x10;
        // for example, balanceStr.set gives 0x1, which meets 0x19 but not 0x18, 0x1a or 0x1c, so
        // only the balance text is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceStr
                        viewModelBalanceStr = viewModel.balanceStr;
                    }
                    // Moves slot 0's listener to the field just read, dropping the one on the old
                    // field; with a null view model it only drops it, so a discarded model can no
                    // longer mark this binding dirty.
                    updateRegistration(0, viewModelBalanceStr);


                    // A null field leaves the text value null, and that null is what setText
                    // receives.
                    if (viewModelBalanceStr != null) {
                        // read viewModel.balanceStr.get()
                        viewModelBalanceStrGet = viewModelBalanceStr.get();
                    }
            }
            // The commands are plain fields of the view model, not observables, so only 0x8 or
            // 0x10 re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailClick
                        viewModelDetailClick = viewModel.detailClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.rechargeClick
                        viewModelRechargeClick = viewModel.rechargeClick;
                    }
            }
            // itemBinding, adapter and the list are read together because setAdapter takes all
            // three at once.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // balance is the superclass field filled from slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, viewModelBalanceStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three click views are rebound in the same pass, so a null view model gives each
            // of them a null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelDetailClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelRechargeClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        // Only a full invalidate sets 0x10, so the linear layout manager is installed on the first
        // pass and not again when the view model or the list changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.taskRecy, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null view model the item binding, list and adapter passed here are all null;
            // the item id source, view holder factory and diff config are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.taskRecy, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balanceStr
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
