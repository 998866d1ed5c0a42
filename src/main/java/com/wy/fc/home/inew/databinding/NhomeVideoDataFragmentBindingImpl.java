/*
 * Binds a VideoDataFViewModel to the video page: two ObservableInt fields set the visibility of
 * the player and of the empty-data notice, and two commands are attached to the copy-link and
 * save-video buttons. Each field has its own local slot and dirty bit, so a change to one re-reads
 * and re-applies only that field's visibility. setViewModel sets bit 0x4 and invalidateAll sets
 * bit 0x8, and either one makes executeBindings refresh both visibilities and reattach both
 * commands.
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
 * Binds VideoDataFViewModel to the video page: videoShow and noDataShow drive the player and the
 * empty notice, and the copy-link and save-video commands are attached. The player itself is set
 * up by VideoDataFragment.
 */
public class NhomeVideoDataFragmentBindingImpl extends NhomeVideoDataFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id also has an expression, so all five are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NhomeVideoDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by binding tag: 0 root, 1 player, 2 notice text, 3 copy-link
        // button, 4 save-video button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects copyUrl, saveVideo, videoView, so slots 3, 4 and 1 are passed in that
     * order.
     */
    private NhomeVideoDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is videoShow and 1 is noDataShow.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[1]
            );
        this.copyUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.saveVideo.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With four flags, the full-refresh bit is 0x8 here, not 0x4 as in the
                // single-field layouts.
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
            setViewModel((com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel) variable);
        }
        else {
            // Unknown ids leave this binding untouched and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view-model bit in this layout; it satisfies the 0xd, 0xe and 0xc masks
            // alike.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number picks the handler: slot 0 feeds the videoShow bit 0x1, and slot
                // 1 feeds the noDataShow bit 0x2.
                return onChangeViewModelVideoShow((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNoDataShow((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoShow(androidx.databinding.ObservableInt ViewModelVideoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True schedules a rebind that touches only the player's visibility.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoDataShow(androidx.databinding.ObservableInt ViewModelNoDataShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            // True schedules a rebind that touches only the notice's visibility.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so that a field change during the view updates sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        int viewModelVideoShowGet = 0;
        int viewModelNoDataShowGet = 0;
        androidx.databinding.ObservableInt viewModelVideoShow = null;
        androidx.databinding.ObservableInt viewModelNoDataShow = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCopyUrlClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveVideoClick = null;
        com.wy.fc.home.inew.ui.fragment.VideoDataFViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the videoShow field, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoShow
                        viewModelVideoShow = viewModel.videoShow;
                    }
                    // Re-registering here moves slot 0 to the current view model's videoShow, or
                    // releases it when the view model is null.
                    updateRegistration(0, viewModelVideoShow);


                    if (viewModelVideoShow != null) {
                        // read viewModel.videoShow.get()
                        viewModelVideoShowGet = viewModelVideoShow.get();
                    }
            }
            // Example: noDataShow.set gives 0x2; 0x2 & 0xd is 0, so the player is skipped, while
            // 0x2 & 0xe is 2, so the notice is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noDataShow
                        viewModelNoDataShow = viewModel.noDataShow;
                    }
                    updateRegistration(1, viewModelNoDataShow);


                    if (viewModelNoDataShow != null) {
                        // read viewModel.noDataShow.get()
                        viewModelNoDataShowGet = viewModelNoDataShow.get();
                    }
            }
            // The commands are plain fields, not observables, so only a new view model or a full
            // refresh (0xc) reads them again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyUrlClick
                        viewModelCopyUrlClick = viewModel.copyUrlClick;
                        // read viewModel.saveVideoClick
                        viewModelSaveVideoClick = viewModel.saveVideoClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.copyUrl, viewModelCopyUrlClick, false);
            ViewAdapter.onClickCommand(this.saveVideo, viewModelSaveVideoClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw int goes to setVisibility: noDataShow holds View.VISIBLE or INVISIBLE.
            this.mboundView2.setVisibility(viewModelNoDataShowGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, viewModelVideoShowGet stays 0, which is View.VISIBLE, so the
            // player is shown; the notice gets the same 0 above.
            this.videoView.setVisibility(viewModelVideoShowGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoShow
        flag 1 (0x2L): viewModel.noDataShow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
