/*
 * Shows the account-cancellation screen and turns view model signals into UI actions. The checkbox
 * state is copied into viewModel.cb, a tcpUC change flips the checkbox, and a btOkUC change opens
 * a confirmation popup whose confirm button calls cancelUser.
 */
package com.wy.fc.home.inew.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.popup.TextPop;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeCancelActivityBinding;

@Route(path = "/nhome/CancelActivity")
public class CancelActivity extends BaseMyActivity<NhomeCancelActivityBinding, CancelActivityViewModel> {

    @Override
    protected View titleLayout(){
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_cancel_activity;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This listener is the only place where cb and the button's selected look change, so a
        // check made in code through tcpUC also passes through here.
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.cb = isChecked;
                binding.button.setSelected(isChecked);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //确认注销账号
        viewModel.uc.btOkUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // A new popup is built on every btOkUC change. Confirming closes it first and then
                // starts the request; cancelling does nothing in this callback.
                new TextPop(CancelActivity.this,
                        "确定注销账号？",
                        "取消",
                        "确定",
                        new TextPop.OnDataListener() {
                            @Override
                            public void onOk(TextPop centerPop) {
                                centerPop.dismiss();
                                viewModel.cancelUser();
                            }

                            @Override
                            public void onNo() {

                            }
                        })
                        .DataInit()
                        .showPopupWindow();
            }
        });
        //切换条款勾选状态
        viewModel.uc.tcpUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Toggling through setChecked, rather than writing cb directly, makes the checkbox
                // listener run and keeps cb and the button in step.
                if(binding.checkbox.isChecked()){
                    binding.checkbox.setChecked(false);
                }else {
                    binding.checkbox.setChecked(true);
                }
            }
        });
    }
}
