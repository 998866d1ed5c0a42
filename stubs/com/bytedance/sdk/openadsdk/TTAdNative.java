// Stand-in for the CSJ (Pangle) ad SDK: loads a plain local splash ad or a rewarded video that plays nothing; answers on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the CSJ SDK, nothing is fetched. A load fails with code 4000 only when TTAdSdk has no
 * accepted config or the code id is blank; otherwise it succeeds at once.
 */
public class TTAdNative {

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Returns why the slot cannot be served, or null. */
    private static String refusal(AdSlot adSlot) {
        if (!TTAdSdk.isInitSuccess()) {
            return "SDK未初始化";
        }
        if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().trim().length() == 0) {
            return "广告位id为空";
        }
        return null;
    }

    /**
     * The timeout argument is ignored.
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final String refusal = refusal(adSlot);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (refusal != null) {
                    listener.onSplashLoadFail(new CSJAdError(4000, refusal));
                    return;
                }
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new CSJSplashAd(context));
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        final String refusal = refusal(adSlot);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (refusal != null) {
                    listener.onError(4000, refusal);
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
