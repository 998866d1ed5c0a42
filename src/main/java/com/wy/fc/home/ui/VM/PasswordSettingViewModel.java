/*
 * Adds nothing to BaseViewModel; it only passes the Application to the base constructor.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PasswordSettingViewModel extends BaseViewModel {
    public PasswordSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
