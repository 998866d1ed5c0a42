/*
 * Implements the recharge screen binding. The constructor finds all fourteen mapped views in one
 * pass, and invalidateAll then schedules a first full bind. setViewModel and change callbacks from
 * the model's observableList and title fields set bits in mDirtyFlags. executeBindings later reads
 * and clears those bits, rereads only the affected model members and pushes them into the views.
 * The click commands, the RecyclerView adapter and list, and the title text each sit behind their
 * own mask, so one changed field does not rebind the whole screen.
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

public class NhomeRechargeActivityBindingImpl extends NhomeRechargeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 0 to 7 are found through the tags the layout carries instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.hint, 9);
        sViewsWithIds.put(R.id.one, 10);
        sViewsWithIds.put(R.id.wecat_str, 11);
        sViewsWithIds.put(R.id.ali_str, 12);
        sViewsWithIds.put(R.id.zf_hint, 13);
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

    public NhomeRechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills an array of 14 slots, one per mapped view, which the
        // private constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NhomeRechargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable model fields this binding can listen to: local field 0
        // is observableList and 1 is title, as in onFieldChange. Each slot index must match the
        // static id map and the layout; for example, slot 8 is head from R.id.head.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding markers that mapBindings used to find these views; the id-only views
        // in slots 8 to 13 are not touched.
        this.ali.setTag(null);
        this.confirm.setTag(null);
        this.dataRecy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.wecat.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind; until it runs, no view shows model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone matches every mask in executeBindings (0xf,
                // 0xd, 0xe, 0xc, 0x8), so the next pass rebinds everything, including the layout
                // manager that only 0x8 covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, which zeroes the flags under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.RechargeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.RechargeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 matches masks 0xf, 0xd, 0xe and 0xc but not 0x8, so a new model refreshes
            // every model-derived value while the layout manager from the first pass is kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings; an unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.RechargeItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.RechargeItemViewModel> ViewModelObservableList, int fieldId) {
        // Only the whole-object notification marks the list dirty; any other field id returns
        // false and the base class skips the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while this pass
        // runs sets new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.inew.ui.activity.RechargeItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.inew.ui.activity.RechargeItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDetailClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        com.wy.fc.home.inew.ui.activity.RechargeActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeCatClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPurchaseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAliClick = null;
        androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.RechargeItemViewModel> viewModelObservableList = null;

        // 0xf matches any bit, so every pass rereads the five click commands; with a null
        // viewModel they all stay null and null commands are bound.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailClick
                    viewModelDetailClick = viewModel.detailClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.weCatClick
                    viewModelWeCatClick = viewModel.weCatClick;
                    // read viewModel.purchaseClick
                    viewModelPurchaseClick = viewModel.purchaseClick;
                    // read viewModel.aliClick
                    viewModelAliClick = viewModel.aliClick;
                }
        }
        // 0xd covers bits 0, 2 and 3: a list change, a new model or a full invalidate. A title
        // change alone gives dirty 0x2, and 0x2 & 0xd = 0, so the adapter is left as is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Runs even with a null viewModel, so the listener on the previous model's list is
                // replaced by nothing and that list no longer marks bit 0.
                updateRegistration(0, viewModelObservableList);
        }
        // 0xe covers bits 1, 2 and 3; a list change alone (0x1 & 0xe = 0) skips this block, so the
        // title is not reread.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registers the title as local field 1 before reading it, so a later set on that
                // field reaches onChangeViewModelTitle and marks bit 1.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // 0xc is bits 2 and 3 only, so commands are attached again for a new model or a full
        // invalidate but not for list or title changes, even though the 0xf block reread them.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.ali, viewModelAliClick, false);
            ViewAdapter.onClickCommand(this.confirm, viewModelPurchaseClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelDetailClick, false);
            ViewAdapter.onClickCommand(this.wecat, viewModelWeCatClick, false);
        }
        // Only a full invalidate sets bit 3, so the linear layout manager is installed on the
        // first pass and after invalidateAll, never on a model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.dataRecy, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the model's item binding, list and adapter to the RecyclerView; the three null
            // arguments leave item ids, view holder creation and async diff setup to the adapter
            // library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dataRecy, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelTitleGet is null when the model, its title field or the field's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
