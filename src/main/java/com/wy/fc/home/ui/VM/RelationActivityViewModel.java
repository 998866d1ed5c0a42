/*
 * Backs a contact screen with two display strings and three commands. qqClick and wecatClick each
 * flip a flag in uc, which the view observes to react to the tap.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RelationActivityViewModel extends BaseViewModel {

    public ObservableField<String> qqStr = new ObservableField<>("100000001");
    public ObservableField<String> wecatStr = new ObservableField<>("example_wx");
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand qqClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping instead of setting true makes every tap a real change. ObservableBoolean
            // notifies only on change, so the view hears repeated taps as well.
            uc.qqUC.set(!uc.qqUC.get());
        }
    });
    public BindingCommand wecatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.wecatUC.set(!uc.wecatUC.get());
        }
    });
    public UIChangeObservable uc = new UIChangeObservable();

    public RelationActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds change flags whose values matter only in that they change, not in whether they are
     * true or false.
     */
    public class UIChangeObservable {
        public ObservableBoolean qqUC = new ObservableBoolean(false);
        public ObservableBoolean wecatUC = new ObservableBoolean(false);
    }
}
