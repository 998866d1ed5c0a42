/*
 * Membership purchase screen driven by two view-model signals. purchaseUC opens a PurchasePop with
 * the current offer's price, and the option chosen there becomes a membership order through
 * createRechargeMemberOrder. aliPayOk runs doAliPay with this activity.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.popup.PurchasePop;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeVipActivityBinding;

import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/VIPActivity")
public class VIPActivity extends BaseMyActivity<NhomeVipActivityBinding, VIPActivityViewModel> {
    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_vip_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.purchaseUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // oData is read when the flag changes, so it must already hold a value at that
                // moment.
                new PurchasePop(VIPActivity.this, StringUtils.rNull(viewModel.oData.get().getPrice()), new PurchasePop.OnMClickListener() {
                    @Override
                    public void onMClick(int pos, Integer obj) {
                        // pos is ignored, and the Integer is passed as a string, so 3 becomes "3".
                        viewModel.createRechargeMemberOrder(obj+"");
                    }
                }).DataInit().showPopupWindow();
            }
        });
        // Every change of aliPayOk, in either direction, runs doAliPay once.
        viewModel.uc.aliPayOk.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                viewModel.doAliPay(VIPActivity.this);
            }
        });
    }
}
