/*
 * Keeps the writing screen in step with a WriteViewModel in both directions. From model to view,
 * five observable strings hold bits 0x1 to 0x10, the view model holds 0x20 and a full invalidate
 * holds 0x40. setViewModel and onFieldChange set bits under synchronized(this), and
 * executeBindings takes and clears them, re-reads the matching fields, re-registers their
 * observers and writes texts, images and click commands. From view to model, the inverse listener
 * copies each edit of the text field into textStr, whose change then flows back through a normal
 * pass. The inverse watcher is attached only on a pass started by invalidateAll, which the
 * constructor calls last.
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
 * Binds WriteViewModel to the handwriting screen: the two-way text with its "n/9999" counter, the
 * font and paper previews, and the record, OCR, paste, clear and commit clicks.
 */
public class NhomeWriteActivityBindingImpl extends NhomeWriteActivityBinding {

    /**
     * Null as the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the header is found by its id, at index 14. Slots 0 to 13 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.head, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, runs backClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 2, showing title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3, runs recordClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 5, showing textHintStr.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Slot 6, runs ocrClick.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Slot 7, runs pasteClick.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot 8, runs cleanClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9, runs fontClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Slot 10, showing the image for fontImg.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Slot 11, runs bgClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slot 12, showing the image for bgImg.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Slot 13, runs commitClick.
     */
    @NonNull
    private final android.widget.Button mboundView13;
    // Inverse Binding Event Handlers
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher that executeBindings installs on text whenever the field's content
        // changes.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.textStr
            java.lang.String textString = TextViewBindingAdapter.getTextString(text);
            // mViewModel is read at edit time, not from the last pass, so edits go to whichever
            // model is current; with no model or no textStr the edit is dropped.
            com.wy.fc.home.inew.ui.activity.WriteViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTextStr = viewModel.textStr;
                if (viewModelTextStr != null) {
                    // This set marks bit 0x1, so a pass follows that writes the same string back
                    // to the field.
                    viewModelTextStr.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings fills a 15-entry array, indices 0 to 14, from the tagged views and the head id.
     */
    public NhomeWriteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets head from slot 14 and text from slot 4; the remaining slots go to this
     * class's fields.
     */
    private NhomeWriteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: textStr 0, textHintStr 1, title 2, fontImg 3, bgImg 4.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Each tag only served to find its view, so it is cleared once the view is held.
        this.text.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass, which writes to all of
        // them, is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 means rebind everything. Every mask in executeBindings includes it, and only
                // this flag attaches the inverse text watcher.
                mDirtyFlags = 0x40L;
        }
        // Defers executeBindings to a later frame so changes made before then share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change still waiting for executeBindings; locked since bits can be
        // set from other threads.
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
            setViewModel((com.wy.fc.home.inew.ui.activity.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.WriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask and the command mask but not in the watcher branch, so a
            // new model refreshes all views and commands without re-attaching the inverse watcher,
            // which follows mViewModel by itself.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that the bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextHintStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFontImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBgImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTextStr, int fieldId) {
        // Every keystroke reaches here through the inverse listener's set, since slot 0 observes
        // textStr.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextHintStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTextHintStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFontImg(androidx.databinding.ObservableField<java.lang.String> ViewModelFontImg, int fieldId) {
        // fontImg changes set 0x8, which later reloads only the font preview.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgImg(androidx.databinding.ObservableField<java.lang.String> ViewModelBgImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps a change arriving mid-pass, such as an edit
            // echoed through textStr, from being lost: it sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextStrGet = null;
        java.lang.String viewModelTextHintStrGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelFontImgGet = null;
        java.lang.String viewModelBgImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextHintStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFontImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBgImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTextChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOcrClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPasteClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCleanClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFontClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBgClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommitClick = null;
        // Read once so every branch uses the same model even if setViewModel runs meanwhile.
        com.wy.fc.home.inew.ui.activity.WriteViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. Each field mask is its own bit plus 0x60; for example,
        // bgImg.set gives 0x10, which meets 0x70 but not 0x61, 0x62, 0x64, 0x68 or 0x60, so only
        // bgImg is re-read and only the paper preview is redrawn.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textStr
                        viewModelTextStr = viewModel.textStr;
                    }
                    // Moves slot 0's observer to the textStr just read and drops the old one; a
                    // null model only drops it, so a discarded model can no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelTextStr);


                    // A null field leaves the value null, and null is what setText gets for the
                    // edit field.
                    if (viewModelTextStr != null) {
                        // read viewModel.textStr.get()
                        viewModelTextStrGet = viewModelTextStr.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textHintStr
                        viewModelTextHintStr = viewModel.textHintStr;
                    }
                    updateRegistration(1, viewModelTextHintStr);


                    if (viewModelTextHintStr != null) {
                        // read viewModel.textHintStr.get()
                        viewModelTextHintStrGet = viewModelTextHintStr.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontImg
                        viewModelFontImg = viewModel.fontImg;
                    }
                    updateRegistration(3, viewModelFontImg);


                    if (viewModelFontImg != null) {
                        // read viewModel.fontImg.get()
                        viewModelFontImgGet = viewModelFontImg.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bgImg
                        viewModelBgImg = viewModel.bgImg;
                    }
                    // Slot 4 follows bgImg in the same way as the slots above.
                    updateRegistration(4, viewModelBgImg);


                    if (viewModelBgImg != null) {
                        // read viewModel.bgImg.get()
                        viewModelBgImgGet = viewModelBgImg.get();
                    }
            }
            // The commands depend only on viewModel, so a field change alone keeps the listeners
            // already attached.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.recordClick
                        viewModelRecordClick = viewModel.recordClick;
                        // read viewModel.textChange
                        viewModelTextChange = viewModel.textChange;
                        // read viewModel.ocrClick
                        viewModelOcrClick = viewModel.ocrClick;
                        // read viewModel.pasteClick
                        viewModelPasteClick = viewModel.pasteClick;
                        // read viewModel.cleanClick
                        viewModelCleanClick = viewModel.cleanClick;
                        // read viewModel.fontClick
                        viewModelFontClick = viewModel.fontClick;
                        // read viewModel.bgClick
                        viewModelBgClick = viewModel.bgClick;
                        // read viewModel.commitClick
                        viewModelCommitClick = viewModel.commitClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All click commands are rebound together; when the model is null each view receives a
            // null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelBgClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelCommitClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelRecordClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOcrClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelPasteClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelCleanClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelFontClick, false);
            // The textChange command is attached through a separate text listener, in addition to
            // the inverse watcher added below.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.text, viewModelTextChange);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The view model's static fontRoundedImage receives the preview view and the fontImg
            // string, which is null when the field or the model is null.
            com.wy.fc.home.inew.ui.activity.WriteViewModel.fontRoundedImage(this.mboundView10, viewModelFontImgGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same method draws the paper preview from bgImg.
            com.wy.fc.home.inew.ui.activity.WriteViewModel.fontRoundedImage(this.mboundView12, viewModelBgImgGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Title text, from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Hint text under the field, from textHintStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTextHintStrGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setText leaves the view alone when the text is unchanged, so the value echoed back by
            // textandroidTextAttrChanged does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextStrGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the inverse listener is given; the three other callbacks are null. This branch
            // runs only on passes started by invalidateAll, which the constructor triggers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textStr
        flag 1 (0x2L): viewModel.textHintStr
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.fontImg
        flag 4 (0x10L): viewModel.bgImg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
