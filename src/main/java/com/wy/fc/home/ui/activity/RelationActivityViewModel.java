/*
 * Holds the contact screen's display strings and click commands for the bound layout. The QQ and
 * WeChat commands never act directly: they invert a flag in uc so that the activity's
 * property-changed callback runs.
 */
package com.wy.fc.home.ui.activity;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.wy.fc.base.utils.AppDataUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RelationActivityViewModel extends BaseViewModel {
    public ObservableField<String> qqStr = new ObservableField<>("在线");
    /**
     * Starts as the fixed service WeChat id; the activity copies whatever this field holds when
     * clicked.
     */
    public ObservableField<String> wecatStr = new ObservableField<>(AppDataUtil.KF_WECAT);

    public UIChangeObservable uc = new UIChangeObservable();


    public RelationActivityViewModel(Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public ObservableBoolean qqUC = new ObservableBoolean(false);
        public ObservableBoolean wecatUC = new ObservableBoolean(false);
    }

    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand qqClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The flag is inverted rather than set to true so that every click changes it.
            // ObservableBoolean notifies only when the value differs, so a second click still
            // notifies as it turns true back to false.
            uc.qqUC.set(!uc.qqUC.get());
        }
    });

    public BindingCommand wecatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same toggle pattern as qqClick, so each click reaches the activity's copy callback.
            uc.wecatUC.set(!uc.wecatUC.get());
        }
    });


}
