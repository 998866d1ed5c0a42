/*
 * An activity that keeps every hook at a blank default: layout id 0, variable id 0, no title view
 * and no dark status-bar font. It declares no route path.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.wy.fc.base.base.BaseMyActivity;

public class PasswordSettingActivity extends BaseMyActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected View titleLayout() {
        return null;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
}
