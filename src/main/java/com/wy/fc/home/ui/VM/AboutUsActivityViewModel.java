/*
 * Backs an about screen. It shows the app's version name, closes the screen on back, and routes to
 * the web view screen with a fixed privacy page.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.utils.AppUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutUsActivityViewModel extends BaseViewModel {

    /**
     * Shows the placeholder "1.0.0" until onCreate replaces it with the version name read from the
     * application.
     */
    public ObservableField<String> appCodeName = new ObservableField<>("1.0.0");

    public AboutUsActivityViewModel(@NonNull Application application) {
        super(application);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        appCodeName.set(AppUtils.getVersionName(getApplication()));
    }

    //返回点击事件
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand privacyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes an empty title and a fixed page address as extras under the keys "title" and
            // "url".
            ARouter.getInstance().build("/home/BaseWebViewActivity").withString("title","").withString("url","http://www.app-site.example/yinsi.html").navigation();
        }
    });

}
