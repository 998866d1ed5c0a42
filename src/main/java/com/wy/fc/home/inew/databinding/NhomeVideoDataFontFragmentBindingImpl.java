/*
 * Binds a VideoDataFViewModel to a caption page that holds a text view and a copy button. The
 * textStr ObservableField is watched in local slot 0; changes to it and calls to setViewModel each
 * add a bit to mDirtyFlags and request a rebind. executeBindings takes the bits, re-reads textStr
 * for any bit, and reattaches copyTextClick only when the view model changed or a full refresh is
 * pending.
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
 * Binds VideoDataFViewModel to the caption page: the text shows textStr and the copy button runs
 * copyTextClick. Bits 0x1 textStr, 0x2 view model, 0x4 full refresh.
 */
public class NhomeVideoDataFontFragmentBindingImpl extends NhomeVideoDataFontFragmentBinding {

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

    public NhomeVideoDataFontFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root, 1 the text view and 2 the copy button, all by
        // binding tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's constructor lists copy before text, which is why slot 2 is passed ahead of slot
     * 1.
     */
    private NhomeVideoDataFontFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is textStr.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // copy and text are already stored by the parent, so only their tags are cleared here.
        this.copy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass reads both the caption and the copy
        // command.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel) variable);
        }
        else {
            // Returns false for any id but viewModel, leaving the current view model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read textStr and reattach copyTextClick from the new
            // object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTextStr, int fieldId) {
        // initData sets textStr to the video title after binding, which arrives here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marking 0x1 and returning true schedules a pass that updates only the
                    // caption text.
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
            // Swapping the flags to zero under the lock lets later changes start a fresh set of
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCopyTextClick = null;
        com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: textStr.set gives 0x1; 0x1 & 0x6 is 0, so copyTextClick is not read and the
            // button keeps its listener.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyTextClick
                        viewModelCopyTextClick = viewModel.copyTextClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.textStr
                    viewModelTextStr = viewModel.textStr;
                }
                // Called on each pass so the watched field is always the current view model's
                // textStr; passing null releases slot 0.
                updateRegistration(0, viewModelTextStr);


                if (viewModelTextStr != null) {
                    // read viewModel.textStr.get()
                    viewModelTextStrGet = viewModelTextStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.copy, viewModelCopyTextClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no textStr value, null is passed and the caption is shown
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
