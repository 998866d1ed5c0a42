/*
 * Wires the image screen's back LinearLayout, download and share views to the view model's
 * backClick, saveClick and shareClick commands. No observable fields are watched, so only
 * setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark work. executeBindings clears the flags
 * under a lock and, when either bit is set, re-reads the three commands and reattaches them. head,
 * vp and bot are located by id and only exposed, never bound.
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

public class NhomeImageActivityBindingImpl extends NhomeImageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.vp, 5);
        // Id-located views follow the root and three tagged views: head in slot 4, vp in 5 and bot
        // in 6, giving the 7-slot array built below.
        sViewsWithIds.put(R.id.bot, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NhomeImageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NhomeImageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has no cases. bot,
        // download, head, share and vp come from slots 6, 3, 4, 2 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.download.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        // Queues the first pass, which attaches commands even if no view model is set yet; they
        // are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full invalidation reattaches all three commands.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.wy.fc.home.inew.ui.activity.ImageActivityViewModel) variable);
        }
        else {
            // Only the viewModel variable is known here; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.ImageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also passes 0x3, so swapping the view model reattaches the three commands on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since no observable slot was reserved.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared together under the lock, so bits set during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wy.fc.home.inew.ui.activity.ImageActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelShareClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelSaveClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three commands null before they are attached.
                if (viewModel != null) {
                    // read viewModel.shareClick
                    viewModelShareClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelShareClick = viewModel.shareClick;
                    // read viewModel.saveClick
                    viewModelSaveClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelSaveClick = viewModel.saveClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both checks use the same 0x3 mask, so commands are read and attached in the same
            // pass.
            ViewAdapter.onClickCommand(this.download, viewModelSaveClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelSaveClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.share, viewModelShareClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelShareClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
