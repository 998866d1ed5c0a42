/*
 * Binds the login screen's views to a LoginActivityViewModel. It attaches click commands to the
 * close, gain, back, QQ and WeChat views, and gives the phone EditText a text-change command and
 * two-way text. It also drives the close button's visibility from showClose. Each state change
 * sets a bit in mDirtyFlags under the object lock, and requestRebind schedules executeBindings,
 * which snapshots and clears the bits and updates only the views whose masks match. The two
 * observables register as local fields 0 and 1, so their changes come back through onFieldChange,
 * while typed text flows back to viewModel.phoneStr through phoneTextAttrChanged.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

public class HomeLoginActivityBindingImpl extends HomeLoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag get fixed slots 8 to 11 in the array
        // filled by mapBindings; slots 0 to 7 hold the tagged views read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.login_hint, 9);
        sViewsWithIds.put(R.id.phone_line, 10);
        sViewsWithIds.put(R.id.issue, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    @NonNull
    private final android.widget.LinearLayout backLayoutAlt;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into viewModel.phoneStr; when the view model or its
        // phoneStr is null the edit is dropped. This listener is attached only in the 0x8 block of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneStr.get()
            //         is viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneStr != null
            boolean viewModelPhoneStrJavaLangObjectNull = false;
            // viewModel.phoneStr.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField viewModelPhoneStr = null;
            // viewModel
            com.wy.fc.home.ui.activity.LoginActivityViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneStr = viewModel.phoneStr;

                viewModelPhoneStrJavaLangObjectNull = (viewModelPhoneStr) != (null);
                if (viewModelPhoneStrJavaLangObjectNull) {




                    // Setting the field notifies its callbacks, which reach
                    // onChangeViewModelPhoneStr, set bit 0x2 and schedule a pass that writes the
                    // same text back to the EditText.
                    viewModelPhoneStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 showClose changed, 0x2 phoneStr changed, 0x4 view model replaced, 0x8 full
     * refresh from invalidateAll. The field starts as -1 (every bit set), but the constructor's
     * invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated hierarchy into a 12-slot array, indexes 0 to 11, which the
     * private constructor then casts slot by slot.
     */
    public HomeLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding may register, matching ids 0 and 1 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The layout tags were only needed by mapBindings to find each view, so they are cleared
        // here.
        this.close.setTag(null);
        this.gain.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[1];
        this.backLayout.setTag(null);
        this.backLayoutAlt = (android.widget.LinearLayout) bindings[2];
        this.backLayoutAlt.setTag(null);
        this.phone.setTag(null);
        this.qq.setTag(null);
        this.weChat.setTag(null);
        // Storing this binding on the root lets the library look it up from the root view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x8. Every mask in
                // executeBindings includes 0x8, so the next pass refreshes everything and also
                // installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller this binding has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.LoginActivityViewModel ViewModel) {
        // The field is written before the flag so the scheduled pass reads the new object. Null is
        // accepted; the next pass then binds null commands and unregisters both observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for showClose, 1 for phoneStr. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClose((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClose(androidx.databinding.ObservableInt ViewModelShowClose, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other property id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        // Bit 0x2 makes executeBindings re-read phoneStr and call setText on the EditText without
        // touching the commands.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneStrGet = null;
        int viewModelShowCloseGet = 0;
        androidx.databinding.ObservableInt viewModelShowClose = null;
        com.wy.fc.home.ui.activity.LoginActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand weChatClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand gainClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand qqClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand closeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> onPhoneChange = null;

        // 0xf covers all four bits; with none set nothing is read, and every later block is
        // skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means view model replaced or full refresh, because the six commands only
            // change with the view model object. With a null view model they stay null and are
            // bound as null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backClick
                    backClick = viewModel.backClick;
                    // read viewModel.onPhoneChange
                    onPhoneChange = viewModel.onPhoneChange;
                    // read viewModel.gainClick
                    gainClick = viewModel.gainClick;
                    // read viewModel.qqClick
                    qqClick = viewModel.qqClick;
                    // read viewModel.closeClick
                    closeClick = viewModel.closeClick;
                    // read viewModel.weChatClick
                    weChatClick = viewModel.weChatClick;
                }
            }
            // Mask 0xe adds the phoneStr bit. Example: an edit sets only 0x2; 0x2 & 0xe is nonzero
            // so this block runs, while 0x2 & 0xc is zero so the command block does not.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.phoneStr;
                }
                // Registration runs even with a null field, which drops any observable held in
                // slot 1 from an earlier view model.
                updateRegistration(1, viewModelPhoneStr);

                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
            // Mask 0xd pairs the showClose bit with the view model and full-refresh bits. If
            // showClose is null the visibility stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showClose
                    viewModelShowClose = viewModel.showClose;
                }
                updateRegistration(0, viewModelShowClose);

                if (viewModelShowClose != null) {
                    // read viewModel.showClose.get()
                    viewModelShowCloseGet = viewModelShowClose.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

            // Both back layouts receive the same backClick command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.close, closeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gain, gainClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLayout, backClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backLayoutAlt, backClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.phone, onPhoneChange);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.qq, qqClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.weChat, weChatClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The EditText text is rewritten both when phoneStr reports a change and on a view
            // model swap or full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.close.setVisibility(viewModelShowCloseGet);
        }
        // Only invalidateAll sets 0x8, so the inverse listener is attached on the first pass and
        // on later full refreshes, never on a plain view model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextAttrChanged);
        }
    }

}
