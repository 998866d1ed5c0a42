/*
 * Binds a RemoveLogoViewModel to the screen: the observable titleStr fills the title text, and
 * three commands go to the back area, the service text and the confirm button. setViewModel,
 * invalidateAll and the titleStr listener set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits and redoes only the parts whose mask they touch. Bits are
 * 0x1 titleStr, 0x2 view model and 0x4 full refresh.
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

/**
 * Binds RemoveLogoViewModel to the watermark-marking screen: the title, back, customer service and
 * the confirm button. The web view itself is driven by the activity.
 */
public class NhomeRemoveLogoActivityBindingImpl extends NhomeRemoveLogoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are found by their binding tags; the ids without expressions follow.
        sViewsWithIds.put(R.id.head, 5);
        // The header and web view reach the superclass through slots 5 and 6 and keep their own
        // tags.
        sViewsWithIds.put(R.id.cut_web, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back area; it gets viewModel.backClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Title text, filled from viewModel.titleStr.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Gets viewModel.serviceClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Confirm button; it gets viewModel.okClick.
     */
    @NonNull
    private final android.widget.Button mboundView4;

    public NhomeRemoveLogoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 from binding tags, 5 for the header and 6 for the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NhomeRemoveLogoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable: local field 0 is viewModel.titleStr.
        super(bindingComponent, root, 1
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Each tagged view has its binding tag cleared once mapBindings has used it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which sets
        // null text and commands while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x6 and 0x7, so this one bit refreshes the commands and the
                // title.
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
            setViewModel((com.wy.fc.home.inew.ui.activity.RemoveLogoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.RemoveLogoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also in 0x6 and 0x7: a new view model re-attaches all three commands and
            // moves the title listener to its titleStr.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 comes from the single updateRegistration call for titleStr; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        // Only a whole-field change marks the view dirty; returning true lets the base class
        // schedule the rebind.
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
            // Snapshot and clear under the lock; a change during the pass sets fresh bits and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOkClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
        java.lang.String viewModelTitleStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        com.wy.fc.home.inew.ui.activity.RemoveLogoViewModel viewModel = mViewModel;

        // 0x7 covers every bit, so the title block below needs no inner mask; a titleStr change
        // gives 0x1, which misses 0x6, so only the title text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are plain fields, read only on a new view model or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okClick
                        viewModelOkClick = viewModel.okClick;
                        // read viewModel.serviceClick
                        viewModelServiceClick = viewModel.serviceClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.titleStr;
                }
                // Runs even with a null field, dropping the listener on a previous view model's
                // titleStr.
                updateRegistration(0, viewModelTitleStr);


                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = viewModelTitleStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes null commands here; the third argument is false for each.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelServiceClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOkClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null titleStr field or a null view model leaves the title text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
