/*
 * Keeps one record row's views in step with a ProcessingRecordFItemViewModel. setViewModel and the
 * two observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and re-reads only the parts whose bits are
 * set. The entity field fills title and time, the view model's mark field fills hint, and its
 * imgClick command is attached to bt. Registrations made during executeBindings point local fields
 * 0 and 1 at the current view model's observables, so a replaced view model's fields are watched
 * instead of the old ones.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

/**
 * Keeps one record row in step with ProcessingRecordFItemViewModel; bits 0x1 mItemEntity, 0x2 mark,
 * 0x4 view model, 0x8 full refresh.
 */
public class NhomeProcessingRecordItemBindingImpl extends NhomeProcessingRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // icon and state are reached by id only, and executeBindings never writes them.
        // mapBindings finds them through this table and stores them at slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.state, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NhomeProcessingRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and icon and state at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NhomeProcessingRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: mItemEntity as id 0 and mark as id 1. The views are passed
        // in the superclass order: bt is slot 4, hint 2, icon 5, state 6, time 3, title 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that marked the bound views are cleared once the views are found. setRootTag
        // then ties the root to this binding so it can be found from the view.
        this.bt.setTag(null);
        this.hint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first pass that binds every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings (0xd, 0xc, 0xe)
                // includes it, so all three view groups are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a rebind is pending and executeBindings
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model rebinds every group. A null view
            // model leaves every local null, which sets the texts and the click command to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the entity field, 1 for
        // mark. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((androidx.databinding.ObservableField<com.wy.fc.base.bean.MoneyDetailsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelMark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(androidx.databinding.ObservableField<com.wy.fc.base.bean.MoneyDetailsBean> ViewModelMItemEntity, int fieldId) {
        // Only a whole-field change, BR._all, marks the bit. ObservableField.set reports its
        // change that way, and any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMark(androidx.databinding.ObservableField<java.lang.String> ViewModelMark, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wy.fc.base.bean.MoneyDetailsBean mItemEntityGet = null;
        java.lang.String mItemEntityMark = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelImgClick = null;
        java.lang.String mItemEntityCreate_time = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.MoneyDetailsBean> viewModelMItemEntity = null;
        java.lang.String viewModelMarkGet = null;
        com.wy.fc.home.inew.ui.fragment.ProcessingRecordFItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMark = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the entity, the view model and full refresh. For example, after
            // mItemEntity.set(bean) the flags are 0x1. Only this block and the title and time
            // writes run, because 0x1 & 0xe and 0x1 & 0xc are both 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemEntity
                        viewModelMItemEntity = viewModel.mItemEntity;
                    }
                    // Registration runs even with a null field, so a listener on an earlier field
                    // is not kept.
                    updateRegistration(0, viewModelMItemEntity);


                    if (viewModelMItemEntity != null) {
                        // read viewModel.mItemEntity.get()
                        mItemEntityGet = viewModelMItemEntity.get();
                    }


                    // A null bean leaves mark and create_time null, which clears title and time.
                    // title shows the bean's mark, while hint shows the view model's mark field.
                    if (mItemEntityGet != null) {
                        // read viewModel.mItemEntity.get().mark
                        mItemEntityMark = mItemEntityGet.getMark();
                        // read viewModel.mItemEntity.get().create_time
                        mItemEntityCreate_time = mItemEntityGet.getCreate_time();
                    }
            }
            // imgClick is not observable, so only the view-model and full-refresh bits re-read it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgClick
                        viewModelImgClick = viewModel.imgClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mark
                        viewModelMark = viewModel.mark;
                    }
                    // Same as the entity case: registering with null releases the earlier mark
                    // field.
                    updateRegistration(1, viewModelMark);


                    if (viewModelMark != null) {
                        // read viewModel.mark.get()
                        viewModelMarkGet = viewModelMark.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bt, viewModelImgClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hint, viewModelMarkGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, mItemEntityCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mItemEntityMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel.mark
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
