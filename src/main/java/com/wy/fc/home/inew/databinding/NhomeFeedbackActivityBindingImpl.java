/*
 * Keeps a feedback EditText and viewModel.textOb in step both ways, and wires a back LinearLayout,
 * the submit button and a text-change command to the view model's BindingCommands. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock, then redoes just the parts whose masks match. Bit 0x1
 * marks a textOb change, 0x2 a new view model and 0x4 a full invalidation; only 0x4 installs the
 * inverse listener that carries user edits back into textOb.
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

public class NhomeFeedbackActivityBindingImpl extends NhomeFeedbackActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // head is the one view found by id instead of by binding tag; it takes slot 4 of the
        // bindings array, after the root and tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.head, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.textOb
            java.lang.String textString = TextViewBindingAdapter.getTextString(text);
            // The view model is read when the edit happens, so this single listener stays valid
            // after setViewModel swaps models; with a null view model or a null textOb the edited
            // text is dropped.
            com.wy.fc.home.inew.ui.activity.FeedbackActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTextOb = viewModel.textOb;
                if (viewModelTextOb != null) {
                    viewModelTextOb.set(textString);
                }
            }
        }
    };

    public NhomeFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NhomeFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is reserved for watching viewModel.textOb; head, submit and
        // text come from slots 4, 3 and 2.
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
        // Schedules a first full pass even before any view model is set, which is what installs
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it passes every mask in executeBindings (0x7, 0x6 and 0x4),
                // so the next pass redoes all of it.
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
            setViewModel((com.wy.fc.home.inew.ui.activity.FeedbackActivityViewModel) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell the layout has no such
            // variable; a viewModel value of the wrong type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.FeedbackActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes masks 0x7 and 0x6 but not 0x4, so the next pass re-reads the text and
            // rewires the three commands without reinstalling the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextOb(androidx.databinding.ObservableField<java.lang.String> ViewModelTextOb, int fieldId) {
        // Only a whole-object notification marks the text dirty; any other field id returns false
        // and schedules nothing.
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
            // Copied and cleared inside the lock, so a change that lands mid-pass sets fresh bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextObGet = null;
        com.wy.fc.home.inew.ui.activity.FeedbackActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelSubmitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTextChange = null;

        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField<java.lang.String> viewModelTextOb = null;

                if (viewModel != null) {
                    // read viewModel.textOb
                    viewModelTextOb = viewModel.textOb;
                }
                // Re-registers on whichever field is current; with a null field slot 0 is left
                // unwatched and the text is bound to null.
                updateRegistration(0, viewModelTextOb);

                if (viewModelTextOb != null) {
                    // read viewModel.textOb.get()
                    viewModelTextObGet = viewModelTextOb.get();
                }
        }
        // A bit of 0x1 alone fails this mask, so a plain textOb change updates only the text and
        // leaves the click commands untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitClick
                    viewModelSubmitClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelSubmitClick = viewModel.submitClick;
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.textChange
                    viewModelTextChange = viewModel.textChange;
                }


                ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
                ViewAdapter.onClickCommand(this.submit, viewModelSubmitClickAndroidXDatabindingViewAdapterViewViewAdapterOnClickCommandBindingCommandVoidViewModelSubmitClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.text, viewModelTextChange);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // setText leaves the EditText alone when the text already matches, so a value that
                // just came back through the inverse listener does not loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextObGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidation; because the listener looks up the view model
            // itself, later setViewModel calls need not touch it.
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
