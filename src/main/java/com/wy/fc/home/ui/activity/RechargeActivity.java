/*
 * A recharge screen reached at route "/home/RechargeActivity". It supplies the layout, the
 * view-model binding variable, the head view as its title bar and a dark status-bar font, and adds
 * nothing else.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeRechargeActivityBinding;

@Route(path = "/home/RechargeActivity")
public class RechargeActivity extends BaseMyActivity<HomeRechargeActivityBinding, RechargeActivityViewModel> {

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_recharge_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    /**
     * onCreate only calls the base class, so any screen setup comes from BaseMyActivity and the
     * bound RechargeActivityViewModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
