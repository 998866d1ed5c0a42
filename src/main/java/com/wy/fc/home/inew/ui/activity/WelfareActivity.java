/*
 * Hosts the welfare screen and plays a rewarded video ad each time the view model's videoUC field
 * becomes non-blank. The activity listens to videoUC, requests storage and location permissions,
 * initialises the ad SDK, loads a reward video and shows it as soon as it loads. The
 * denied-permission, load-error, playback-error, close and reward-verify paths all set videoUC
 * back to empty, so the next non-blank value counts as a fresh change. A verified reward is
 * reported through viewModel.setTaskDetail, using the task held in viewModel.rwId and type "1".
 */
package com.wy.fc.home.inew.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hjq.toast.ToastUtils;
import com.hn.shanluo.image.processing.csj.manager.TTAdManagerHolder;
import com.hn.shanluo.image.processing.csj.util.ADUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeWelfareActivityBinding;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/WelfareActivity")
public class WelfareActivity extends BaseMyActivity<NhomeWelfareActivityBinding, WelfareActivityViewModel> {

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_welfare_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setting a listener makes the header clickable, so taps on it are consumed there; the
        // handler itself does nothing.
        binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.videoUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ObservableField notifies only when the stored value changes, and resetting
                // videoUC to "" fires this callback too. The blank check turns those resets into
                // no-ops, so only a non-blank value starts an ad.
                if (StringUtils.isTrimEmpty(viewModel.uc.videoUC.get())) {
                    return;
                }

                // RxPermissions emits a single true only when every requested permission is
                // granted; a partial grant goes down the denial branch and resets videoUC.
                new RxPermissions(WelfareActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                if (b) {
                                    // On every granted request the SDK is initialised before the
                                    // manager is fetched and a fresh TTAdNative is created. The
                                    // loading dialog stays up until one of the load callbacks
                                    // dismisses it.
                                    TTAdManagerHolder.init(getApplication());
                                    showDialog("视频加载中...");
                                    TTAdManager ttAdManager = TTAdManagerHolder.get();
                                    mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
                                    loadAd();
                                } else {
                                    ToastUtils.show("请授予应用权限，否则可能影响正常使用！");
                                    viewModel.uc.videoUC.set("");
                                }
                            }
                        });

            }
        });

    }

    /**
     * Assigned in the permission callback just before loadAd runs; loadAd depends on that order.
     */
    private TTAdNative mTTAdNative;
    /**
     * Holds the loaded ad only between loading and showing; it is cleared right after
     * showRewardVideoAd is called.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADUtils.jlGgCode)
                .setExpressViewAcceptedSize(1500, 1500)
                .setUserID("tag123")//用户id,必填参数
                .setMediaExtra("media_extra")//附加参数，可选
                .setOrientation(1)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();
        // onError and onRewardVideoAdLoad each dismiss the loading dialog; the two cached
        // callbacks only write log lines.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.show("视频加载失败...");
                KLog.e("视频加载失败！错误码：" + code + "，错误信息：" + message);
                dismissDialog();
                viewModel.uc.videoUC.set("");
            }

            @Override
            public void onRewardVideoCached() {
                KLog.e("2222222222222");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                KLog.e("1111111");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                dismissDialog();
                // The ad is shown as soon as it loads rather than after a cached callback; the
                // listener has to be attached before the show call so that close and reward events
                // are caught.
                mttRewardVideoAd = ad;

                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing resets videoUC whether or not a reward was verified, so the user
                        // can start another attempt.
                        dismissDialog();
                        viewModel.uc.videoUC.set("");
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        ToastUtils.show("广告视频错误！");
                        dismissDialog();
                        viewModel.uc.videoUC.set("");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //视频奖励校验回调

                        ToastUtils.show("视频播放完成：奖励" + (rewardVerify ? "有" : "没有") + "效！");

                        // Only a verified reward records completion. rwId must already be set when
                        // this runs, because its id is read here. Type "1" makes setTaskDetail
                        // store the current timestamp under oldVideoDate, which starts the watch
                        // countdown shown in the task list.
                        if (rewardVerify){
                            viewModel.setTaskDetail(viewModel.rwId.getId(),"1");
                        }
                        viewModel.uc.videoUC.set("");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.showRewardVideoAd(WelfareActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "qsy");
                // Clearing the reference after showing means a later load always assigns a new ad
                // and never reuses this one.
                mttRewardVideoAd = null;
            }
        });
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
