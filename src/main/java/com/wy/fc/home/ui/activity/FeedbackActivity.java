/*
 * Feedback screen, reachable through the /home/FeedbackActivity route, that binds
 * home_feedback_activity to its view model through the viewModel variable. It uses head as the
 * title layout with a dark status bar font. It also copies the view model's textChangeUc flag into
 * the submit button's selected state so the button's look follows whether any text has been
 * entered.
 */
package com.wy.fc.home.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeFeedbackActivityBinding;

@Route(path = "/home/FeedbackActivity")
public class FeedbackActivity extends BaseMyActivity<HomeFeedbackActivityBinding, FeedbackActivityViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_feedback_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


        // Runs on every change of the flag and sets the button to selected exactly when the flag
        // is true.
        viewModel.uc.textChangeUc.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.submit.setSelected(viewModel.uc.textChangeUc.get());
            }
        });
    }

}
