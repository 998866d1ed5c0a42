/*
 * Backs the about-us screen. It shows the app's version name and exposes click commands that the
 * layout binds to: backClick closes the screen, and the three privacy commands each open the route
 * "/home/BaseWebViewActivity" with an empty title and a url read from AppDataUtil. The version
 * text starts as a placeholder and is replaced when the view model's onCreate runs.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutUsActivityViewModel extends BaseViewModel {

    //版本号
    public ObservableField<String> appCodeName = new ObservableField<>("1.0.0");

    public AboutUsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand privacyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty string is passed as the title, so the target screen receives a present but
            // blank "title" extra rather than no extra at all.
            ARouter.getInstance().build("/home/BaseWebViewActivity").withString("title", "").withString("url", AppDataUtil.xieyi).navigation();
        }
    });
    public BindingCommand privacyClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/BaseWebViewActivity").withString("title", "").withString("url", AppDataUtil.yinsi).navigation();

        }
    });
    public BindingCommand privacyClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/BaseWebViewActivity").withString("title", "").withString("url", AppDataUtil.xieyi).navigation();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs when the view model's lifecycle onCreate fires, so the bound text changes from the
        // placeholder to the real version once the screen is created.
        appCodeName.set(AppUtils.getVersionName(getApplication()));
    }
}
