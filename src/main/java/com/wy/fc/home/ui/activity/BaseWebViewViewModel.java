/*
 * Holds the web screen's title text for the bound layout and a back command that finishes the
 * screen. BaseGeneralWebViewActivity writes titleStr from its title extra and calls this model's
 * showDialog and dismissDialog around page loading.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 描述： WebView
 */
public class BaseWebViewViewModel  extends BaseViewModel {

    //标题
    public ObservableField<String> titleStr = new ObservableField<>("");

    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BaseWebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
