/*
 * Boots the app process. onCreate initialises the utility and toast libraries, seeds ARouter's
 * route-table cache, starts ARouter, then makes two passes over
 * ModuleLifecycleReflexs.initModuleNames in list order. Each pass builds a fresh instance of every
 * listed class by reflection, so each module is instantiated twice. The first pass calls
 * onInitAhead on all modules and the second calls onInitLow, so every early step finishes before
 * any late step starts. A class that cannot be loaded, created or cast is logged and skipped
 * without stopping the rest.
 */
package com.hn.shanluo.image.processing;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.wy.fc.base.base.IModuleInit;
import com.wy.fc.base.config.ModuleLifecycleReflexs;

import java.util.Arrays;
import java.util.HashSet;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 应用入口：初始化基础工具、吐司、路由，再按 ModuleLifecycleReflexs 的顺序初始化各模块
 * （先全部 onInitAhead，再全部 onInitLow）。三方SDK在用户同意协议后由 AppUtils.initSDK() 初始化。
 */
public class App extends Application {
    /** ARouter 为本应用（模块名 app）和 arouter-api 自身生成的路由表 */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        com.hjq.toast.ToastUtils.init(this);
        // Has to come before ARouter.init, which reads the cache this method writes.
        registerRoutes();
        ARouter.init(this);
        initModuleAhead();
        initModuleLow();
    }

    /**
     * 登记 ARouter 路由表：ARouter 在非调试且版本未变时从它的缓存读取路由表类名，而不扫描 dex
     * （Robolectric 等非 dex 环境下扫描找不到生成的路由表），所以在 init 之前把本版本的路由表写进该缓存。
     */
    private void registerRoutes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // commit writes synchronously, so the route list and the running package's version
            // name and code are stored before registerRoutes returns and ARouter.init runs.
            getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, nothing is written and ARouter.init runs with whatever
            // cache already exists.
            KLog.e("路由注册失败：" + e);
        }
    }

    private void initModuleAhead() {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            IModuleInit init = newModuleInit(moduleInitName);
            if (init != null) {
                init.onInitAhead(this);
            }
        }
    }

    private void initModuleLow() {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            IModuleInit init = newModuleInit(moduleInitName);
            if (init != null) {
                init.onInitLow(this);
            }
        }
    }

    /**
     * Returns null instead of throwing on any of the four caught failures, so both init passes
     * skip that module; newInstance needs an accessible no-argument constructor, otherwise
     * InstantiationException or IllegalAccessException lands here.
     */
    private IModuleInit newModuleInit(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            return (IModuleInit) clazz.newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | ClassCastException e) {
            KLog.e("模块初始化失败：" + className + " " + e);
            return null;
        }
    }
}
