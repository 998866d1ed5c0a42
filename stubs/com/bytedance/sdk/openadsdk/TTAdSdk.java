// Stand-in for the CSJ (Pangle) ad SDK: entry point; init checks the config and answers on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the CSJ SDK, init ignores the context and accepts any non-blank app id. A later failed
 * init keeps the earlier config.
 */
public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile TTAdConfig sConfig;

    private TTAdSdk() {
    }

    public static void init(Context context, final TTAdConfig config, final InitCallback callback) {
        final boolean ok = config != null && config.getAppId() != null && config.getAppId().trim().length() > 0;
        if (ok) {
            sConfig = config;
        }
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (ok) {
                        callback.success();
                    } else {
                        callback.fail(4000, "appId 为空");
                    }
                }
            });
        }
    }

    public static boolean isInitSuccess() {
        return sConfig != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
