/*
 * Holds the header title, which keeps its default unless the activity overrides it, and a back
 * command. Each back tap flips backUc, and the activity's callback on that flag closes the screen.
 */
package com.wy.fc.home.inew.ui.activity;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProcessingRecordActivityVM extends BaseViewModel {

    //标题
    public ObservableField<String> title = new ObservableField<>("处理记录");

    public ProcessingRecordActivityVM(Application application) {
        super(application);
    }

    /**
     * Holds the flags the activity observes. A change to any of them is treated as an event,
     * whatever the new value is.
     */
    public class UIChangeObservable {
        public ObservableBoolean backUc = new ObservableBoolean(false);
    }
    public UIChangeObservable uc = new UIChangeObservable();
    //后退
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped rather than set to true because an ObservableBoolean only
            // notifies when its value changes. Setting it to true a second time would never reach
            // the activity.
            uc.backUc.set(!uc.backUc.get());
        }
    });
}
