/*
 * Holds the click commands for a screen with take, map-depot and history buttons. The first two
 * only flip observable flags that the view watches, and the third shows a fixed toast.
 */
package com.wy.fc.home.ui.fragment;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DiscernViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean takeUC = new ObservableBoolean(false);
        public ObservableBoolean mapDepotUC = new ObservableBoolean(false);
    }

    public DiscernViewModel(Application application) {
        super(application);
    }

    public BindingCommand takeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag, rather than setting it to true, makes every click a real change:
            // false becomes true, then true becomes false. ObservableBoolean only notifies
            // observers when the value changes.
            uc.takeUC.set(!uc.takeUC.get());
        }
    });

    public BindingCommand mapDepotClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.mapDepotUC.set(!uc.mapDepotUC.get());
        }
    });

    public BindingCommand historyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.show("暂未开放");
        }
    });

}
