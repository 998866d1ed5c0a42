/*
 * Concrete binding for nhome_artificial_activity that copies ArtificialActivityViewModel state
 * into views and feeds back the one editable field. A six-bit dirty mask records what changed:
 * bits 0-3 come from the four observable fields through onFieldChange, bit 4 comes from
 * setViewModel and bit 5 from invalidateAll. executeBindings snapshots and clears the mask, then
 * re-reads and reapplies only the groups whose bits are set. Text typed into the EditText flows
 * back to viewModel.markStr through an InverseBindingListener, which marks bit 1 so the next pass
 * pushes the value back to the view.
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
import com.wy.fc.home.inew.ui.activity.ArtificialActivityViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NhomeArtificialActivityBindingImpl extends NhomeArtificialActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no <include> sections.
        sIncludes = null;
        // Gives binding slots 10-19 to views that have an id but no expression. mapBindings stores
        // each view at its slot, and the constructor reads them back by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.explain_line, 11);
        sViewsWithIds.put(R.id.explain, 12);
        sViewsWithIds.put(R.id.two, 13);
        sViewsWithIds.put(R.id.three, 14);
        sViewsWithIds.put(R.id.four, 15);
        sViewsWithIds.put(R.id.five, 16);
        sViewsWithIds.put(R.id.six, 17);
        sViewsWithIds.put(R.id.upload_line, 18);
        sViewsWithIds.put(R.id.upload, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // writes the edited text back into viewModel.markStr
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the EditText. If the view model or markStr is null the edit
            // is simply not stored; otherwise markStr.set fires onChangeViewModelMarkStr and a
            // rebind.
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView8);
            ArtificialActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> markStr = viewModel.markStr;
                if (markStr != null) {
                    markStr.set(textString);
                }
            }
        }
    };

    public NhomeArtificialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, one for each index 0-19 used by the tagged views and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NhomeArtificialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration ids 0-3 used by updateRegistration and
        // onFieldChange. Slots 4, 6 and 7 hold the bound one, imgBg and img views.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to locate bound views.
        this.img.setTag(null);
        this.imgBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.one.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are filled and the text watcher is installed
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, yet every group mask in executeBindings includes 0x20. For
                // example, 0x20 & 0x31 = 0x20, so everything is re-read. The text watcher is
                // installed only under this bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings to clear the mask.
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
            setViewModel((com.wy.fc.home.inew.ui.activity.ArtificialActivityViewModel) variable);
        }
        else {
            // Returns false for ids other than viewModel, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.ArtificialActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read-group mask (0x30, 0x31, 0x32, 0x34, 0x38) contains 0x10, so a new model
            // refreshes all values and click commands, but not the 0x20-only watcher setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable. Returning true
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplainO((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMarkStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgAddIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExplainO(androidx.databinding.ObservableField<java.lang.String> ViewModelExplainO, int fieldId) {
        // ObservableField.set notifies with BR._all, so any value change sets bit 0; notifications
        // for other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgAddIsShow(androidx.databinding.ObservableInt ViewModelImgAddIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> explainO = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backClick = null;
        androidx.databinding.ObservableField<java.lang.String> markStr = null;
        int imgAddIsShowGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand recordClick = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand imgAddClick = null;
        java.lang.String explainOGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitClick = null;
        java.lang.String titleGet = null;
        com.wy.fc.home.inew.ui.activity.ArtificialActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand serviceClick = null;
        androidx.databinding.ObservableInt imgAddIsShow = null;

        // 0x3f covers all six flags, so the model is read whenever anything at all is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.backClick
                    backClick = viewModel != null ? viewModel.backClick : null;
                    // read viewModel.recordClick
                    recordClick = viewModel != null ? viewModel.recordClick : null;
                    // read viewModel.imgAddClick
                    imgAddClick = viewModel != null ? viewModel.imgAddClick : null;
                    // read viewModel.submitClick
                    submitClick = viewModel != null ? viewModel.submitClick : null;
                    // read viewModel.serviceClick
                    serviceClick = viewModel != null ? viewModel.serviceClick : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.explainO
                    explainO = viewModel != null ? viewModel.explainO : null;
                    // Moves listener slot 0 to the current explainO so its later changes reach
                    // onFieldChange; a null value drops any earlier registration.
                    updateRegistration(0, explainO);


                    if (explainO != null) {
                        // read viewModel.explainO.get()
                        explainOGet = explainO.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    // read viewModel.markStr
                    markStr = viewModel != null ? viewModel.markStr : null;
                    updateRegistration(1, markStr);


                    if (markStr != null) {
                        // read viewModel.markStr.get()
                        markStrGet = markStr.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.imgAddIsShow
                    imgAddIsShow = viewModel != null ? viewModel.imgAddIsShow : null;
                    updateRegistration(2, imgAddIsShow);


                    if (imgAddIsShow != null) {
                        // read viewModel.imgAddIsShow.get()
                        imgAddIsShowGet = imgAddIsShow.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.title
                    title = viewModel != null ? viewModel.title : null;
                    updateRegistration(3, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleGet = title.get();
                    }
            }
        }
        // Click commands are rebound only when the model changes or everything is invalidated,
        // because they are plain fields rather than observables.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.img, imgAddClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, backClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, recordClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, serviceClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, submitClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The int is passed straight through as a visibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE. With no model the value stays 0, which is VISIBLE.
            this.imgBg.setVisibility(imgAddIsShowGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: after typing, markStr changes and sets bit 1; 0x2 & 0x32 is non-zero, so
            // only this setText runs. TextViewBindingAdapter.setText skips text equal to what is
            // shown, which keeps the round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, markStrGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attaches only the inverse listener, so edits update markStr and no other text
            // callbacks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.one, explainOGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explainO
        flag 1 (0x2L): viewModel.markStr
        flag 2 (0x4L): viewModel.imgAddIsShow
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
