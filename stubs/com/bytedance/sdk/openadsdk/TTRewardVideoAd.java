// Stand-in for the CSJ (Pangle) ad SDK: a rewarded video that plays nothing and reports show, verified reward, completion and close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(final Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        final RewardAdInteractionListener l = listener;
        if (l == null || shown) {
            // An ad is shown once, like the real one.
            return;
        }
        shown = true;
        TTAdNative.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    l.onVideoError();
                    return;
                }
                l.onAdShow();
                l.onRewardVerify(true, 1, "奖励", 0, "");
                l.onRewardArrived(true, 0, new Bundle());
                l.onVideoComplete();
                l.onAdClose();
            }
        });
    }
}
