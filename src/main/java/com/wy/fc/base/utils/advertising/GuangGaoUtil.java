/*
 * Loads a rewarded video ad through the ad SDK and shows it as soon as it finishes loading, then
 * reports the outcome through GGVideoListener. playJiliGG resets the per-run flags, so one
 * instance can be reused. A callback from the SDK is ignored when it arrives after closeGG has set
 * isFinsh. The interaction listener decides between success and error when the ad closes.
 */
package com.wy.fc.base.utils.advertising;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hjq.toast.ToastUtils;
import com.hn.shanluo.image.processing.csj.manager.TTAdManagerHolder;
import com.hn.shanluo.image.processing.csj.util.ADUtils;
import com.wy.fc.base.utils.advertising.listener.GGVideoListener;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 穿山甲激励视频：加载后播放，看完（奖励校验通过或视频播放完毕）关闭时回调 onVideoComplete，
 * 加载失败、播放出错或未看完就关闭时回调 onError
 */
public class GuangGaoUtil {

    private Activity activity;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    //为true时不再展示（页面关闭或用户取消），加载完成的广告直接丢弃
    public boolean isFinsh = false;
    //本次视频是否已看完
    private boolean complete = false;

    public GuangGaoUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 播放激励视频
     */
    public void playJiliGG(final GGVideoListener listener) {
        // The listener is called synchronously here, before any ad loading starts.
        if (activity == null || activity.isFinishing()) {
            listener.onError();
            return;
        }
        // Both flags are reset so that a previous run's state does not leak into this one.
        isFinsh = false;
        complete = false;
        try {
            // The ad manager must be initialised before createAdNative. Any exception from either
            // step ends the run with onError.
            TTAdManagerHolder.init(activity.getApplication());
            mTTAdNative = TTAdManagerHolder.get().createAdNative(activity.getApplicationContext());
        } catch (Exception e) {
            KLog.e(e.getMessage());
            ToastUtils.show("视频加载失败...");
            listener.onError();
            return;
        }
        ToastUtils.show("视频加载中...");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADUtils.jlGgCode)
                .setExpressViewAcceptedSize(1500, 1500)
                .setUserID("tag123")
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                KLog.e("视频加载失败！错误码：" + code + "，错误信息：" + message);
                // After closeGG, a load failure is only logged, with no toast and no callback.
                if (isFinsh) {
                    return;
                }
                ToastUtils.show("视频加载失败...");
                listener.onError();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // An ad that loads after closeGG, or after the Activity has started finishing, is
                // dropped without being shown.
                if (isFinsh || activity == null || activity.isFinishing()) {
                    return;
                }
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    //播放出错时已回调 onError，关闭时不再重复回调
                    private boolean videoError = false;

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // complete is set either by the video playing to the end or by a passed
                        // reward check, and either one is enough for success.
                        if (complete) {
                            listener.onVideoComplete();
                        } else if (!videoError) {
                            ToastUtils.show("视频未播放完成");
                            listener.onError();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        complete = true;
                    }

                    @Override
                    public void onVideoError() {
                        ToastUtils.show("广告视频错误！");
                        videoError = true;
                        listener.onError();
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        if (rewardVerify) {
                            complete = true;
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "qsy");
                // The field only holds the ad between load and show.
                mttRewardVideoAd = null;
            }
        });
    }

    /**
     * 页面暂停或销毁时调用：丢弃未展示的广告，不再回调展示
     */
    public void closeGG() {
        // The interaction listener does not check isFinsh, so an ad already on screen still
        // reports through listener when it closes.
        isFinsh = true;
        mttRewardVideoAd = null;
        mTTAdNative = null;
    }
}
