/*
 * Concrete binding for the about-us layout that copies view-model values into the views. Setting
 * the view model, or a change in its appCodeName field, raises bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and refreshes only the views whose
 * inputs changed. appCodeName is the single observed field, registered as local field 0, so its
 * callbacks arrive through onFieldChange. Every access to mDirtyFlags holds the object's lock, so
 * a bit raised during binding is not lost.
 */
package com.wy.fc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

public class HomeAboutUsActivityBindingImpl extends HomeAboutUsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id'd views without binding expressions get fixed slots 5 to 8 in the array mapBindings
        // fills. Slots 0 to 4 go to views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.app_icon, 6);
        sViewsWithIds.put(R.id.app_name, 7);
        sViewsWithIds.put(R.id.copyright_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeAboutUsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeAboutUsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone is enough to refresh every view, because both masks in
                // executeBindings, 0x7 and 0x6, contain it.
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
            setViewModel((com.wy.fc.home.ui.activity.AboutUsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel, which tells the caller the variable
            // does not belong to this layout.
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.AboutUsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new view model re-reads appCodeName and all
            // three click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppCodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppCodeName(androidx.databinding.ObservableField<java.lang.String> ViewModelAppCodeName, int fieldId) {
        // ObservableField reports its changes with BR._all, so only that id marks the text dirty.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes the 0x7 mask but not 0x6. With flags 0x1, 0x1 & 0x6 is 0, so
                    // only the name text is refreshed and the click handlers are left untouched.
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
            // Flags are copied and cleared together under the lock. A change arriving while this
            // method runs sets fresh bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppCodeNameGet = null;
        com.wy.fc.home.ui.activity.AboutUsActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppCodeName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClick1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClick2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.appCodeName
                    viewModelAppCodeName = viewModel.appCodeName;
                }
                // Registering slot 0 with the current field, or with null when the view model or
                // the field is null, removes the listener on any previously bound field. As a
                // result, a replaced view model no longer drives this binding.
                updateRegistration(0, viewModelAppCodeName);


                if (viewModelAppCodeName != null) {
                    // read viewModel.appCodeName.get()
                    viewModelAppCodeNameGet = viewModelAppCodeName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.privacyClick1
                    viewModelPrivacyClick1 = viewModel.privacyClick1;
                    // read viewModel.privacyClick2
                    viewModelPrivacyClick2 = viewModel.privacyClick2;
                }


                // read ViewAdapter.onClickCommand(mboundView1, viewModelBackClick, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
                // read ViewAdapter.onClickCommand(tvPrivate, viewModelPrivacyClick1, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivate, viewModelPrivacyClick1, false);
                // read ViewAdapter.onClickCommand(tvUser, viewModelPrivacyClick2, false)
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUser, viewModelPrivacyClick2, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null field leaves viewModelAppCodeNameGet null, and that null
            // is what gets set as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAppCodeNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appCodeName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
