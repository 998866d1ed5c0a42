/*
 * Connects a WelfareActivityViewModel to the welfare screen. It shows title and balanceStr, wires
 * backClick, detailClick and rechargeClick to three views, and hands observableList, itemBinding
 * and adapter to the task RecyclerView. Each of the three observed fields has its own dirty bit
 * and listener slot, so a change to one of them reruns only that field's reads and view updates.
 * The view-model bit and the full-rebind bit both fall in every mask executeBindings tests, so
 * either one refreshes the whole screen. Bits are gathered under the object lock and applied on
 * the next pass.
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
 * Binds WelfareActivityViewModel to the welfare screen. Dirty bits: 0x1 title, 0x2 balanceStr,
 * 0x4 observableList, 0x8 view model, 0x10 full rebind.
 */
public class HomeWelfareActivityBindingImpl extends HomeWelfareActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 7 to 10, after the tagged views at 0 to 6.
        sViewsWithIds.put(R.id.head, 7);
        sViewsWithIds.put(R.id.top_line, 8);
        sViewsWithIds.put(R.id.balance_hint, 9);
        sViewsWithIds.put(R.id.task_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeWelfareActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 is the seven tagged views (0 to 6) plus the four views that have
        // ids but no expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeWelfareActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: title (local 0), balanceStr (1) and observableList (2).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        // balance and taskRecy come in through the base constructor but are bound views as well,
        // so their tags are cleared here along with the others.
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
        setRootTag(root);
        // This runs last so that the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c and 0x18),
                // so this one bit forces a full pass.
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.WelfareActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.WelfareActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 also appears in every branch mask, so a new view model refreshes all texts, all
            // commands and the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: 0 is
                // title, 1 is balanceStr and 2 is observableList.
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.wy.fc.home.ui.activity.WelfareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalanceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBalanceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.wy.fc.home.ui.activity.WelfareItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all sets bit 0x4 and returns true. Any other field id returns false, which asks
        // for no rebind.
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
            // Copying and clearing under the lock keeps bits set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelBalanceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceStr = null;
        androidx.databinding.ObservableList<com.wy.fc.home.ui.activity.WelfareItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.ui.activity.WelfareItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.ui.activity.WelfareItemViewModel> viewModelAdapter = null;
        com.wy.fc.home.ui.activity.WelfareActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a balanceStr change gives 0x2. That matches 0x1a but not 0x19, 0x1c or
            // 0x18, so only the balance text is read and set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering again moves the listener to the current field, and passing null
                    // detaches the previous view model's field.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balanceStr
                        viewModelBalanceStr = viewModel.balanceStr;
                    }
                    updateRegistration(1, viewModelBalanceStr);


                    if (viewModelBalanceStr != null) {
                        // read viewModel.balanceStr.get()
                        viewModelBalanceStrGet = viewModelBalanceStr.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // The three list inputs are read together, so a list change also picks up the
                    // current itemBinding and adapter.
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Only the list is observed. itemBinding and adapter are read again only when
                    // bit 0x4, 0x8 or 0x10 is set.
                    updateRegistration(2, viewModelObservableList);
            }
            // The commands follow only the view model or a full rebind, because no observed field
            // holds them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.detailClick
                        viewModelDetailClick = viewModel.detailClick;
                        // read viewModel.rechargeClick
                        viewModelRechargeClick = viewModel.rechargeClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // balance is a field of the base class rather than a private view, which is why it is
            // addressed as this.balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, viewModelBalanceStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Three separate views each get their own command, all from the same 0x18 branch.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDetailClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelRechargeClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model sends a null item binding, list and adapter here, along with the
            // three trailing options that are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.taskRecy, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.wy.fc.home.ui.activity.WelfareItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.wy.fc.home.ui.activity.WelfareItemViewModel>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.balanceStr
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
