/*
 * Shows the feedback form routed at /nhome/FeedbackActivity and binds its layout to
 * FeedbackActivityViewModel, with the head view used as the title bar. It watches the view model's
 * textChangeUc flag and mirrors it onto the submit button's selected state.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeFeedbackActivityBinding;

@Route(path = "/nhome/FeedbackActivity")
public class FeedbackActivity extends BaseMyActivity<NhomeFeedbackActivityBinding, FeedbackActivityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_feedback_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //有输入内容时提交按钮为选中状态
        viewModel.uc.textChangeUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableBoolean notifies only when its value changes. So this runs when the
                // text goes from empty to non-empty or back again, not on every keystroke.
                binding.submit.setSelected(viewModel.uc.textChangeUc.get());
            }
        });

    }
}
