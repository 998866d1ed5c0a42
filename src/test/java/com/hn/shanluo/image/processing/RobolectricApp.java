package com.hn.shanluo.image.processing;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

/**
 * The app as Robolectric hosts it (robolectric.properties names it). Robolectric creates a new
 * Application for every test in one process, while ARouter initialises once per process and keeps
 * the first Application, so later tests' navigation would start activities from a stale one. This
 * clears ARouter's init flags so that App.onCreate initialises it for this Application, as a new
 * process would.
 */
public class RobolectricApp extends App {

    @Override
    public void onCreate() {
        clearFlag(ARouter.class.getName());
        clearFlag("com.alibaba.android.arouter.launcher._ARouter");
        super.onCreate();
    }

    private static void clearFlag(String type) {
        try {
            Field hasInit = Class.forName(type).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
