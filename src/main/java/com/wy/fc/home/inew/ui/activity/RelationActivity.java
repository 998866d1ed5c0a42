/*
 * Contact screen that turns the view model's click signals into actions. A QQ signal opens the QQ
 * join helper with the support number. A WeChat signal copies the view model's WeChat string to
 * the clipboard and shows a toast with the result. The activity keeps no state of its own; it only
 * subscribes to the two flags in initViewObservable.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.TextUtils;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeRelationActivityBinding;

@Route(path = "/nhome/RelationActivity")
public class RelationActivity extends BaseMyActivity<NhomeRelationActivityBinding, RelationActivityViewModel> {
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
        return R.layout.nhome_relation_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model inverts this boolean on each tap, so each tap fires the callback exactly
        // once, whether the flag lands on true or false.
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AppUtils.joinQQ(AppDataUtil.KF_QQ, RelationActivity.this);
            }
        });
        viewModel.uc.wecatUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // wecatStr is read when the tap arrives, not when the callback is registered, so a
                // later change to the string is what gets copied.
                if (TextUtils.copyTo(getApplication(),viewModel.wecatStr.get())) {
                    ToastUtils.show("客服微信已复制");
                }else {
                    ToastUtils.show("复制失败");
                }
            }
        });
    }
}
