/*
 * Shows the user profile screen backed by PersonViewModel. Each time the fragment becomes visible,
 * by resuming or by being unhidden, it reloads user data and shows or hides the upgrade entry
 * according to AppDataUtil.isUPApp. It also listens on the view model's observables to open a
 * logout confirmation and an update popup.
 */
package com.wy.fc.home.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.wy.fc.base.base.BaseMyFragment;
import com.wy.fc.base.interfaces.DialogListener;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.popup.UpdatePop;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomePersonFragmentBinding;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PersonFragment extends BaseMyFragment<HomePersonFragmentBinding, PersonViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_person_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the header background resource once, when the activity is created, not on each
        // resume.
        viewModel.headBgImg.set(R.drawable.index_banner);
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        viewModel.userData();
        isShowUP();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide gets this callback instead of onResume, so the same
        // refresh runs whenever it becomes visible again.
        if (!hidden) {
            viewModel.userData();
            isShowUP();
        }
    }


    private void isShowUP() {
        if (AppDataUtil.isUPApp) {
            viewModel.showUP.set(View.VISIBLE);
        } else {
            viewModel.showUP.set(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any change to outLoginUC opens the dialog whatever its new value, so the view model
        // signals a request by changing that value.
        viewModel.uc.outLoginUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showHint("是否注销？", 0, "退出", "取消", new DialogListener() {
                    @Override
                    public void complete(Dialog dialog, boolean b) {
                        dialog.dismiss();
                        // When b is true, the push alias is deleted and the stored uid and token
                        // are removed before userData runs, so the refresh sees the logged-out
                        // state.
                        if (b) {

                            PushUtil.deleteAlia();

                            SPUtils.getInstance().remove("uid");
                            SPUtils.getInstance().remove("token");
                            viewModel.userData();
                        }
                    }
                });
            }
        });
        viewModel.uc.updateUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The popup reads viewModel.appUpdateBean at this moment, so the view model must
                // set that bean before it changes updateUc.
                new UpdatePop(getActivity(), viewModel.appUpdateBean).DataInit().showPopupWindow();
            }
        });
    }

    private void initView() {
    }


    @Override
    protected View titleLayout() {
        return null;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

}
