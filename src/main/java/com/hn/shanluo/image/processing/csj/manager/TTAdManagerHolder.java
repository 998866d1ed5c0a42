/*
 * Starts the ad SDK at most once at a time. init sets sInit under the class lock before calling
 * TTAdSdk.init, and only the fail callback clears it, which lets a later init call try again. get
 * just returns the SDK's manager and does not call init itself.
 */
package com.hn.shanluo.image.processing.csj.manager;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hn.shanluo.image.processing.csj.util.ADUtils;
import com.wy.fc.base.utils.AppUtils;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 穿山甲 SDK 的初始化与 TTAdManager 获取。只在需要展示广告时才初始化，且只初始化一次
 * （失败后下次调用会重试）。
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static synchronized void init(Context context) {
        if (sInit) {
            return;
        }
        // The flag is set before the asynchronous SDK init reports back, so repeated or concurrent
        // calls during startup return early instead of starting a second init.
        sInit = true;
        TTAdSdk.init(context.getApplicationContext(), buildConfig(context), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                KLog.e("穿山甲初始化成功");
            }

            @Override
            public void fail(int code, String msg) {
                KLog.e("穿山甲初始化失败：" + code + " " + msg);
                // Locks the same class monitor as the static synchronized init, so this reset
                // cannot interleave with the check in init.
                synchronized (TTAdManagerHolder.class) {
                    sInit = false;
                }
            }
        });
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ADUtils.appId)
                .appName(AppUtils.getAppName(context))
                .build();
    }
}
