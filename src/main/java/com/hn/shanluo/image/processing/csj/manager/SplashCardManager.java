/*
 * Ties a splash ad view's window attachment to a caller's start and close callbacks, through one
 * shared instance that keeps no state of its own. When there is no view, init reports onClose at
 * once. Otherwise it registers an attach listener, and it also fires onStart right away if the
 * view is already attached.
 */
package com.hn.shanluo.image.processing.csj.manager;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏广告展示期间的跟踪：广告视图挂到窗口上时回调 onStart，从窗口移除时
 * （跳过、倒计时结束或页面销毁）回调 onClose，每个广告各一次。
 */
public class SplashCardManager {

    public interface Callback {
        void onStart();

        void onClose();
    }

    private static final SplashCardManager INSTANCE = new SplashCardManager();

    private SplashCardManager() {
    }

    public static SplashCardManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, CSJSplashAd splashAd, final View splashView, final Callback callback) {
        if (splashView == null) {
            if (callback != null) {
                callback.onClose();
            }
            return;
        }
        // The one-element array lets the anonymous listener flip the flag, so onStart runs at most
        // once across the listener and the attached check at the end of init.
        final boolean[] started = {false};
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!started[0]) {
                    started[0] = true;
                    if (callback != null) {
                        callback.onStart();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The listener is removed before onClose, so a later re-attach of the same view
                // triggers neither callback again.
                v.removeOnAttachStateChangeListener(this);
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        if (splashView.isAttachedToWindow()) {
            started[0] = true;
            if (callback != null) {
                callback.onStart();
            }
        }
    }
}
