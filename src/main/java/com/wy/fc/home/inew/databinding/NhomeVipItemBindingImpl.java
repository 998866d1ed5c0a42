/*
 * Keeps one VIP list row in step with its VIPItemViewModel. The constructor maps seven views into
 * an array by index. executeBindings then uses the bits in mDirtyFlags to decide what to refresh.
 * It copies the bean's price, name and integral into three TextViews and applies isRecommend as
 * the visibility of a fourth. Two observables are watched, mItemEntity in slot 0 and isRecommend
 * in slot 1. A change to either sets its own bit and queues a rebind, and replacing the model sets
 * a bit that refreshes both.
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

public class NhomeVipItemBindingImpl extends NhomeVipItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 5 and 6 go to views with an id but no expression; indices 0 to 4 are filled from
        // binding tags, giving the 7 slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.presented, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public NhomeVipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NhomeVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from index order: bg is slot 5, money 3, name 2, presented 6
        // and presentedStr 4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.money.setTag(null);
        this.name.setTag(null);
        this.presentedStr.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first pass fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full invalidation refreshes the texts
                // and the visibility.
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
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.VIPItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.VIPItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes every view and re-registers
            // both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<VIPBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecommend((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<VIPBean> ViewModelMItemEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in 0xd, so a new bean rebinds the three texts but not the
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecommend(androidx.databinding.ObservableInt ViewModelIsRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in 0xe, so a change to isRecommend updates only the
                    // visibility.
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
            // Zeroing inside the lock lets changes made during this pass set new bits and queue
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMItemEntityGetIntegral = null;
        // Starts at 0, so with no model or field the view receives 0, which View treats as
        // VISIBLE.
        int viewModelIsRecommendGet = 0;
        java.lang.String viewModelMItemEntityGetPrice = null;
        java.lang.String viewModelMItemEntityGetName = null;
        com.wy.fc.home.inew.ui.activity.VIPItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelIsRecommend = null;
        com.wy.fc.base.bean.VIPBean viewModelMItemEntityGet = null;
        androidx.databinding.ObservableField<VIPBean> viewModelMItemEntity = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRecommend
                    viewModelIsRecommend = viewModel.isRecommend;
                }
                // Registering null when there is no model drops any previously watched
                // isRecommend, so an old model stops triggering rebinds.
                updateRegistration(1, viewModelIsRecommend);


                if (viewModelIsRecommend != null) {
                    // read viewModel.isRecommend.get()
                    viewModelIsRecommendGet = viewModelIsRecommend.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                updateRegistration(0, viewModelMItemEntity);


                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }


                // With a null bean all three strings stay null, and the TextViews then show empty
                // text.
                if (viewModelMItemEntityGet != null) {
                    // read viewModel.mItemEntity.get().integral
                    viewModelMItemEntityGetIntegral = viewModelMItemEntityGet.getIntegral();
                    // read viewModel.mItemEntity.get().name
                    viewModelMItemEntityGetName = viewModelMItemEntityGet.getName();
                    // read viewModel.mItemEntity.get().price
                    viewModelMItemEntityGetPrice = viewModelMItemEntityGet.getPrice();
                }
        }
        // Reached only when bit 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xeL) != 0) {

            // isRecommend holds the visibility value itself
            this.mboundView1.setVisibility(viewModelIsRecommendGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so unchanged rows do not relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money, viewModelMItemEntityGetPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMItemEntityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentedStr, viewModelMItemEntityGetIntegral);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel.isRecommend
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
