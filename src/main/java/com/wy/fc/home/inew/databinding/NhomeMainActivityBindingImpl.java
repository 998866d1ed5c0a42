/*
 * Binds a MainAViewModel to the main home layout. The layout's views are found once at
 * construction, and each rebind copies the view model's observable texts, image URL, visibility
 * ints, click commands and item list into those views. The shared state is the mDirtyFlags bit
 * mask, guarded by synchronizing on this. setViewModel, invalidateAll and the onChange handlers
 * set bits in it. executeBindings takes and clears the bits, then updates only the views whose
 * bits were set. Its updateRegistration calls subscribe to each observable it reads, so later
 * changes come back through onFieldChange and keep the cycle going after the first bind.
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
 * Concrete binding for the main layout; its slot numbers, local field ids and dirty bits must stay
 * in step with each other and with the flag mapping at the end of the class.
 */
public class NhomeMainActivityBindingImpl extends NhomeMainActivityBinding  {

    /**
     * No included layouts exist in this layout, so null is what gets passed to mapBindings for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the tagged ones: head
        // takes 24, user_bg 25 and product 26, which is why mapBindings is asked for 27 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 24);
        sViewsWithIds.put(R.id.user_bg, 25);
        sViewsWithIds.put(R.id.product, 26);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each mboundViewN has no public field and is reached only through slot N of the binding
     * array; for example mboundView13 is slot 13 and shows the vipTime text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * A plain View rather than a widget; the bindings below only toggle its visibility, together
     * with slot 21 and outBot.
     */
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree once and fills one array entry per tagged view, plus
     * the three id-only views; the private constructor then casts each slot to its view type.
     */
    public NhomeMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 given to super is the number of observables this binding can register, matching local
     * field ids 0 to 6 used by updateRegistration and onFieldChange.
     */
    private NhomeMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order, not index order, so slot 0 is the
        // DrawerLayout root and slot 4 the RecyclerView that setAdapter later receives as
        // dataHome.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            );
        // Clears the tags that mapBindings used to find each view; the id-only views at slots 24
        // to 26 are not touched here.
        this.dataHome.setTag(null);
        this.drawerlayout.setTag(null);
        this.hIcon.setTag(null);
        this.homeVip.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myIcon.setTag(null);
        this.myVip.setTag(null);
        this.nickname.setTag(null);
        this.outBot.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the views get their default values even if no
        // view model is ever set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 8 (0x100). Every mask tested in executeBindings includes 0x100,
     * so this one bit refreshes every view and the bits it overwrites lose nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, including the 0x100 the
     * constructor leaves before the first pass.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, which tells
     * the caller this layout has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.inew.ui.activity.MainAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80), which every mask in executeBindings includes. A new view model, or null,
     * therefore rereads all its fields and moves every observable registration.
     * notifyPropertyChanged informs listeners of this binding's viewModel property, and
     * requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.wy.fc.home.inew.ui.activity.MainAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change by the local id given in updateRegistration: 0 venosaStr, 1 vipTime, 2
     * showVipIcon, 3 headImg, 4 observableList, 5 showOutLogin, 6 nickname. Returning true is what
     * makes the base class request a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVenosaStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowVipIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.MainItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelShowOutLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when the change is reported with BR._all, which is the id
     * a plain set on an ObservableField or ObservableInt carries. Any other field id is ignored.
     * For example, a venosaStr change sets 0x1, and the next pass passes the 0x181 test and
     * updates only mboundView9.
     */
    private boolean onChangeViewModelVenosaStr(androidx.databinding.ObservableField<java.lang.String> ViewModelVenosaStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTime(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVipIcon(androidx.databinding.ObservableInt ViewModelShowVipIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A list change sets 0x10, so the next pass hands the list, item binding and adapter to the
     * RecyclerView again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.MainItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOutLogin(androidx.databinding.ObservableInt ViewModelShowOutLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock. A change arriving during this pass
     * then sets fresh bits and triggers another pass instead of being lost. All reads from the
     * view model come first; the view writes follow after the batch of reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or an observable is null. Strings stay null and
        // visibility ints stay 0, which equals View.VISIBLE. Commands, item binding, adapter and
        // list also stay null.
        java.lang.String viewModelVenosaStrGet = null;
        int viewModelShowVipIconGetValueVISIBLEViewVISIBLEGone = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.wy.fc.home.inew.ui.activity.MainItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelHeadImgGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.wy.fc.home.inew.ui.activity.MainItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIconClickClass = null;
        java.lang.String viewModelNicknameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegardClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoneyClickClass = null;
        androidx.databinding.ObservableInt viewModelShowVipIcon = null;
        int viewModelShowOutLoginGetValueVISIBLEViewVISIBLEGone = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWelfareClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRelationClickClass = null;
        // Read once, so the whole pass works from a single view model reference even if
        // setViewModel replaces it meanwhile.
        com.wy.fc.home.inew.ui.activity.MainAViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.wy.fc.home.inew.ui.activity.MainItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVenosaStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMainPortraitClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCnacelClickClass = null;
        java.lang.String viewModelVipTimeGet = null;
        androidx.databinding.ObservableInt viewModelShowOutLogin = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOutLoginClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSharClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNameClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJcClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipClickClass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpinionClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateClickClass = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeClickClass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProcessingRecordClickClass = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

        // 0x181 is bit 0 plus bits 7 and 8. venosaStr is reread when its value changed, when the
        // view model was replaced or when everything was invalidated; a pending mask of only 0x2
        // skips it.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.venosaStr
                    viewModelVenosaStr = viewModel.venosaStr;
                }
                // Runs even when the field is null. This drops the listener on an observable from
                // a replaced view model and watches the new one, if any, under id 0.
                updateRegistration(0, viewModelVenosaStr);


                if (viewModelVenosaStr != null) {
                    // read ViewModel.venosaStr.get()
                    viewModelVenosaStrGet = viewModelVenosaStr.get();
                }
        }
        // 0x180 holds no observable bit. The commands are plain fields, so assigning a new command
        // on the same view model takes effect only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.mainPortraitClick
                    viewModelMainPortraitClickClass = viewModel.mainPortraitClick;
                    // read ViewModel.outLoginClick
                    viewModelOutLoginClickClass = viewModel.outLoginClick;
                    // read ViewModel.nameClick
                    viewModelNameClickClass = viewModel.nameClick;
                    // read ViewModel.moneyClick
                    viewModelMoneyClickClass = viewModel.moneyClick;
                    // read ViewModel.updateClick
                    viewModelUpdateClickClass = viewModel.updateClick;
                    // read ViewModel.jcClick
                    viewModelJcClickClass = viewModel.jcClick;
                    // read ViewModel.rechargeClick
                    viewModelRechargeClickClass = viewModel.rechargeClick;
                    // read ViewModel.opinionClick
                    viewModelOpinionClickClass = viewModel.opinionClick;
                    // read ViewModel.cnacelClick
                    viewModelCnacelClickClass = viewModel.cnacelClick;
                    // read ViewModel.welfareClick
                    viewModelWelfareClickClass = viewModel.welfareClick;
                    // read ViewModel.relationClick
                    viewModelRelationClickClass = viewModel.relationClick;
                    // read ViewModel.privacyClick
                    viewModelPrivacyClickClass = viewModel.privacyClick;
                    // read ViewModel.iconClick
                    viewModelIconClickClass = viewModel.iconClick;
                    // read ViewModel.processingRecordClick
                    viewModelProcessingRecordClickClass = viewModel.processingRecordClick;
                    // read ViewModel.sharClick
                    viewModelSharClickClass = viewModel.sharClick;
                    // read ViewModel.regardClick
                    viewModelRegardClickClass = viewModel.regardClick;
                    // read ViewModel.vipClick
                    viewModelVipClickClass = viewModel.vipClick;
                }
        }
        // 0x182 is bit 1 plus bits 7 and 8, the same pattern as venosaStr but for vipTime under id
        // 1.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.vipTime
                    viewModelVipTime = viewModel.vipTime;
                }
                updateRegistration(1, viewModelVipTime);


                if (viewModelVipTime != null) {
                    // read ViewModel.vipTime.get()
                    viewModelVipTimeGet = viewModelVipTime.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showVipIcon
                    viewModelShowVipIcon = viewModel.showVipIcon;
                }
                updateRegistration(2, viewModelShowVipIcon);


                // This raw int is later passed to setVisibility, so showVipIcon must hold
                // View.VISIBLE, INVISIBLE or GONE; a missing observable leaves 0, and the views
                // show.
                if (viewModelShowVipIcon != null) {
                    // read ViewModel.showVipIcon.get()
                    viewModelShowVipIconGetValueVISIBLEViewVISIBLEGone = viewModelShowVipIcon.get();
                }
        }
        // itemBinding and adapter are read here, but only the list is registered. Only list
        // changes, a new view model or invalidateAll re-run setAdapter.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(4, viewModelObservableList);
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.headImg
                    viewModelHeadImg = viewModel.headImg;
                }
                // Registered under id 3, which onFieldChange maps to the headImg handler setting
                // 0x8.
                updateRegistration(3, viewModelHeadImg);


                if (viewModelHeadImg != null) {
                    // read ViewModel.headImg.get()
                    viewModelHeadImgGet = viewModelHeadImg.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.showOutLogin
                    viewModelShowOutLogin = viewModel.showOutLogin;
                }
                // Under id 5; its value controls three views at once in the write phase.
                updateRegistration(5, viewModelShowOutLogin);


                if (viewModelShowOutLogin != null) {
                    // read ViewModel.showOutLogin.get()
                    viewModelShowOutLoginGetValueVISIBLEViewVISIBLEGone = viewModelShowOutLogin.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                updateRegistration(6, viewModelNickname);


                if (viewModelNickname != null) {
                    // read ViewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // Passes null for item ids, view holder factory and diff config, so none of those
            // options is supplied to the adapter from this layout.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.dataHome, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Each clickable view gets its fixed command, for example mboundView10 runs
            // rechargeClick and outBot runs outLoginClick. The same false third argument goes to
            // all seventeen calls. With a null view model every command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hIcon, viewModelMainPortraitClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.homeVip, viewModelJcClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRechargeClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelWelfareClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelVipClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelRelationClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOpinionClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelProcessingRecordClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelPrivacyClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelUpdateClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelRegardClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelSharClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelCnacelClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelMoneyClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.myIcon, viewModelIconClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nickname, viewModelNameClickClass, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.outBot, viewModelOutLoginClickClass, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // mboundView13 gets its text from vipTime but its visibility from showVipIcon, so the
            // two can change in separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelVipTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // One int shows or hides both the vip time text and myVip together.
            this.mboundView13.setVisibility(viewModelShowVipIconGetValueVISIBLEViewVISIBLEGone);
            this.myVip.setVisibility(viewModelShowVipIconGetValueVISIBLEViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // showOutLogin hides or shows slot 21, the plain View in slot 22 and outBot as one
            // group.
            this.mboundView21.setVisibility(viewModelShowOutLoginGetValueVISIBLEViewVISIBLEGone);
            this.mboundView22.setVisibility(viewModelShowOutLoginGetValueVISIBLEViewVISIBLEGone);
            this.outBot.setVisibility(viewModelShowOutLoginGetValueVISIBLEViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Both image setters receive the same headImg string, possibly null: personImageA for
            // the image in slot 3 and personImage for myIcon.
            com.wy.fc.home.inew.ui.activity.MainAViewModel.personImageA(this.mboundView3, viewModelHeadImgGet);
            com.wy.fc.home.inew.ui.activity.MainAViewModel.personImage(this.myIcon, viewModelHeadImgGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelVenosaStrGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // nickname both shows this text and, from the 0x180 block, runs nameClick when tapped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNicknameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.venosaStr
        flag 1 (0x2L): viewModel.vipTime
        flag 2 (0x4L): viewModel.showVipIcon
        flag 3 (0x8L): viewModel.headImg
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.showOutLogin
        flag 6 (0x40L): viewModel.nickname
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
