/*
 * Binds the processing screen layout to a ProcessingActivityViewModel and keeps its views in step
 * with that model. setViewModel and the observable-field callbacks only set bits in a shared dirty
 * mask, guarded by synchronized(this), and ask for a rebind. executeBindings later takes and
 * clears that mask, reads from the model only the values whose bits are set, and applies them to
 * views as text, visibility, click commands, images and the recycler adapter. Each pass also moves
 * the field listeners to the model's current observables, so a replaced model's old fields stop
 * causing rebinds.
 */
package com.wy.fc.home.inew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;

public class NhomeProcessingActivityBindingImpl extends NhomeProcessingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are looked up by id and placed in slots 12 to 16
        // of the bindings array; slots 0 to 11 hold the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 12);
        sViewsWithIds.put(R.id.tb_view, 13);
        sViewsWithIds.put(R.id.pall_line, 14);
        sViewsWithIds.put(R.id.horizontal_pall, 15);
        sViewsWithIds.put(R.id.bot, 16);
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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public NhomeProcessingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 17 slots, 0 to 16,
        // which the private constructor below then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NhomeProcessingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding can listen to, which matches
        // localFieldId 0 to 8 in onFieldChange. The casts follow the slot table, so bindings[16]
        // is the view with id bot and bindings[13] the one with id tb_view.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wy.fc.widget.widget.DragScaleView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the binding-tag markers that mapBindings used to find these views.
        this.dbImg.setTag(null);
        this.hint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recy.setTag(null);
        this.select.setTag(null);
        this.syHint.setTag(null);
        this.tbImg.setTag(null);
        // Marking the root lets the binding be found again from its root view; invalidateAll then
        // schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask tested in executeBindings, from 0x601 up
                // to 0x700, so setting this one bit re-evaluates every binding. Overwriting the
                // pending bits rather than OR-ing into them loses nothing, for the same reason.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the mask is read under the
            // same lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false to report
        // that it was not used. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.ProcessingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.ProcessingActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 9 (0x200) is also part of every mask, so a new or null model causes every field
            // to be read again and every listener to be registered again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
        // sets dirty bit 1 << n; for example slot 4, the observable list, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsHintShow2((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelHintStr((androidx.databinding.ObservableField<com.wy.fc.base.bean.KeyToNameBean>) object, fieldId);
            case 3 :
                return onChangeViewModelRgShow((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHintShow((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBtStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYImg(androidx.databinding.ObservableField<java.lang.String> ViewModelYImg, int fieldId) {
        // Only BR._all, a change of the whole value, marks the field dirty and returns true; any
        // other field id is ignored and returns false, so no rebind follows. The eight handlers
        // below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHintShow2(androidx.databinding.ObservableInt ViewModelIsHintShow2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintStr(androidx.databinding.ObservableField<com.wy.fc.base.bean.KeyToNameBean> ViewModelHintStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRgShow(androidx.databinding.ObservableInt ViewModelRgShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x10 does no more than re-run the setAdapter block in executeBindings, with the
        // current item binding, list and adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHintShow(androidx.databinding.ObservableInt ViewModelIsHintShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBtStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCImg(androidx.databinding.ObservableField<java.lang.String> ViewModelCImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed in one locked step, so a change that arrives during this
        // pass sets new bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYImgGet = null;
        int viewModelIsHintShow2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelRgShowGet = 0;
        int viewModelIsHintShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtStr = null;
        com.wy.fc.base.bean.KeyToNameBean viewModelHintStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRgClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceClick = null;
        androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelHintStrGetName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableInt viewModelIsHintShow2 = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.inew.ui.activity.ProcessingItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYImg = null;
        androidx.databinding.ObservableInt viewModelIsHintShow = null;
        java.lang.String viewModelBtStrGet = null;
        androidx.databinding.ObservableField<com.wy.fc.base.bean.KeyToNameBean> viewModelHintStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectClick = null;
        androidx.databinding.ObservableInt viewModelRgShow = null;
        // The model is read once into a local. Every read below checks for null, so with no model
        // the texts become null, the visibilities 0 and the commands null.
        com.wy.fc.home.inew.ui.activity.ProcessingActivityViewModel viewModel = mViewModel;
        java.lang.String cImgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConversionClick = null;

        // 0x7ff covers all 11 flags, so a pass with no bit set does nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit OR'd with 0x200 and 0x400. For example 0x601 =
            // 0x400 | 0x200 | 0x1 refreshes yImg when yImg changes, when the model changes or on a
            // full invalidation.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yImg
                        viewModelYImg = viewModel.yImg;
                    }
                    // Moves the slot 0 listener to the current yImg, or drops it when that is
                    // null, so only the current model's field reports changes. It runs even when
                    // viewModel is null for this reason.
                    updateRegistration(0, viewModelYImg);


                    if (viewModelYImg != null) {
                        // read viewModel.yImg.get()
                        viewModelYImgGet = viewModelYImg.get();
                    }
            }
            // The click commands are plain fields with no listener, so their mask 0x600 lacks a
            // field bit and they refresh only when the model is set or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                        // read viewModel.conversionClick
                        viewModelConversionClick = viewModel.conversionClick;
                        // read viewModel.rgClick
                        viewModelRgClick = viewModel.rgClick;
                        // read viewModel.selectClick
                        viewModelSelectClick = viewModel.selectClick;
                        // read viewModel.serviceClick
                        viewModelServiceClick = viewModel.serviceClick;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHintShow2
                        viewModelIsHintShow2 = viewModel.isHintShow2;
                    }
                    updateRegistration(1, viewModelIsHintShow2);


                    if (viewModelIsHintShow2 != null) {
                        // read viewModel.isHintShow2.get()
                        viewModelIsHintShow2Get = viewModelIsHintShow2.get();
                    }
            }
            // itemBinding and adapter have no slot of their own; only the list is registered, and
            // they are read again together with it.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(4, viewModelObservableList);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintStr
                        viewModelHintStr = viewModel.hintStr;
                    }
                    updateRegistration(2, viewModelHintStr);


                    if (viewModelHintStr != null) {
                        // read viewModel.hintStr.get()
                        viewModelHintStrGet = viewModelHintStr.get();
                    }


                    // The name is read only when hintStr holds a bean; otherwise mboundView8
                    // receives null text.
                    if (viewModelHintStrGet != null) {
                        // read viewModel.hintStr.get().name
                        viewModelHintStrGetName = viewModelHintStrGet.getName();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rgShow
                        viewModelRgShow = viewModel.rgShow;
                    }
                    updateRegistration(3, viewModelRgShow);


                    if (viewModelRgShow != null) {
                        // read viewModel.rgShow.get()
                        viewModelRgShowGet = viewModelRgShow.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHintShow
                        viewModelIsHintShow = viewModel.isHintShow;
                    }
                    updateRegistration(5, viewModelIsHintShow);


                    if (viewModelIsHintShow != null) {
                        // read viewModel.isHintShow.get()
                        viewModelIsHintShowGet = viewModelIsHintShow.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(6, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btStr
                        viewModelBtStr = viewModel.btStr;
                    }
                    updateRegistration(7, viewModelBtStr);


                    if (viewModelBtStr != null) {
                        // read viewModel.btStr.get()
                        viewModelBtStrGet = viewModelBtStr.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cImg
                        viewModelCImg = viewModel.cImg;
                    }
                    updateRegistration(8, viewModelCImg);


                    if (viewModelCImg != null) {
                        // read viewModel.cImg.get()
                        cImgGet = viewModelCImg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // Both images go through the model's static processingImageUrlG: dbImg gets cImg here,
            // and tbImg gets yImg at the end of the pass.
            com.wy.fc.home.inew.ui.activity.ProcessingActivityViewModel.processingImageUrlG(this.dbImg, cImgGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The int is passed straight to setVisibility, so it must hold one of the View
            // visibility constants; the default 0 used when the model or field is null is
            // View.VISIBLE.
            this.hint.setVisibility(viewModelIsHintShowGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Five views get commands in this block: hint gets conversionClick, mboundView1 gets
            // backClick, mboundView3 gets serviceClick, select gets selectClick and syHint gets
            // rgClick. Each receives null when there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hint, viewModelConversionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelServiceClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.select, viewModelSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.syHint, viewModelRgClick, false);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelHintStrGetName);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView9.setVisibility(viewModelIsHintShow2Get);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The item binding, list and adapter go to the recycler together, with null item ids,
            // view holder factory and differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recy, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.select, viewModelBtStrGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // rgShow sets whether syHint is visible, the same view that carries rgClick.
            this.syHint.setVisibility(viewModelRgShowGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.wy.fc.home.inew.ui.activity.ProcessingActivityViewModel.processingImageUrlG(this.tbImg, viewModelYImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yImg
        flag 1 (0x2L): viewModel.isHintShow2
        flag 2 (0x4L): viewModel.hintStr
        flag 3 (0x8L): viewModel.rgShow
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.isHintShow
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.btStr
        flag 8 (0x100L): viewModel.cImg
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
