/*
 * Keeps the code-entry screen in step with an InputCodeViewModel: seven EditTexts mirror the view
 * model's string fields in both directions, three TextViews show its hint, error and timer
 * strings, and four views receive its click and text commands. Model-side changes arrive through
 * setViewModel or onFieldChange, which set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected fields,
 * re-registers their observers and pushes values into the views. Typing flows the other way
 * through the InverseBindingListeners, which copy an EditText's text into the matching field. The
 * constructor must end with invalidateAll so the first pass fills every view and installs the text
 * watchers.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;

/**
 * Concrete binding; the view fields it writes to are declared in the superclass and filled through
 * the super constructor call below.
 */
public class HomeInputCodeActivityBindingImpl extends HomeInputCodeActivityBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression, mapped to the slots 13 to 20 of the bindings
     * array so mapBindings can find them and the superclass can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 13);
        sViewsWithIds.put(R.id.hint, 14);
        sViewsWithIds.put(R.id.edit_1_line, 15);
        sViewsWithIds.put(R.id.edit_2_line, 16);
        sViewsWithIds.put(R.id.edit_3_line, 17);
        sViewsWithIds.put(R.id.edit_4_line, 18);
        sViewsWithIds.put(R.id.edit_5_line, 19);
        sViewsWithIds.put(R.id.edit_6_line, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout at slot 1 that receives the back click command in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed on edit in the full pass; writes the current text
        // into viewModel.edit, and does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit.get()
            //         is viewModel.edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit != null
            boolean viewModelEditJavaLangObjectNull = false;
            // viewModel.edit
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit = null;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit = viewModel.edit;

                viewModelEditJavaLangObjectNull = (viewModelEdit) != (null);
                if (viewModelEditJavaLangObjectNull) {

                    // Setting the field notifies its observer, which reaches onFieldChange as id
                    // 6, sets 0x40 and causes a later pass to call setText on edit with this same
                    // text.
                    viewModelEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit1androidTextAttrChanged = new InverseBindingListener() {
        // Same path for edit1: the text goes into viewModel.edit1, whose change comes back as id 7
        // and bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit1.get()
            //         is viewModel.edit1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit1
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit1 = null;
            // viewModel.edit1 != null
            boolean viewModelEdit1JavaLangObjectNull1 = false;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit1 = viewModel.edit1;

                viewModelEdit1JavaLangObjectNull1 = (viewModelEdit1) != (null);
                if (viewModelEdit1JavaLangObjectNull1) {

                    viewModelEdit1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit2androidTextAttrChanged = new InverseBindingListener() {
        // Same path for edit2: the text goes into viewModel.edit2, which comes back as id 1 and
        // bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit2.get()
            //         is viewModel.edit2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit2);
            // localize variables for thread safety
            // viewModel.edit2
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit2 != null
            boolean viewModelEdit2JavaLangObjectNull1 = false;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit2 = viewModel.edit2;

                viewModelEdit2JavaLangObjectNull1 = (viewModelEdit2) != (null);
                if (viewModelEdit2JavaLangObjectNull1) {

                    viewModelEdit2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit3androidTextAttrChanged = new InverseBindingListener() {
        // Same path for edit3: the text goes into viewModel.edit3, which comes back as id 9 and
        // bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit3.get()
            //         is viewModel.edit3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit3);
            // localize variables for thread safety
            // viewModel.edit3
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit3 != null
            boolean viewModelEdit3JavaLangObjectNull1 = false;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit3 = viewModel.edit3;

                viewModelEdit3JavaLangObjectNull1 = (viewModelEdit3) != (null);
                if (viewModelEdit3JavaLangObjectNull1) {

                    viewModelEdit3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit4androidTextAttrChanged = new InverseBindingListener() {
        // Same path for edit4: the text goes into viewModel.edit4, which comes back as id 3 and
        // bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit4.get()
            //         is viewModel.edit4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit4);
            // localize variables for thread safety
            // viewModel.edit4
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit4 = null;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit4 != null
            boolean viewModelEdit4JavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit4 = viewModel.edit4;

                viewModelEdit4JavaLangObjectNull1 = (viewModelEdit4) != (null);
                if (viewModelEdit4JavaLangObjectNull1) {

                    viewModelEdit4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit5androidTextAttrChanged = new InverseBindingListener() {
        // Same path for edit5: the text goes into viewModel.edit5, which comes back as id 8 and
        // bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit5.get()
            //         is viewModel.edit5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit5);
            // localize variables for thread safety
            // viewModel.edit5
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit5 = null;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit5 != null
            boolean viewModelEdit5JavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit5 = viewModel.edit5;

                viewModelEdit5JavaLangObjectNull1 = (viewModelEdit5) != (null);
                if (viewModelEdit5JavaLangObjectNull1) {

                    viewModelEdit5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit6androidTextAttrChanged = new InverseBindingListener() {
        // Same path for edit6: the text goes into viewModel.edit6, which comes back as id 2 and
        // bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit6.get()
            //         is viewModel.edit6.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit6);
            // localize variables for thread safety
            // viewModel.edit6
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit6 = null;
            // viewModel
            com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit6 != null
            boolean viewModelEdit6JavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit6 = viewModel.edit6;

                viewModelEdit6JavaLangObjectNull1 = (viewModelEdit6) != (null);
                if (viewModelEdit6JavaLangObjectNull1) {

                    viewModelEdit6.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into an array of 21 views: slots 0 to 12 are views tagged in
     * the layout and slots 13 to 20 come from sViewsWithIds.
     */
    public HomeInputCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeInputCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, one for each id from 0 to 9 that
        // executeBindings passes to updateRegistration.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.edit.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.hintErr.setTag(null);
        this.mBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneHint.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; until that pass runs, no view shows model data and no
        // text watcher is installed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops pending bits; nothing is lost because 0x800 is part of
     * every mask in executeBindings (for example 0x800 & 0xc40 is not zero), so every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The base class runs executeBindings later rather than within this call.
        requestRebind();
    }

    /**
     * Returns true when any dirty bit is set; this binding has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; an object of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.InputCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only 0x400, which every per-field mask in executeBindings contains, so all fields and
     * commands are re-read and re-registered while the text watchers from the first pass stay as
     * they are.
     */
    @Override
    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.InputCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of the @Bindable view model property on this binding itself.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEdit2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEdit6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEdit4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHintErr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHintStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEdit1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEdit5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEdit3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that ObservableField.set sends; any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass re-read edit2 and set it into the edit2 view.
     */
    private boolean onChangeViewModelEdit2(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass refresh the edit6 view.
     */
    private boolean onChangeViewModelEdit6(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass refresh the edit4 view.
     */
    private boolean onChangeViewModelEdit4(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass refresh the hintErr view.
     */
    private boolean onChangeViewModelHintErr(androidx.databinding.ObservableField<java.lang.String> ViewModelHintErr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass refresh phoneHint, which shows hintStr.
     */
    private boolean onChangeViewModelHintStr(androidx.databinding.ObservableField<java.lang.String> ViewModelHintStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass refresh the edit view.
     */
    private boolean onChangeViewModelEdit(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass refresh the edit1 view.
     */
    private boolean onChangeViewModelEdit1(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass refresh the edit5 view.
     */
    private boolean onChangeViewModelEdit5(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass refresh the edit3 view.
     */
    private boolean onChangeViewModelEdit3(androidx.databinding.ObservableField<java.lang.String> ViewModelEdit3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // new bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel
        com.wy.fc.home.ui.activity.InputCodeViewModel viewModel = mViewModel;
        // read viewModel.timeStr.get()
        java.lang.String viewModelTimeStrGet = null;
        // read viewModel.edit2.get()
        java.lang.String viewModelEdit2Get = null;
        // read viewModel.edit6.get()
        java.lang.String viewModelEdit6Get = null;
        // read viewModel.edit4.get()
        java.lang.String viewModelEdit4Get = null;
        // read viewModel.hintErr
        androidx.databinding.ObservableField<java.lang.String> viewModelHintErr = null;
        // read viewModel.hintStr.get()
        java.lang.String viewModelHintStrGet = null;
        // read viewModel.edit
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit = null;
        // read viewModel.edit.get()
        java.lang.String viewModelEditGet = null;
        // read viewModel.edit1
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit1 = null;
        // read viewModel.edit1.get()
        java.lang.String viewModelEdit1Get = null;
        // read viewModel.edit5
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit5 = null;
        // read viewModel.edit5.get()
        java.lang.String viewModelEdit5Get = null;
        // read viewModel.edit3
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit3 = null;
        // read viewModel.edit3.get()
        java.lang.String viewModelEdit3Get = null;
        // read viewModel.timeStr
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        // read viewModel.edit2
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit2 = null;
        // read viewModel.edit6
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit6 = null;
        // read viewModel.edit4
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit4 = null;
        // read viewModel.hintErr.get()
        java.lang.String viewModelHintErrGet = null;
        // read viewModel.hintStr
        androidx.databinding.ObservableField<java.lang.String> viewModelHintStr = null;
        // The commands are plain fields rather than observables, so they are only read again when
        // the view model is replaced or on a full pass.
        BindingCommand viewModelInputClick = null;
        BindingCommand viewModelBackClick = null;
        BindingCommand<java.lang.String> viewModelInputChang = null;
        BindingCommand viewModelTimeClick = null;

        // 0xfff covers all twelve bits; when none is set, every read is skipped and the setters
        // below are skipped too.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is timeStr (0x1), viewModel (0x400) or a full pass (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.timeStr;
                    }
                    // Moves the observer in slot 0 to the current field; with null it only drops
                    // the old one, so a later replaced field is not watched twice.
                    updateRegistration(0, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }
            }
            // 0xc00 means only a new view model or a full pass refreshes the commands.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputClick
                        viewModelInputClick = viewModel.inputClick;
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.inputChang
                        viewModelInputChang = viewModel.inputChang;
                        // read viewModel.timeClick
                        viewModelTimeClick = viewModel.timeClick;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit2
                        viewModelEdit2 = viewModel.edit2;
                    }
                    // Slot 1 must match the id that onFieldChange routes to
                    // onChangeViewModelEdit2.
                    updateRegistration(1, viewModelEdit2);


                    if (viewModelEdit2 != null) {
                        // read viewModel.edit2.get()
                        viewModelEdit2Get = viewModelEdit2.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit6
                        viewModelEdit6 = viewModel.edit6;
                    }
                    // Slot 2 feeds onChangeViewModelEdit6.
                    updateRegistration(2, viewModelEdit6);


                    if (viewModelEdit6 != null) {
                        // read viewModel.edit6.get()
                        viewModelEdit6Get = viewModelEdit6.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit4
                        viewModelEdit4 = viewModel.edit4;
                    }
                    // Slot 3 feeds onChangeViewModelEdit4.
                    updateRegistration(3, viewModelEdit4);


                    if (viewModelEdit4 != null) {
                        // read viewModel.edit4.get()
                        viewModelEdit4Get = viewModelEdit4.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintErr
                        viewModelHintErr = viewModel.hintErr;
                    }
                    // Slot 4 feeds onChangeViewModelHintErr.
                    updateRegistration(4, viewModelHintErr);


                    if (viewModelHintErr != null) {
                        // read viewModel.hintErr.get()
                        viewModelHintErrGet = viewModelHintErr.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintStr
                        viewModelHintStr = viewModel.hintStr;
                    }
                    // Slot 5 feeds onChangeViewModelHintStr.
                    updateRegistration(5, viewModelHintStr);


                    if (viewModelHintStr != null) {
                        // read viewModel.hintStr.get()
                        viewModelHintStrGet = viewModelHintStr.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit
                        viewModelEdit = viewModel.edit;
                    }
                    // Slot 6 feeds onChangeViewModelEdit.
                    updateRegistration(6, viewModelEdit);


                    if (viewModelEdit != null) {
                        // read viewModel.edit.get()
                        viewModelEditGet = viewModelEdit.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit1
                        viewModelEdit1 = viewModel.edit1;
                    }
                    // Slot 7 feeds onChangeViewModelEdit1.
                    updateRegistration(7, viewModelEdit1);


                    if (viewModelEdit1 != null) {
                        // read viewModel.edit1.get()
                        viewModelEdit1Get = viewModelEdit1.get();
                    }
            }
            // 0xd00 is edit5 (0x100) together with the 0xc00 view model and full pass bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit5
                        viewModelEdit5 = viewModel.edit5;
                    }
                    // Slot 8 feeds onChangeViewModelEdit5.
                    updateRegistration(8, viewModelEdit5);


                    if (viewModelEdit5 != null) {
                        // read viewModel.edit5.get()
                        viewModelEdit5Get = viewModelEdit5.get();
                    }
            }
            // 0xe00 is edit3 (0x200) together with 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.edit3
                        viewModelEdit3 = viewModel.edit3;
                    }
                    // Slot 9 feeds onChangeViewModelEdit3.
                    updateRegistration(9, viewModelEdit3);


                    if (viewModelEdit3 != null) {
                        // read viewModel.edit3.get()
                        viewModelEdit3Get = viewModelEdit3.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelEditGet);
        }
        // Attaches the commands again, with nulls when the view model is null: inputChang on edit,
        // inputClick on mBg, backClick on mboundView1 and timeClick on time.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.addTextChangedListener(this.edit, viewModelInputChang);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBg, viewModelInputClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.time, viewModelTimeClick, false);
        }
        // Only a full pass (0x800) reaches this block, so the watchers are installed once after
        // invalidateAll; setViewModel alone never reinstalls them.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the inverse listener is given, so each edit reports changes into its view model
            // field through the listeners above; the three callbacks before it are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelEdit1Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelEdit2Get);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelEdit3Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelEdit4Get);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelEdit5Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelEdit6Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintErr, viewModelHintErrGet);
        }
        // The phoneHint view shows viewModel.hintStr.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneHint, viewModelHintStrGet);
        }
        // The time view shows viewModel.timeStr and is also the view that takes timeClick.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeStrGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStr
        flag 1 (0x2L): viewModel.edit2
        flag 2 (0x4L): viewModel.edit6
        flag 3 (0x8L): viewModel.edit4
        flag 4 (0x10L): viewModel.hintErr
        flag 5 (0x20L): viewModel.hintStr
        flag 6 (0x40L): viewModel.edit
        flag 7 (0x80L): viewModel.edit1
        flag 8 (0x100L): viewModel.edit5
        flag 9 (0x200L): viewModel.edit3
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
