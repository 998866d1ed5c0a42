/*
 * Registers a screen at the ARouter path "/home/AboutUsActivity" that inflates
 * home_about_us_activity and binds AboutUsActivityViewModel to the layout's viewModel variable. It
 * also hands the binding's head view to the base class as the title area and asks for dark
 * status-bar text.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeAboutUsActivityBinding;

@Route(path = "/home/AboutUsActivity")
public class AboutUsActivity extends BaseMyActivity<HomeAboutUsActivityBinding, AboutUsActivityViewModel> {

    @Override
    protected View titleLayout(){
        // The base activity treats this view as the title bar, so the layout must keep a view with
        // the id head for the binding to have this field.
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_about_us_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

}
