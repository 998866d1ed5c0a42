/*
 * Connects VideoRemoveViewModel to the link-entry screen in both directions. Changes come in
 * through setViewModel and through listeners on textStr and title; each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads only the view model members whose mask the
 * pending bits hit and pushes them to the views. Typing in the edit field goes back out through
 * editandroidTextAttrChanged, which writes textStr, marks bit 0x1 and leads to the value being
 * echoed into the field on the next pass.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds VideoRemoveViewModel to the video watermark screen: the link field is two-way bound to
 * textStr, the title bar shows title, and five commands are attached. Dirty bits are listed in the
 * flag mapping at the bottom.
 */
public class NhomeVideoRemoveActivityBindingImpl extends NhomeVideoRemoveActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0 to 7 are found by their binding tags. Only the header is found by id, at 8.
        sViewsWithIds.put(R.id.head, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Title text view; it only receives viewModel.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached. It reads mViewModel at the moment
        // of the edit, so after setViewModel it writes into the new model without re-attaching.
        // With a null model or a null textStr, the typed text is not stored.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.textStr
            java.lang.String textString = TextViewBindingAdapter.getTextString(edit);
            com.wy.fc.home.inew.ui.activity.VideoRemoveViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTextStr = viewModel.textStr;
                if (viewModelTextStr != null) {
                    // Setting textStr notifies this binding's listener on local id 0, which sets
                    // bit 0x1 and schedules the text to be written back to the field.
                    viewModelTextStr.set(textString);
                }
            }
        }
    };

    public NhomeVideoRemoveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots line up with the casts below: 1 is the back area, 2 the title text, 3 jc,
        // 4 edit, 5 paste, 6 clean, 7 commit and 8 head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NhomeVideoRemoveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is textStr and 1 is title.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared once the views are found; head, found by id, is not included.
        this.clean.setTag(null);
        this.commit.setTag(null);
        this.edit.setTag(null);
        this.jc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.paste.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass binds everything, including the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8; only this flag attaches the text
                // watcher, so the inverse listener is added once.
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
        // Any id other than BR.viewModel returns false, since the layout declares no other
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.VideoRemoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.VideoRemoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xc and 0xe but not in 0x8. A new model therefore rebinds the
            // text, the title and all five commands, while the text watcher stays the one attached
            // on the first pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTextStr, int fieldId) {
        // Only BR._all sets the bit; other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0xd only, so typing updates just the edit field's text
                    // binding and leaves the commands and the title alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a title change rewrites the title text
                    // and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change raised while this pass runs,
        // such as the echo from the text watcher, sets new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextStrGet = null;
        java.lang.String viewModelTitleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasteClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCleanClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJcClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.wy.fc.home.inew.ui.activity.VideoRemoveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8: the text is re-read when textStr changed, when the model
            // changed or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textStr
                        viewModelTextStr = viewModel.textStr;
                    }
                    // With a null model this passes null, which drops the listener from the
                    // previous textStr.
                    updateRegistration(0, viewModelTextStr);


                    if (viewModelTextStr != null) {
                        // read viewModel.textStr.get()
                        viewModelTextStrGet = viewModelTextStr.get();
                    }
            }
            // Mask 0xc is 0x4|0x8: the commands are re-read only for a new model or a full
            // invalidate, never for a field change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pasteClick
                        viewModelPasteClick = viewModel.pasteClick;
                        // read viewModel.cleanClick
                        viewModelCleanClick = viewModel.cleanClick;
                        // read viewModel.commitClick
                        viewModelCommitClick = viewModel.commitClick;
                        // read viewModel.jcClick
                        viewModelJcClick = viewModel.jcClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }
            // Mask 0xe is 0x2|0x4|0x8. Example: a title change alone gives dirtyFlags 0x2, so 0x2
            // & 0xd and 0x2 & 0xc are both zero, and only this branch and the title setText below
            // run.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.clean, viewModelCleanClick, false);
            ViewAdapter.onClickCommand(this.commit, viewModelCommitClick, false);
            ViewAdapter.onClickCommand(this.jc, viewModelJcClick, false);
            // The back command is attached to the LinearLayout at index 1, not to a button.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.paste, viewModelPasteClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the view alone when the text is unchanged, so the value echoed back
            // by editandroidTextAttrChanged does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelTextStrGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // With null before, on and after callbacks, only the inverse listener reacts to text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null title passes null text to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textStr
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
