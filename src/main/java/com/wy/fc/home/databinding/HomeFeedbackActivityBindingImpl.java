/*
 * Connects the feedback screen to its view model: the text box mirrors textOb in both directions,
 * and the back and submit views and a text change command come from the model. Changes reach the
 * binding as dirty bits, raised by setViewModel or by a set on textOb. executeBindings takes the
 * bits in one batch and rereads textOb. It reattaches the commands only when the model itself
 * changed, and it attaches the inverse text watcher only on a full rebind. Typed text returns
 * through that watcher into textOb, whose change notice schedules a refresh that leaves equal text
 * alone.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds FeedbackActivityViewModel to the feedback screen. text is kept in two-way sync with
 * viewModel.textOb. Dirty bits: 0x1 textOb, 0x2 view model, 0x4 full rebind.
 */
public class HomeFeedbackActivityBindingImpl extends HomeFeedbackActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is found by its id, at index 4.
        sViewsWithIds.put(R.id.head, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // writes the edited text back into viewModel.textOb
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Called for each change to text by the watcher attached on a full rebind; it reads
        // mViewModel at call time, so it follows later model swaps.
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(text);
            com.wy.fc.home.ui.activity.FeedbackActivityViewModel viewModel = mViewModel;
            // With no model, or a model with no textOb, the typed text is not stored.
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTextOb = viewModel.textOb;
                if (viewModelTextOb != null) {
                    viewModelTextOb.set(textString);
                }
            }
        }
    };

    public HomeFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into five slots: 0 the root, 1 the back target, 2 text, 3 submit, 4 head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, viewModel.textOb as local field 0. Views follow the parent's order:
        // head, submit, text.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.submit.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Runs after every view is stored, because the refresh it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask below, and only it attaches the text watcher.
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
            setViewModel((com.wy.fc.home.ui.activity.FeedbackActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.FeedbackActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new model rereads textOb and reattaches all
            // three commands, while the watcher stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot reports no change.
                return onChangeViewModelTextOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTextOb, int fieldId) {
        // ObservableField.set notifies with BR._all only when the new value is a different
        // reference; for example, the watcher storing "abc" schedules a refresh whose setText
        // finds "abc" already shown.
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
        // The bits are taken and cleared under the lock, so a change that arrives mid-pass starts
        // a new batch.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextObGet = null;
        com.wy.fc.home.ui.activity.FeedbackActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChange = null;

        // 0x7 covers every bit, so textOb is reread after any change.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<java.lang.String> viewModelTextOb = null;

                if (viewModel != null) {
                    // read viewModel.textOb
                    viewModelTextOb = viewModel.textOb;
                }
                // Moves listener slot 0 onto the current model's textOb and drops any earlier one;
                // with a null model or field the slot is cleared.
                updateRegistration(0, viewModelTextOb);

                if (viewModelTextOb != null) {
                    // read viewModel.textOb.get()
                    viewModelTextObGet = viewModelTextOb.get();
                }
        }
        // The commands depend only on viewModel, so a text-only change (0x1) keeps the attached
        // listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitClick
                    viewModelSubmitClick = viewModel.submitClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.textChange
                    viewModelTextChange = viewModel.textChange;
                }


                ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
                ViewAdapter.onClickCommand(this.submit, viewModelSubmitClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.text, viewModelTextChange);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // setText skips a value equal to what is shown, which keeps the cursor in place
                // while the user types.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextObGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs the inverse listener declared above, and only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textOb
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
