package com.wy.fc.base.base;

import android.app.Application;

/**
 * 模块初始化接口：Application 通过反射（见 ModuleLifecycleReflexs）加载每个模块的实现，
 * 先依次调用 onInitAhead，再依次调用 onInitLow。
 */
public interface IModuleInit {
    //优先初始化
    boolean onInitAhead(Application application);

    //靠后初始化
    boolean onInitLow(Application application);
}
