/*
 * Binds an image screen's views to an ImageActivityViewModel. The constructor maps the views,
 * clears their tags and schedules a first bind. setViewModel, and changes to the view model's img
 * field, set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits under the lock, and pushes the three click commands and the image URL into the views. Bit
 * 0x1 tracks img, 0x2 tracks the view model itself, and 0x4 forces a full refresh.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

public class HomeImageActivityBindingImpl extends HomeImageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expression get fixed slots in the bindings array: head
        // goes to slot 5 and bot to slot 6, and the private constructor reads them back by those
        // indexes.
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.bot, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public HomeImageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 7 must cover every slot index used here, 0 to 6, or the index reads
        // in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeImageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally watched observables, matching the single localFieldId 0
        // that onFieldChange routes to viewModel.img.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.download.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone refreshes everything: 0x4 & 0x6 = 0x4, which rebinds the click
                // commands, and 0x4 & 0x7 = 0x4, which rebinds the image.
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
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.ImageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.ImageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 means the whole view model may differ, so the next pass re-reads both the click
            // commands and the img field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableField<java.lang.String> ViewModelImg, int fieldId) {
        // Only a whole-field notification, which ObservableField.set sends, marks 0x1;
        // notifications for other property ids are ignored and report no change.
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
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        com.wy.fc.home.ui.activity.ImageActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClick = viewModel.shareClick;
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
            }


                // This read sits outside the 0x6 check because a lone 0x1 change (img set to a new
                // URL) must still refresh the image.
                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImg = viewModel.img;
                }
                // Re-registers slot 0 on whichever img field is current, or drops the listener
                // when it is null, so later set calls reach onFieldChange.
                updateRegistration(0, viewModelImg);


                if (viewModelImg != null) {
                    // read viewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When viewModel is null, the three commands stay null and are passed on as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.download, viewModelSaveClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.share, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL passed here is null when either viewModel or its img field is null.
            com.wy.fc.home.ui.activity.ImageActivityViewModel.imgAUrl(this.mboundView2, viewModelImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
