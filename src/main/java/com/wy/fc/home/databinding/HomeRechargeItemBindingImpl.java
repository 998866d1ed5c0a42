/*
 * Keeps one recharge list row in step with its RechargeItemViewModel: the integral text and the
 * money text follow two observable string fields. Observable changes and setViewModel only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then reads a snapshot of those bits
 * and refreshes only the texts whose mask overlaps it, so an unchanged text is never rewritten.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

public class HomeRechargeItemBindingImpl extends HomeRechargeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fh gets no value in executeBindings and is located by its id into slot 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.fh, 3);
    }

    public HomeRechargeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the row root, 1 and 2 the bound texts, and 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeRechargeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for integralStr and 1 for moneyStr; fh's tag is not cleared
        // below because it is located by id.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.bg.setTag(null);
        this.integral.setTag(null);
        this.money.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first pass sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is rejected with false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.RechargeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so a new view model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntegralStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMoneyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntegralStr(androidx.databinding.ObservableField<java.lang.String> ViewModelIntegralStr, int fieldId) {
        // A change reported as BR._all marks only integralStr dirty; other ids change nothing and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMoneyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyStr, int fieldId) {
        // Mirror of the integral handler, using bit 0x2.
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
        // Copying and clearing under the lock keeps a change made during this pass for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIntegralStrGet = null;
        java.lang.String viewModelMoneyStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntegralStr = null;
        com.wy.fc.home.ui.activity.RechargeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoneyStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: if only moneyStr changed, dirtyFlags is
            // 0x2, and 0x2 & 0xd is 0, so the integral text is neither re-read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.integralStr
                        viewModelIntegralStr = viewModel.integralStr;
                    }
                    // Points slot 0 at the current view model's integralStr, so later set() calls
                    // on it come back as local field 0.
                    updateRegistration(0, viewModelIntegralStr);


                    // With no view model or no field, the integral text is set to null.
                    if (viewModelIntegralStr != null) {
                        // read viewModel.integralStr.get()
                        viewModelIntegralStrGet = viewModelIntegralStr.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.moneyStr
                        viewModelMoneyStr = viewModel.moneyStr;
                    }
                    // Slot 1 follows moneyStr the same way; with no view model, null is passed.
                    updateRegistration(1, viewModelMoneyStr);


                    if (viewModelMoneyStr != null) {
                        // read viewModel.moneyStr.get()
                        viewModelMoneyStrGet = viewModelMoneyStr.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integral, viewModelIntegralStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each setText shares the mask of its read, so a text is only written in a pass where
            // its value was just read.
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
