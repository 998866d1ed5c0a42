/*
 * Backs a screen with three tap commands: the shooting and map taps flip observable booleans held
 * in the nested holder, which a bound view can observe to react, while the history tap only shows
 * a short toast.
 */
package com.wy.fc.home.ui.VM;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DiscernViewModel extends BaseViewModel {
    public UIChangeObservable uc = new UIChangeObservable();
    //点击拍摄
    public BindingCommand takeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggling rather than setting true makes every tap change the value and fire a change
            // event, so observers must react to any change, not to one particular value.
            uc.takeUC.set(!uc.takeUC.get());
        }
    });
    //点击地图
    public BindingCommand mapDepotClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.mapDepotUC.set(!uc.mapDepotUC.get());
        }
    });
    //点击历史
    public BindingCommand historyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Shows a short notice and does nothing else.
            ToastUtils.showShort("暂未开放");
        }
    });

    public DiscernViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the flags the view observes; both start false and only the tap commands change them.
     */
    public class UIChangeObservable {
        //是否进入拍摄图片
        public ObservableBoolean takeUC = new ObservableBoolean(false);
        //是否进入地图仓库
        public ObservableBoolean mapDepotUC = new ObservableBoolean(false);

    }
}
