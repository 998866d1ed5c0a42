/*
 * Implements the row binding. The constructor maps four views, and invalidateAll queues a first
 * bind. setViewModel and change callbacks from the model's integralStr and moneyStr fields set
 * bits in mDirtyFlags. executeBindings reads and clears those bits, rereads both strings and
 * writes each one to its TextView only when a bit that concerns it is set.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

public class NhomeRechargeItemBindingImpl extends NhomeRechargeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id; the root in slot 0 and the two text views with expressions
        // in slots 1 and 2 are found through their tags.
        sViewsWithIds.put(R.id.fh, 3);
    }

    public NhomeRechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NhomeRechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observable local fields: 0 is integralStr and 1 is moneyStr. Slot 0, the
        // root, is passed as bg.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding markers from the views found through them; the id-only view in slot
        // 3 is not touched.
        this.bg.setTag(null);
        this.integral.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone matches both text masks, 0xd and 0xe, so a full invalidate rewrites
                // both strings.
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
            setViewModel((com.wy.fc.home.inew.ui.activity.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.RechargeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 also matches both text masks, so assigning a new row model refreshes both
            // strings on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoneyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegralStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegralStr, int fieldId) {
        // Only BR._all marks bit 0; other field ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyStr, int fieldId) {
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
        // Copying and clearing under the lock lets a change that lands mid-pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntegralStrGet = null;
        java.lang.String viewModelMoneyStrGet = null;
        com.wy.fc.home.inew.ui.activity.RechargeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyStr = null;

        // Any dirty bit rereads and re-registers both fields, so a change to one string still
        // reads the other. With a null model, both values stay null and both registrations are
        // dropped.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.integralStr
                    viewModelIntegralStr = viewModel.integralStr;
                    // read viewModel.moneyStr
                    viewModelMoneyStr = viewModel.moneyStr;
                }
                updateRegistration(0, viewModelIntegralStr);
                updateRegistration(1, viewModelMoneyStr);


                if (viewModelIntegralStr != null) {
                    // read viewModel.integralStr.get()
                    viewModelIntegralStrGet = viewModelIntegralStr.get();
                }
                if (viewModelMoneyStr != null) {
                    // read viewModel.moneyStr.get()
                    viewModelMoneyStrGet = viewModelMoneyStr.get();
                }
        }
        // 0xd is bits 0, 2 and 3. For example, if moneyStr changes, dirty is 0x2; 0x2 & 0xd = 0,
        // so this text is skipped, while 0x2 & 0xe = 2 rewrites the money text below.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integral, viewModelIntegralStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, field or value yields null here, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, viewModelMoneyStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.integralStr
        flag 1 (0x2L): viewModel.moneyStr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
