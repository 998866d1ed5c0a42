/*
 * Holds the contact screen's display strings and turns taps into events. The QQ and WeChat
 * commands each invert a boolean in uc, and the activity's property callbacks do the actual work.
 * The back command finishes the screen.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.wy.fc.base.utils.AppDataUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RelationActivityViewModel extends BaseViewModel{
    public ObservableField<String> qqStr = new ObservableField<>("在线");
    public ObservableField<String> wecatStr = new ObservableField<>(AppDataUtil.KF_WECAT);

    /**
     * These flags act as one-shot events: their true or false value means nothing, only the change
     * notification does.
     */
    public class UIChangeObservable{
        public ObservableBoolean qqUC = new ObservableBoolean(false);
        public ObservableBoolean wecatUC = new ObservableBoolean(false);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    public RelationActivityViewModel(@NonNull Application application) {
        super(application);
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
            // Inverting the flag instead of setting it to true makes every tap a real change,
            // because an ObservableBoolean only notifies when the stored value differs. Setting
            // true on each tap would fire only on the first tap.
            uc.qqUC.set(!uc.qqUC.get());
        }
    });
    public BindingCommand wecatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.wecatUC.set(!uc.wecatUC.get());
        }
    });
}
