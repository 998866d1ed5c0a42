/*
 * Base-layer module initializer: the early hook enables KLog output and logs a message, the late
 * hook only logs, and both return false.
 */
package com.wy.fc.base.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.KLog;

public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        KLog.init(true);
        KLog.e("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        KLog.e("基础层初始化 -- onInitLow");
        return false;
    }
}
