// Stand-in for MVVMHabit: binding adapter that runs a BindingCommand when a view is clicked.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    //防重复点击的间隔(毫秒)
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Clicking the view runs clickCommand. With isThrottleFirst, a click within CLICK_INTERVAL of
     * the last accepted one is ignored.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                        return;
                    }
                    lastClick = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
