/*
 * Binds the person fragment's views to a PersonViewModel: twelve click commands, text for the
 * venosa and nickname views, two images handed to static PersonViewModel helpers, and visibility
 * for showUpView and the log-out button. Six observable fields register as local fields 0 to 5 and
 * report back through onFieldChange, each setting its own bit in mDirtyFlags. setViewModel sets
 * 0x40 and invalidateAll sets 0x80. executeBindings snapshots and clears the bits, re-reads only
 * the fields whose masks match, and then applies the values to the views.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;

public class HomePersonFragmentBindingImpl extends HomePersonFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take fixed slots 16 to 19 of the 20-slot bindings array; slots 0 to 15 are
        // the tagged views.
        sViewsWithIds.put(R.id.top, 16);
        sViewsWithIds.put(R.id.user_bg, 17);
        sViewsWithIds.put(R.id.top_line, 18);
        sViewsWithIds.put(R.id.product, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout processingRecordLayout;
    @NonNull
    private final android.widget.LinearLayout privacyLayout;
    @NonNull
    private final android.widget.LinearLayout updateLayout;
    /**
     * Only the visibility of showUpView is bound; it gets no click command.
     */
    @NonNull
    private final android.view.View showUpView;
    @NonNull
    private final android.widget.LinearLayout regardLayout;
    /**
     * Gets both a click command and a visibility from showOutLogin, each applied under a different
     * mask.
     */
    @NonNull
    private final android.widget.Button outLoginButton;
    @NonNull
    private final android.widget.LinearLayout moneyLayout;
    @NonNull
    private final android.widget.TextView venosaText;
    /**
     * Only a click command is bound here; no text is set on this view.
     */
    @NonNull
    private final android.widget.TextView rechargeText;
    @NonNull
    private final android.widget.LinearLayout welfareLayout;
    @NonNull
    private final android.widget.LinearLayout relationLayout;
    @NonNull
    private final android.widget.LinearLayout opinionLayout;

    /**
     * Dirty bits: 0x1 venosaStr, 0x2 headBgImg, 0x4 headImg, 0x8 showUP, 0x10 showOutLogin, 0x20
     * nickname, 0x40 view model replaced, 0x80 full refresh. It starts at -1, but the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public HomePersonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indexes 0 to 19, where 19 is the highest slot used (product).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HomePersonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable fields registered through updateRegistration ids 0 to
        // 5. bgImg, myIcon and nickname come from tagged slots 1 to 3, and the other four public
        // views come from the id-mapped slots.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Tags are cleared only on the tagged views that mapBindings has already located; the four
        // id-mapped public views are left as they are.
        this.bgImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.processingRecordLayout = (android.widget.LinearLayout) bindings[10];
        this.processingRecordLayout.setTag(null);
        this.privacyLayout = (android.widget.LinearLayout) bindings[11];
        this.privacyLayout.setTag(null);
        this.updateLayout = (android.widget.LinearLayout) bindings[12];
        this.updateLayout.setTag(null);
        this.showUpView = (android.view.View) bindings[13];
        this.showUpView.setTag(null);
        this.regardLayout = (android.widget.LinearLayout) bindings[14];
        this.regardLayout.setTag(null);
        this.outLoginButton = (android.widget.Button) bindings[15];
        this.outLoginButton.setTag(null);
        this.moneyLayout = (android.widget.LinearLayout) bindings[4];
        this.moneyLayout.setTag(null);
        this.venosaText = (android.widget.TextView) bindings[5];
        this.venosaText.setTag(null);
        this.rechargeText = (android.widget.TextView) bindings[6];
        this.rechargeText.setTag(null);
        this.welfareLayout = (android.widget.LinearLayout) bindings[7];
        this.welfareLayout.setTag(null);
        this.relationLayout = (android.widget.LinearLayout) bindings[8];
        this.relationLayout.setTag(null);
        this.opinionLayout = (android.widget.LinearLayout) bindings[9];
        this.opinionLayout.setTag(null);
        this.myIcon.setTag(null);
        this.nickname.setTag(null);
        // Registers this binding on the root so it can be looked up from there, then forces the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x80. Every mask in
                // executeBindings contains 0x80, so the next pass re-reads and reapplies every
                // field and command.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is left for executeBindings to handle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.viewModel are rejected with false and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.fragment.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.fragment.PersonViewModel ViewModel) {
        // A null view model is accepted. The next pass then unregisters all six observables and
        // binds null commands, null text and visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the updateRegistration ids: 0 venosaStr, 1 headBgImg, 2 headImg, 3
        // showUP, 4 showOutLogin, 5 nickname. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVenosaStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadBgImg((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowUP((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelShowOutLogin((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVenosaStr(androidx.databinding.ObservableField<java.lang.String> ViewModelVenosaStr, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. The handlers below follow the same rule
        // with bits 0x2 through 0x20, and any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadBgImg(androidx.databinding.ObservableField<java.lang.Object> ViewModelHeadBgImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImg(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUP(androidx.databinding.ObservableInt ViewModelShowUP, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOutLogin(androidx.databinding.ObservableInt ViewModelShowOutLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits for
        // a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowOutLoginGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNameClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIconClick = null;
        com.wy.fc.home.ui.fragment.PersonViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Object> viewModelHeadBgImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRelationClick = null;
        androidx.databinding.ObservableInt viewModelShowOutLogin = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegardClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOutLoginClick = null;
        java.lang.String viewModelVenosaStrGet = null;
        java.lang.Object viewModelHeadBgImgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoneyClick = null;
        java.lang.String viewModelHeadImgGet = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableInt viewModelShowUP = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpdateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelProcessingRecordClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpinionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRechargeClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVenosaStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        int viewModelShowUPGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWelfareClick = null;

        // 0xff is every bit; with none set, the pass reads nothing and updates no view.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0 (view model replaced or full refresh). Example:
            // a nickname change sets 0x20; 0x20 & 0xe0 is nonzero, but 0x20 & 0xc1 is zero, so
            // only the nickname block runs and venosaText is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.venosaStr
                        viewModelVenosaStr = viewModel.venosaStr;
                    }
                    // Registering with null, as happens with a null view model, drops whatever
                    // observable previously held slot 0.
                    updateRegistration(0, viewModelVenosaStr);

                if (viewModelVenosaStr != null) {
                    // read viewModel.venosaStr.get()
                    viewModelVenosaStrGet = viewModelVenosaStr.get();
                }
            }
            // headBgImg is typed Object, so its value is read and passed on without conversion.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headBgImg
                        viewModelHeadBgImg = viewModel.headBgImg;
                    }
                    updateRegistration(1, viewModelHeadBgImg);

                if (viewModelHeadBgImg != null) {
                    // read viewModel.headBgImg.get()
                    viewModelHeadBgImgGet = viewModelHeadBgImg.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headImg
                        viewModelHeadImg = viewModel.headImg;
                    }
                    // Slot 2 tracks headImg; replacing the view model moves the registration to
                    // the new object's field.
                    updateRegistration(2, viewModelHeadImg);

                if (viewModelHeadImg != null) {
                    // read viewModel.headImg.get()
                    viewModelHeadImgGet = viewModelHeadImg.get();
                }
            }
            // If showUP is null the visibility stays 0, which is View.VISIBLE; the same default
            // applies to showOutLogin below.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUP
                        viewModelShowUP = viewModel.showUP;
                    }
                    updateRegistration(3, viewModelShowUP);


                if (viewModelShowUP != null) {
                    // read viewModel.showUP.get()
                    viewModelShowUPGet = viewModelShowUP.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOutLogin
                        viewModelShowOutLogin = viewModel.showOutLogin;
                    }
                    updateRegistration(4, viewModelShowOutLogin);


                if (viewModelShowOutLogin != null) {
                    // read viewModel.showOutLogin.get()
                    viewModelShowOutLoginGet = viewModelShowOutLogin.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            // Mask 0xc0 alone: commands are re-read only when the view model is replaced or
            // everything is refreshed, never on an observable change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relationClick
                        viewModelRelationClick = viewModel.relationClick;
                        // read viewModel.outLoginClick
                        viewModelOutLoginClick = viewModel.outLoginClick;
                        // read viewModel.privacyClick
                        viewModelPrivacyClick = viewModel.privacyClick;
                        // read viewModel.nameClick
                        viewModelNameClick = viewModel.nameClick;
                        // read viewModel.iconClick
                        viewModelIconClick = viewModel.iconClick;
                        // read viewModel.processingRecordClick
                        viewModelProcessingRecordClick = viewModel.processingRecordClick;
                        // read viewModel.moneyClick
                        viewModelMoneyClick = viewModel.moneyClick;
                        // read viewModel.updateClick
                        viewModelUpdateClick = viewModel.updateClick;
                        // read viewModel.rechargeClick
                        viewModelRechargeClick = viewModel.rechargeClick;
                        // read viewModel.regardClick
                        viewModelRegardClick = viewModel.regardClick;
                        // read viewModel.opinionClick
                        viewModelOpinionClick = viewModel.opinionClick;
                        // read viewModel.welfareClick
                        viewModelWelfareClick = viewModel.welfareClick;
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xc2L) != 0) {

            // The value is passed to the static PersonViewModel.loadImageBg together with bgImg.
            // The value is null when the field or the view model is null.
            com.wy.fc.home.ui.fragment.PersonViewModel.loadImageBg(this.bgImg, viewModelHeadBgImgGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Twelve views get click commands here. myIcon and nickname also receive an image and
            // text below under other masks, so their clicks and their content refresh
            // independently.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.processingRecordLayout, viewModelProcessingRecordClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.privacyLayout, viewModelPrivacyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.updateLayout, viewModelUpdateClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.regardLayout, viewModelRegardClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.outLoginButton, viewModelOutLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moneyLayout, viewModelMoneyClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rechargeText, viewModelRechargeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.welfareLayout, viewModelWelfareClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.relationLayout, viewModelRelationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.opinionLayout, viewModelOpinionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.myIcon, viewModelIconClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nickname, viewModelNameClick, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The int from showUP goes straight to setVisibility, so it is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.showUpView.setVisibility(viewModelShowUPGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.outLoginButton.setVisibility(viewModelShowOutLoginGet);
        }
        // venosaText is rewritten on a venosaStr change (0x1), on a view model swap or on a full
        // refresh.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venosaText, viewModelVenosaStrGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // headImg's String value goes to the static PersonViewModel.personImage together with
            // myIcon.
            com.wy.fc.home.ui.fragment.PersonViewModel.personImage(this.myIcon, viewModelHeadImgGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs on a nickname change (0x20) and whenever the view model is replaced or a full
            // refresh is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNicknameGet);
        }
    }

}
