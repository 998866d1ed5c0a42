// Stand-in for MVVMHabit: a switchable logger over android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";
    private static boolean isShowLog = false;

    private KLog() {
    }

    public static void init(boolean showLog) {
        isShowLog = showLog;
    }

    public static void d(Object msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void i(Object msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void i(String tag, Object msg) {
        log(Log.INFO, tag, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, TAG, msg);
    }

    private static void log(int priority, String tag, Object msg) {
        if (!isShowLog) {
            return;
        }
        String text;
        if (msg instanceof Throwable) {
            text = Log.getStackTraceString((Throwable) msg);
        } else {
            text = String.valueOf(msg);
        }
        Log.println(priority, tag, text);
    }
}
