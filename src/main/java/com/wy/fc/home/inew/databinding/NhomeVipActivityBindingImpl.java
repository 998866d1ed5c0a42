/*
 * Drives the VIP purchase screen: it maps the inflated views of nhome_vip_activity into an indexed
 * array, then keeps them in step with a VIPActivityViewModel. A long bitmask, mDirtyFlags, records
 * what changed: the model itself, its observableList, its oData field, or everything.
 * executeBindings reads and clears that mask under a lock and pushes only the affected values. The
 * confirm button gets a price label and the purchase command, and a LinearLayout gets the back
 * command. The RecyclerView gets an adapter over the item list. Both observables are re-registered
 * whenever the model changes, so later updates re-enter onFieldChange.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.base.bean.VIPBean;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.ui.activity.VIPItemViewModel;

public class NhomeVipActivityBindingImpl extends NhomeVipActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 4 to 11 go to views that have an id but no binding expression; mapBindings fills
        // indices 0 to 3 from the layout's binding tags, which is why the array has 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.jd_hint, 5);
        sViewsWithIds.put(R.id.icon_l, 6);
        sViewsWithIds.put(R.id.hint_text, 7);
        sViewsWithIds.put(R.id.icon_1, 8);
        sViewsWithIds.put(R.id.hint_1, 9);
        sViewsWithIds.put(R.id.icon_2, 10);
        sViewsWithIds.put(R.id.icon_3, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NhomeVipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 12-element array; the private
        // constructor then picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NhomeVipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can watch: slot 0 for observableList and
        // slot 1 for oData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the layout's binding markers once the views are mapped, so a
        // later tree walk does not treat them as unmapped.
        this.confirm.setTag(null);
        this.data.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so later bind lookups on the same root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit and lies inside each of the masks 0xc, 0xd and 0xe
                // tested in executeBindings, so a full invalidation refreshes every group of
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.VIPActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.VIPActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks 0xc, 0xd and 0xe, so swapping the model re-reads the
            // commands, the list and oData, and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the change first; requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each cast
        // matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<VIPItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelOData((androidx.databinding.ObservableField<VIPBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<VIPItemViewModel> ViewModelObservableList, int fieldId) {
        // List callbacks reach here as a whole-object change; returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0xd, so a list change rebinds just the RecyclerView
                    // and leaves the label and commands alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOData(androidx.databinding.ObservableField<VIPBean> ViewModelOData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in mask 0xe, so a new VIPBean in oData rebuilds the confirm
                    // label but not the list or the commands.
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
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangRStringNhomeMoneHintTwoViewModelTemp = null;
        com.wy.fc.home.inew.ui.activity.VIPActivityViewModel viewModel = mViewModel;
        java.lang.String javaLangRStringNhomeMoneHintOne = null;
        java.lang.String viewModelOGetPrice = null;
        com.wy.fc.base.bean.VIPBean viewModelOGet = null;
        androidx.databinding.ObservableList<VIPItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<VIPBean> viewModelOData = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<VIPItemViewModel> viewModelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<VIPItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPurchaseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;

        // 0xc is the model bit plus the everything bit, so the click commands are re-read only
        // when the model is replaced or the whole binding is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.purchaseClick
                    viewModelPurchaseClick = viewModel.purchaseClick;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Runs even when the model is null; registering null drops any list watched
                // before, so an old model's list stops triggering rebinds.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.oData
                    viewModelOData = viewModel.oData;
                }
                // Re-registers slot 1 on the current oData, so a later set() on that field calls
                // onChangeViewModelOData.
                updateRegistration(1, viewModelOData);


                // Each link of the chain is null-checked, so a missing model, field or bean leaves
                // the price null instead of throwing.
                if (viewModelOData != null) {
                    // read viewModel.oData.get()
                    viewModelOGet = viewModelOData.get();
                }


                if (viewModelOGet != null) {
                    // read viewModel.oData.get().price
                    viewModelOGetPrice = viewModelOGet.getPrice();
                }


                // read confirm.getResources().getString(R.string.nhome_mone_hint_one)
                javaLangRStringNhomeMoneHintOne = confirm.getResources().getString(R.string.nhome_mone_hint_one);


                // read (confirm.getResources().getString(R.string.nhome_mone_hint_one)) + (viewModel.oData.get().price)
                javaLangRStringNhomeMoneHintTwoViewModelTemp = (javaLangRStringNhomeMoneHintOne) + (viewModelOGetPrice);


                // read ((confirm.getResources().getString(R.string.nhome_mone_hint_one)) + (viewModel.oData.get().price)) + (confirm.getResources().getString(R.string.nhome_mone_hint_two))
                javaLangRStringNhomeMoneHintTwoViewModelTemp = (javaLangRStringNhomeMoneHintTwoViewModelTemp) + (confirm.getResources().getString(R.string.nhome_mone_hint_two));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirm, javaLangRStringNhomeMoneHintTwoViewModelTemp);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The purchase command goes to confirm, and the back command goes to the LinearLayout
            // held in mboundView1.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirm, viewModelPurchaseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The model supplies the item binding, list and adapter; item ids, view-holder factory
            // and diff config are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.data, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.oData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
