/*
 * Connects the input-code screen's views to an InputCodeViewModel. Seven edit fields mirror string
 * observables in both directions, text views show the timer and hint strings, and click and
 * text-change commands are attached to views. Any change sets a bit in mDirtyFlags under this
 * object's lock and requests a rebind. executeBindings then takes a snapshot of the mask and
 * clears it, rereads only the observables whose bits are set, re-registers each one in its slot
 * and pushes the values into the views. Typing travels back through the InverseBindingListeners,
 * which copy view text into the matching ObservableField.
 */
package com.wy.fc.home.inew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

/**
 * Concrete binding for the layout; edit, edit1–edit6, hintErr, mBg, phoneHint, time and mViewModel
 * are inherited fields that the superclass constructor or setViewModel fills in.
 */
public class NhomeInputCodeActivityBindingImpl extends NhomeInputCodeActivityBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the listed view ids fixed slots 13–20 in the bindings array that mapBindings fills;
     * the private constructor reads those same slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor casts, e.g. R.id.head
        // goes to slot 13, which is passed on as a ConstraintLayout.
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
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when edit's text changes, through the watcher attached in executeBindings, and
        // copies that text into viewModel.edit. mViewModel is read into a local once, so the null
        // check and the use see the same object; with no view model or a null edit field the text
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit.get()
            //         is viewModel.edit.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // viewModel.edit != null
            boolean viewModelEditJavaLangObjectNull = false;
            // viewModel.edit
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit = viewModel.edit;

                viewModelEditJavaLangObjectNull = (viewModelEdit) != (null);
                if (viewModelEditJavaLangObjectNull) {

                    // Setting the field notifies this binding, so onChangeViewModelEdit sets 0x40
                    // and the next rebind passes this same string back to setText for edit.
                    viewModelEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit1androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for edit1: the view text goes into viewModel.edit1, which the binding
        // watches in slot 7 (bit 0x80).
        @Override
        public void onChange() {
            // Inverse of viewModel.edit1.get()
            //         is viewModel.edit1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit1);
            // localize variables for thread safety
            // viewModel.edit1
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit1 = null;
            // viewModel.edit1 != null
            boolean viewModelEdit1JavaLangObjectNull = false;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit1 = viewModel.edit1;

                viewModelEdit1JavaLangObjectNull = (viewModelEdit1) != (null);
                if (viewModelEdit1JavaLangObjectNull) {

                    viewModelEdit1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit2androidTextAttrChanged = new InverseBindingListener() {
        // Copies edit2's text into viewModel.edit2, which is watched in slot 1 (bit 0x2); nothing
        // is written if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.edit2.get()
            //         is viewModel.edit2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit2);
            // localize variables for thread safety
            // viewModel.edit2 != null
            boolean viewModelEdit2JavaLangObjectNull = false;
            // viewModel.edit2
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit2 = viewModel.edit2;

                viewModelEdit2JavaLangObjectNull = (viewModelEdit2) != (null);
                if (viewModelEdit2JavaLangObjectNull) {

                    viewModelEdit2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit3androidTextAttrChanged = new InverseBindingListener() {
        // Copies edit3's text into viewModel.edit3, which is watched in slot 9 (bit 0x200).
        @Override
        public void onChange() {
            // Inverse of viewModel.edit3.get()
            //         is viewModel.edit3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit3);
            // localize variables for thread safety
            // viewModel.edit3
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit3 = null;
            // viewModel.edit3 != null
            boolean viewModelEdit3JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit3 = viewModel.edit3;

                viewModelEdit3JavaLangObjectNull = (viewModelEdit3) != (null);
                if (viewModelEdit3JavaLangObjectNull) {

                    viewModelEdit3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit4androidTextAttrChanged = new InverseBindingListener() {
        // Copies edit4's text into viewModel.edit4, which is watched in slot 3 (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.edit4.get()
            //         is viewModel.edit4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edit4 != null
            boolean viewModelEdit4JavaLangObjectNull = false;
            // viewModel.edit4
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit4 = null;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit4 = viewModel.edit4;

                viewModelEdit4JavaLangObjectNull = (viewModelEdit4) != (null);
                if (viewModelEdit4JavaLangObjectNull) {

                    viewModelEdit4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit5androidTextAttrChanged = new InverseBindingListener() {
        // Copies edit5's text into viewModel.edit5, which is watched in slot 8 (bit 0x100).
        @Override
        public void onChange() {
            // Inverse of viewModel.edit5.get()
            //         is viewModel.edit5.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit5);
            // localize variables for thread safety
            // viewModel.edit5 != null
            boolean viewModelEdit5JavaLangObjectNull = false;
            // viewModel.edit5
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit5 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit5 = viewModel.edit5;

                viewModelEdit5JavaLangObjectNull = (viewModelEdit5) != (null);
                if (viewModelEdit5JavaLangObjectNull) {

                    viewModelEdit5.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edit6androidTextAttrChanged = new InverseBindingListener() {
        // Copies edit6's text into viewModel.edit6, which is watched in slot 2 (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.edit6.get()
            //         is viewModel.edit6.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit6);
            // localize variables for thread safety
            // viewModel.edit6
            androidx.databinding.ObservableField<java.lang.String> viewModelEdit6 = null;
            // viewModel.edit6 != null
            boolean viewModelEdit6JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEdit6 = viewModel.edit6;

                viewModelEdit6JavaLangObjectNull = (viewModelEdit6) != (null);
                if (viewModelEdit6JavaLangObjectNull) {

                    viewModelEdit6.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and returns a 21-slot array: the layout's tagged views plus slots
     * 13–20 from sViewsWithIds.
     */
    public NhomeInputCodeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, one per observable slot 0–9 used by updateRegistration
     * and onFieldChange. The casts follow the superclass constructor's parameter order, so a slot
     * index and its parameter position must change together.
     */
    private NhomeInputCodeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Resets the tags of every view located through the bindings array before setRootTag marks
        // root with this binding.
        this.edit.setTag(null);
        this.edit1.setTag(null);
        this.edit2.setTag(null);
        this.edit3.setTag(null);
        this.edit4.setTag(null);
        this.edit5.setTag(null);
        this.edit6.setTag(null);
        this.hintErr.setTag(null);
        this.mBg.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 1 the LinearLayout that later receives
        // backClick; neither is exposed by the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneHint.setTag(null);
        this.time.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then sets the full-rebind bit, so
        // the first pass runs every branch and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
            setViewModel((com.wy.fc.home.inew.ui.activity.InputCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 10 (0x400). Every observable mask in executeBindings also contains 0x400, so the
     * next pass rereads and re-registers all ten fields from the new model. With a null model
     * every slot is registered with null and each view gets null text.
     */
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.InputCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own viewModel property before scheduling the rebind.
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
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its whole value changes. Any
     * other property id returns false and leaves the mask alone.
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
     * Slot 1: a new edit2 value sets 0x2, which selects only the edit2 branches (mask 0xc02) on
     * the next pass.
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
     * Slot 2: a new edit6 value sets 0x4 (mask 0xc04).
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
     * Slot 3: a new edit4 value sets 0x8 (mask 0xc08).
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
     * Slot 4: a new hintErr value sets 0x10 (mask 0xc10).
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
     * Slot 5: a new hintStr value sets 0x20 (mask 0xc20), which feeds phoneHint.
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
     * Slot 6: a new edit value sets 0x40 (mask 0xc40).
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
     * Slot 7: a new edit1 value sets 0x80 (mask 0xc80).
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
     * Slot 8: a new edit5 value sets 0x100 (mask 0xd00).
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
     * Slot 9: a new edit3 value sets 0x200 (mask 0xe00).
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
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null and are used only under the same mask that assigns them. With
        // a null view model they stay null, and the views receive null.
        java.lang.String viewModelEdit2Get = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInputClick = null;
        java.lang.String viewModelEdit4Get = null;
        com.wy.fc.home.inew.ui.activity.InputCodeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelInputChang = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTimeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        java.lang.String viewModelEdit5Get = null;
        java.lang.String viewModelTimeStrGet = null;
        java.lang.String viewModelEdit6Get = null;
        java.lang.String viewModelHintErrGet = null;
        java.lang.String viewModelHintStrGet = null;
        java.lang.String viewModelEdit3Get = null;
        java.lang.String viewModelEdit1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit = null;
        java.lang.String viewModelEditGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit6 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintErr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdit5 = null;

        // 0xfff covers all twelve flag bits, so this skips the read phase only when no flag is set
        // at all.
        if ((dirtyFlags & 0xfffL) != 0) {



                // Example: typing in edit3 ends up setting only 0x200, and 0x200 & 0xc01 is 0, so
                // this timer branch is skipped. Only the 0xe00 branch below runs.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeStr
                            viewModelTimeStr = viewModel.timeStr;
                        }
                        // Moves slot 0's observation to the current timeStr object; with null the
                        // slot stops observing, so a replaced field no longer triggers rebinds.
                        updateRegistration(0, viewModelTimeStr);


                        if (viewModelTimeStr != null) {
                            // read viewModel.timeStr.get()
                            viewModelTimeStrGet = viewModelTimeStr.get();
                        }
                }
                // The commands are plain fields, not observables, so they are reread only when the
                // view model changes or on a full rebind, and they get no registration.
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
                // The edit2 group runs when bit 0x2, 0x400 or 0x800 is set.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit2
                            viewModelEdit2 = viewModel.edit2;
                        }
                        updateRegistration(1, viewModelEdit2);


                        if (viewModelEdit2 != null) {
                            // read viewModel.edit2.get()
                            viewModelEdit2Get = viewModelEdit2.get();
                        }
                }
                // The edit6 group: 0x4 plus the two shared bits.
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit6
                            viewModelEdit6 = viewModel.edit6;
                        }
                        updateRegistration(2, viewModelEdit6);


                        if (viewModelEdit6 != null) {
                            // read viewModel.edit6.get()
                            viewModelEdit6Get = viewModelEdit6.get();
                        }
                }
                // The edit4 group: 0x8 plus the two shared bits.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit4
                            viewModelEdit4 = viewModel.edit4;
                        }
                        updateRegistration(3, viewModelEdit4);


                        if (viewModelEdit4 != null) {
                            // read viewModel.edit4.get()
                            viewModelEdit4Get = viewModelEdit4.get();
                        }
                }
                // The hintErr group: 0x10 plus the two shared bits.
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintErr
                            viewModelHintErr = viewModel.hintErr;
                        }
                        updateRegistration(4, viewModelHintErr);


                        if (viewModelHintErr != null) {
                            // read viewModel.hintErr.get()
                            viewModelHintErrGet = viewModelHintErr.get();
                        }
                }
                // The hintStr group: 0x20 plus the two shared bits.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintStr
                            viewModelHintStr = viewModel.hintStr;
                        }
                        updateRegistration(5, viewModelHintStr);


                        if (viewModelHintStr != null) {
                            // read viewModel.hintStr.get()
                            viewModelHintStrGet = viewModelHintStr.get();
                        }
                }
                // The edit group: 0x40 plus the two shared bits.
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit
                            viewModelEdit = viewModel.edit;
                        }
                        updateRegistration(6, viewModelEdit);


                        if (viewModelEdit != null) {
                            // read viewModel.edit.get()
                            viewModelEditGet = viewModelEdit.get();
                        }
                }
                // The edit1 group: 0x80 plus the two shared bits.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit1
                            viewModelEdit1 = viewModel.edit1;
                        }
                        updateRegistration(7, viewModelEdit1);


                        if (viewModelEdit1 != null) {
                            // read viewModel.edit1.get()
                            viewModelEdit1Get = viewModelEdit1.get();
                        }
                }
                // 0xd00 is 0x100 | 0x400 | 0x800, the edit5 group.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit5
                            viewModelEdit5 = viewModel.edit5;
                        }
                        updateRegistration(8, viewModelEdit5);


                        if (viewModelEdit5 != null) {
                            // read viewModel.edit5.get()
                            viewModelEdit5Get = viewModelEdit5.get();
                        }
                }
                // 0xe00 is 0x200 | 0x400 | 0x800, the edit3 group.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.edit3
                            viewModelEdit3 = viewModel.edit3;
                        }
                        updateRegistration(9, viewModelEdit3);


                        if (viewModelEdit3 != null) {
                            // read viewModel.edit3.get()
                            viewModelEdit3Get = viewModelEdit3.get();
                        }
                }
        }
        // Write phase: each view update reuses the mask that gathered its value in the read phase.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, viewModelEditGet);
        }
        // Wiring: inputChang goes to edit as a text-change command, inputClick to mBg, backClick
        // to the root's LinearLayout and timeClick to time; each click call passes false as its
        // third argument.
        if ((dirtyFlags & 0xc00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.edit, viewModelInputChang);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBg, viewModelInputClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.time, viewModelTimeClick, false);
        }
        // The watchers are attached only on a full rebind, not on a new view model. The listeners
        // read mViewModel when they fire, so they follow a replaced model without being attached
        // again.
        if ((dirtyFlags & 0x800L) != 0) {

            // This runs after edit's setText but before the setText calls for edit1–edit6. On a
            // full rebind, any text those later calls change goes through the new watchers and
            // back into the model; edit's does not.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edit6androidTextAttrChanged);
        }
        // Pushes edit1's value; this runs on bit 0x80 or either shared bit.
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit1, viewModelEdit1Get);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit2, viewModelEdit2Get);
        }
        // edit3 is pushed under 0xe00, which matches its read branch above.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit3, viewModelEdit3Get);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit4, viewModelEdit4Get);
        }
        // edit5 is pushed under 0xd00, which matches its read branch above.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit5, viewModelEdit5Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit6, viewModelEdit6Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // hintErr's text comes from viewModel.hintErr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintErr, viewModelHintErrGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // phoneHint shows viewModel.hintStr, which is watched in slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneHint, viewModelHintStrGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // time shows viewModel.timeStr, which is watched in slot 0; the same view also carries
            // timeClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
