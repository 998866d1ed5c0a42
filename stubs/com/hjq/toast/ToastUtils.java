// Stand-in for hjq Toast (com.hjq:toast): shows the text in a real android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows each non-null text as a plain short system Toast, posting to the main looper off it;
 * without init, the Application comes from ActivityThread by reflection.
 */
public final class ToastUtils {

    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    makeAndShow(text);
                }
            });
        }
    }

    private static void makeAndShow(CharSequence text) {
        Context context = context();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    // Without init(Application) the toast uses the running process's Application.
    private static Context context() {
        if (sApplication != null) {
            return sApplication;
        }
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
