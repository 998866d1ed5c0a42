/*
 * Holds the title text that the web view screen binds to, plus a back command that closes the
 * screen; it loads nothing itself.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BaseWebViewViewModel extends BaseViewModel {

    /**
     * Empty until something assigns it; nothing in this class sets it.
     */
    public ObservableField<String> titleStr = new ObservableField<>("");
    public BaseWebViewViewModel(@NonNull Application application) {
        super(application);
    }

    //返回点击事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });




}
