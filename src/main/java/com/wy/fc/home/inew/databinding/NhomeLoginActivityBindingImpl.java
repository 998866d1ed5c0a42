/*
 * Binds a login screen's views to a LoginActivityViewModel, using the bitmask mDirtyFlags to track
 * which inputs changed. setViewModel and the four observable callbacks behind onFieldChange each
 * set a bit and request a rebind. executeBindings then snapshots the bits and re-reads only the
 * matching view-model members, pushing them into visibility, text and click commands. Text typed
 * into the phone field goes the other way, through phoneandroidTextAttrChanged into
 * viewModel.phoneStr, which makes that field a two-way binding. Every read or write of mDirtyFlags
 * is guarded by synchronizing on this.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NhomeLoginActivityBindingImpl extends NhomeLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions, mapped to their slots in the array that
        // mapBindings fills; for example, head lands at index 12 and reaches the superclass as
        // bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 12);
        sViewsWithIds.put(R.id.login_hint, 13);
        sViewsWithIds.put(R.id.issue, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.phone_change, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the phone EditText's text changes: it reads the current text and stores it in
        // viewModel.phoneStr, and does nothing if either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
            // viewModel
            com.wy.fc.home.inew.ui.activity.LoginActivityViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    // Setting phoneStr notifies onChangeViewModelPhoneStr, which marks bit 0x2 so
                    // the next pass writes the text back into phone.
                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.showClose
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): viewModel.loShow
        flag 3 (0x8L): viewModel.loginStr
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root's view tree into a 17-slot array (indices 0 to 16), using
     * sViewsWithIds for id-only views; the private constructor then pulls each view out of that
     * array by index.
     */
    public NhomeLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NhomeLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observables this binding can register, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Bound views carry tags that mapBindings uses to find them; once a view is mapped, its
        // tag is cleared.
        this.close.setTag(null);
        this.gain.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phone.setTag(null);
        this.phoneLine.setTag(null);
        this.phoneLogin.setTag(null);
        this.qq.setTag(null);
        this.weChat.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" flag in the mapping. Every block in executeBindings tests a
                // mask that contains 0x20 (0x31, 0x32, 0x30, 0x34, 0x38, 0x20), so one pass with
                // this bit refreshes every binding, including the one-time text watcher. Assigning
                // rather than OR-ing loses nothing, because this bit alone already covers all the
                // others.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.LoginActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in the masks 0x31, 0x32, 0x30, 0x34 and 0x38, so replacing the view
            // model re-reads every field and moves every observer registration. The 0x20-only
            // watcher block does not rerun.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showClose, 1 is phoneStr, 2
        // is loShow and 3 is loginStr. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClose((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoginStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClose(androidx.databinding.ObservableInt ViewModelShowClose, int fieldId) {
        // Only the whole-object notification BR._all, which ObservableInt and ObservableField send
        // from set(), marks the bit; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoShow(androidx.databinding.ObservableInt ViewModelLoShow, int fieldId) {
        // Bit 0x4 drives the visibility of both phone and phoneLine.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginStr(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginStr, int fieldId) {
        // Bit 0x8 drives the text of the gain button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCloseGet = 0;
        java.lang.String viewModelPhoneStrGet = null;
        int viewModelLoShowGet = 0;
        java.lang.String viewModelLoginStrGet = null;
        androidx.databinding.ObservableInt viewModelShowClose = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        androidx.databinding.ObservableInt viewModelLoShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginStr = null;
        com.wy.fc.home.inew.ui.activity.LoginActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnPhoneChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClick1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClick2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGainClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWeChatClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelQqClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneChangeClick = null;

        // 0x31 is showClose (0x1) plus viewModel (0x10) plus the full refresh (0x20), so this
        // block runs when any of those changed.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showClose
                    viewModelShowClose = viewModel.showClose;
                }
                // updateRegistration moves the listener in slot 0 onto the current observable, or
                // drops it when that is null, so later set() calls reach
                // onChangeViewModelShowClose. It runs even when viewModel is null.
                updateRegistration(0, viewModelShowClose);


                // If the view model or the field is null, the value stays 0, which setVisibility
                // treats as View.VISIBLE.
                if (viewModelShowClose != null) {
                    // read viewModel.showClose.get()
                    viewModelShowCloseGet = viewModelShowClose.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phoneStr;
                }
                updateRegistration(1, viewModelPhoneStr);


                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
        }
        // Commands are plain fields, not observables, so they are re-read only when the view model
        // is replaced or on a full refresh (mask 0x30), never on an observable change.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.privacyClick
                    viewModelPrivacyClick = viewModel.privacyClick;
                    // read viewModel.onPhoneChange
                    viewModelOnPhoneChange = viewModel.onPhoneChange;
                    // read viewModel.privacyClick1
                    viewModelPrivacyClick1 = viewModel.privacyClick1;
                    // read viewModel.privacyClick2
                    viewModelPrivacyClick2 = viewModel.privacyClick2;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.gainClick
                    viewModelGainClick = viewModel.gainClick;
                    // read viewModel.weChatClick
                    viewModelWeChatClick = viewModel.weChatClick;
                    // read viewModel.closeClick
                    viewModelCloseClick = viewModel.closeClick;
                    // read viewModel.qqClick
                    viewModelQqClick = viewModel.qqClick;
                    // read viewModel.phoneChangeClick
                    viewModelPhoneChangeClick = viewModel.phoneChangeClick;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loShow
                    viewModelLoShow = viewModel.loShow;
                }
                updateRegistration(2, viewModelLoShow);


                if (viewModelLoShow != null) {
                    // read viewModel.loShow.get()
                    viewModelLoShowGet = viewModelLoShow.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginStr
                    viewModelLoginStr = viewModel.loginStr;
                }
                updateRegistration(3, viewModelLoginStr);


                if (viewModelLoginStr != null) {
                    // read viewModel.loginStr.get()
                    viewModelLoginStrGet = viewModelLoginStr.get();
                }
        }
        // showClose's int goes straight to setVisibility, so it must hold a View visibility
        // constant.
        if ((dirtyFlags & 0x31L) != 0) {

            this.close.setVisibility(viewModelShowCloseGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model, every command in this block is null and each view receives a
            // null command.
            ViewAdapter.onClickCommand(this.close, viewModelCloseClick, false);
            ViewAdapter.onClickCommand(this.gain, viewModelGainClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPrivacyClick1, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelPrivacyClick2, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelPrivacyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.phone, viewModelOnPhoneChange);
            ViewAdapter.onClickCommand(this.phoneLogin, viewModelPhoneChangeClick, false);
            ViewAdapter.onClickCommand(this.qq, viewModelQqClick, false);
            ViewAdapter.onClickCommand(this.weChat, viewModelWeChatClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gain, viewModelLoginStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for a phoneStr change, a view-model swap or a full refresh; this is the
            // model-to-view half of the two-way binding with phoneandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneStrGet);
        }
        // The watcher is installed only on a full refresh, such as the constructor's. A view-model
        // swap does not need to reinstall it, because phoneandroidTextAttrChanged reads mViewModel
        // at the moment the text changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The single loShow value sets the visibility of the phone field and its line
            // together.
            this.phone.setVisibility(viewModelLoShowGet);
            this.phoneLine.setVisibility(viewModelLoShowGet);
        }
    }
}
