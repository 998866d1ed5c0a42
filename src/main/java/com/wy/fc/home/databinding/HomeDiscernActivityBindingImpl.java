/*
 * Ties the recognition result screen to its view model in both directions. Two observed fields,
 * the result text and the image visibility, each raise their own dirty bit through onFieldChange,
 * and setViewModel raises a third. executeBindings takes all the bits at once and uses masks, so
 * each group of views is rewritten only when one of its inputs changed. User edits in edit travel
 * back through a text watcher into resultStr. The five click commands are attached to their views
 * whenever the model changes.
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

/**
 * Binds DiscernActivityViewModel to the recognition result screen. edit is kept in two-way sync
 * with resultStr, and showImg drives the visibility of sImg. Dirty bits: 0x1 resultStr, 0x2
 * showImg, 0x4 view model, 0x8 full rebind.
 */
public class HomeDiscernActivityBindingImpl extends HomeDiscernActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 8 to 10, after the tagged views at 0 to 7.
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.proofread_img, 9);
        sViewsWithIds.put(R.id.proofread_str, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches, once for each text change in
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.resultStr.get()
            //         is viewModel.resultStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resultStr != null
            boolean viewModelResultStrJavaLangObjectNull = false;
            // viewModel.resultStr
            androidx.databinding.ObservableField<java.lang.String> viewModelResultStr = null;
            // viewModel
            com.wy.fc.home.ui.activity.DiscernActivityViewModel viewModel = mViewModel;

            // With no model, or a model with no resultStr, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelResultStr = viewModel.resultStr;

                viewModelResultStrJavaLangObjectNull = (viewModelResultStr) != (null);
                if (viewModelResultStrJavaLangObjectNull) {

                    // Setting the field fires onFieldChange for slot 0 and schedules a refresh,
                    // whose setText finds the text unchanged and leaves edit and its cursor alone,
                    // so the loop ends there.
                    viewModelResultStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public HomeDiscernActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into eleven slots: 0 the root, 1 and 2 the back and proofread targets, 3
        // sImg, 4 edit, 5 to 7 the restore, copy and derive targets, and 8 to 10 the views found
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order edit, head, proofreadImg, proofreadStr, sImg,
     * so slot 4 is edit and slot 3 is sImg.
     */
    private HomeDiscernActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: resultStr (local 0) and showImg (local 1).
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        this.edit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Removes the binding tags that the scan used; the views in slots 8 to 10 were found by id
        // and have none.
        this.sImg.setTag(null);
        setRootTag(root);
        // Runs last because the refresh it schedules writes to every stored view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits is enough, since 0x8 falls in each of the 0xd, 0xe and 0xc
                // masks and is the only bit that attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local bits count, since the layout has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.DiscernActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.DiscernActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone reaches all three view groups, because it lies in 0xd, 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is resultStr
        // and 1 is showImg.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultStr(androidx.databinding.ObservableField<java.lang.String> ViewModelResultStr, int fieldId) {
        // ObservableField.set notifies with BR._all only when the new value is a different
        // reference, so setting the same string object again raises no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowImg(androidx.databinding.ObservableInt ViewModelShowImg, int fieldId) {
        // ObservableInt.set notifies only when the value actually changes, so setting the same
        // visibility again schedules no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a change that arrives during
        // this pass is kept for the next batch.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultStr = null;
        int viewModelShowImgGet = 0;
        androidx.databinding.ObservableInt viewModelShowImg = null;
        com.wy.fc.home.ui.activity.DiscernActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProofreadClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRestoreClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCopyClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeriveClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is resultStr, the model or a full rebind, so a change to showImg alone does not
            // reread the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultStr
                        viewModelResultStr = viewModel.resultStr;
                    }
                    updateRegistration(0, viewModelResultStr);


                    if (viewModelResultStr != null) {
                        // read viewModel.resultStr.get()
                        viewModelResultStrGet = viewModelResultStr.get();
                    }
            }
            // For example, showImg.set(8) raises only 0x2, so this block and the setVisibility
            // call below run, and edit is not touched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showImg
                        viewModelShowImg = viewModel.showImg;
                    }
                    updateRegistration(1, viewModelShowImg);


                    // Stays 0 (View.VISIBLE) if the view model or showImg is null.
                    if (viewModelShowImg != null) {
                        // read viewModel.showImg.get()
                        viewModelShowImgGet = viewModelShowImg.get();
                    }
            }
            // The commands are plain model fields that are not observed, so only a new model or a
            // full rebind (0xc) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.proofreadClick
                        viewModelProofreadClick = viewModel.proofreadClick;
                        // read viewModel.restoreClick
                        viewModelRestoreClick = viewModel.restoreClick;
                        // read viewModel.copyClick
                        viewModelCopyClick = viewModel.copyClick;
                        // read viewModel.deriveClick
                        viewModelDeriveClick = viewModel.deriveClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelResultStrGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher stays attached for the life of the binding and reads mViewModel at each
            // change, so a later model swap needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each command goes to its view with false as the third argument; when the model is
            // null, a null command is passed as it is.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelProofreadClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelRestoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelCopyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelDeriveClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is used directly as a visibility code, so showImg must hold View.VISIBLE,
            // INVISIBLE or GONE (0, 4 or 8).
            this.sImg.setVisibility(viewModelShowImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultStr
        flag 1 (0x2L): viewModel.showImg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
