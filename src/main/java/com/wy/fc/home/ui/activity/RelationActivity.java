/*
 * Shows a contact screen whose layout is bound to RelationActivityViewModel through the viewModel
 * variable, and turns that view model's click signals into actions. A click in the layout runs a
 * view model command that flips a flag in its uc object. The callbacks registered here react to
 * each flip by opening QQ for the fixed service number, or by copying the WeChat id to the
 * clipboard.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeRelationActivityBinding;

@Route(path = "/home/RelationActivity")
public class RelationActivity extends BaseMyActivity<HomeRelationActivityBinding, RelationActivityViewModel> {
    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_relation_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //qq客服
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Fires on every change of qqUC, whether it became true or false, so each click
                // opens QQ once.
                AppUtils.joinQQ(AppDataUtil.KF_QQ, RelationActivity.this);
            }
        });

        //客服微信复制
        viewModel.uc.wecatUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The id is read from wecatStr at click time, not at setup. copyTo reports success
                // as a boolean, which picks the toast.
                if (TextUtils.copyTo(getApplication(), viewModel.wecatStr.get())) {
                    ToastUtils.show("客服微信已复制");
                } else {
                    ToastUtils.show("复制失败");
                }
            }
        });

    }
}
