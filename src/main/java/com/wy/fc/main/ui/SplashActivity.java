/*
 * Shows the launch screen and decides whether a full-screen splash ad runs before the main screen.
 * On first run the user must accept an agreement dialog with a checkbox. Once acceptance is known,
 * third-party SDKs and the push alias are set up. A worker thread then waits one second and posts
 * a message to a main-thread Handler. The handler reads the ad flag that SplashModel.isOpenAppAd
 * fills in from the network and either requests an ad or calls inMain. Ad load failure, render
 * failure, a null ad and the ad closing all end in inMain, which navigates away and finishes this
 * activity.
 */
package com.wy.fc.main.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hjq.toast.ToastUtils;
import com.hn.shanluo.image.processing.csj.manager.SplashCardManager;
import com.hn.shanluo.image.processing.csj.manager.TTAdManagerHolder;
import com.hn.shanluo.image.processing.csj.util.ADUtils;
import com.hn.shanluo.image.processing.csj.util.UIUtils;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.interfaces.DialogListener;
import com.wy.fc.base.jpush.PushUtil;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.CommomDialog;
import com.wy.fc.base.utils.RetrofitClient;
import com.wy.fc.main.BR;
import com.wy.fc.main.R;
import com.wy.fc.main.databinding.MainActivitySplashBinding;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SplashActivity extends BaseMyActivity<MainActivitySplashBinding, SplashModel> {

    /**
     * Ad loader built fresh inside loadSplashAd from the holder initialized just before it.
     */
    private TTAdNative mTTAdNative;
    /**
     * Load timeout in milliseconds, passed as the last argument of loadSplashAd, so the request
     * waits at most 3 seconds.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set only in onSplashRenderSuccess, after a non-null ad has rendered.
     */
    private CSJSplashAd mSplashAd;
    private CommomDialog commomDialog;
    /**
     * Found in the agreement dialog after showHint returns; the confirm callback reads it, so it
     * must be assigned before the user can press agree.
     */
    private CheckBox checkbox;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //从后台被带回前台或不是任务栈的根 Activity 时，直接结束闪屏页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initView();

    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

    //初始化数据
    private void initView(){
        // Started first so the server answer has about one second to arrive before the handler
        // reads the flag; if it is slower, the flag is still false and the app goes straight to
        // the main screen.
        viewModel.isOpenAppAd();//判断是否请求广告
        // Missing or false means the agreement was never accepted, so a fresh install shows the
        // dialog.
        if (!SPUtils.getInstance().getBoolean("IS_Agreement",
                false)) {

            // Agree with the box ticked sets up SDKs, closes the dialog, stores acceptance so
            // later launches take the else branch, and starts the delayed message. Agree without
            // the tick only shows a toast and leaves the dialog open. Decline closes the dialog
            // and finishes the activity.
            commomDialog =showHint("", R.layout.main_dialog_agreement, "", "", new DialogListener() {

                @Override
                public void complete(Dialog dialog, boolean isConfirm) {
                    if (isConfirm) {//同意
                        if (checkbox.isChecked()) {//勾选了 才可以进入
                            initAppSDK();
                            dialog.dismiss();
                            SPUtils.getInstance().put("IS_Agreement", true);
                            //        判断是否请求广告
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                        //                消息对象 : 存储即将 通过handler发送出去的数据
                                        Message message = new Message();
                                        // 对消息对象里面的字段进行赋值
                                        message.what = 1;
                                        // 发送数据
                                        handler.sendMessage(message);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        } else {
                            ToastUtils.show("请先阅读并同意协议");
                        }
                    } else {//不同意
                        dialog.dismiss();
                        SplashActivity.this.finish();
                    }

                }
            });
            checkbox= (CheckBox) commomDialog.findViewById(R.id.checkbox);//获取单选框
            // Tapping anywhere on the row flips the checkbox, so the label text works as well as
            // the box itself.
            commomDialog.findViewById(R.id.selectLl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkbox.isChecked()){//切换勾选状态
                        checkbox.setChecked(false);
                    }else {
                        checkbox.setChecked(true);
                    }
                }
            });
            // Consumes Back so the dialog can only be left through agree or decline; any other key
            // is passed on.
            commomDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // Opens AppDataUtil.xieyi in the web view screen reached through this route path,
            // leaving the dialog open underneath.
            commomDialog.findViewById(R.id.agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/BaseGeneralWebViewActivity")
                            .withString("title", "")
                            .withString("url", AppDataUtil.xieyi)
                            .navigation();
                }
            });
            // Same route as above, loading AppDataUtil.yinsi instead.
            commomDialog.findViewById(R.id.agreement2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/BaseGeneralWebViewActivity")
                            .withString("title", "")
                            .withString("url", AppDataUtil.yinsi)
                            .navigation();
                }
            });
        }else {
            // Acceptance is already stored, so setup runs at once and the same one-second delay
            // follows without a dialog.
            initAppSDK();
            KLog.e("判断是否请求广告...."+viewModel.uc.isOpenAppAdUC.get());
//        判断是否请求广告
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        //                消息对象 : 存储即将 通过handler发送出去的数据
                        Message message = new Message();
                        // 对消息对象里面的字段进行赋值
                        message.what = 1;
                        // 发送数据
                        handler.sendMessage(message);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }
    //延时消息到达后决定加载广告还是进入首页
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            KLog.e("判断是否请求广告...."+viewModel.uc.isOpenAppAdUC.get());
            // Read at this moment only; it is true only if the server already replied with code
            // "0" and data true, otherwise the main screen opens.
            if (viewModel.uc.isOpenAppAdUC.get()){//请求广告
                loadSplashAd();
            }else {//跳转到首页面

                inMain();
            }
        }
    };

    /**
     * Builds a request sized to the full screen and loads a splash ad. A rendered ad is shown in
     * splashContainer, and every failure path goes to inMain.
     */
    private void loadSplashAd() {
        //初始化广告sdk
        TTAdManagerHolder.init(getApplication());
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = null;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Express size is width from getScreenWidthDp and height passed through px2dip, while the
        // image size uses the raw values from the px helpers; both describe the full screen in
        // their own units.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int AD_WIGHT = UIUtils.getScreenWidthInPx(this);
        int AD_HEIGHT = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, AD_HEIGHT);

        adSlot = new AdSlot.Builder()
                .setCodeId(ADUtils.kpggCode)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(AD_WIGHT, AD_HEIGHT)
                .build();

        // Created before the request so the render callback can attach it; false is stored as the
        // click-eye flag.
        final CSJSplashAd.SplashAdListener splashAdListener = new SplashAdListener(this, false);

        //请求开屏广告，对回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                inMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad is handled like a render failure.
                if (ad == null) {
                    inMain();
                    return;
                }
                // Hides the static icon so the ad view alone fills the container.
                binding.icon.setVisibility(View.GONE);
                mSplashAd = ad;
                //在容器中展示开屏广告
                mSplashAd.showSplashView(binding.splashContainer);
                //设置广告交互监听回调
                mSplashAd.setSplashAdListener(splashAdListener);
                // Both card callbacks are empty, so the card manager has no effect on navigation.
                SplashCardManager.getInstance().init(SplashActivity.this, mSplashAd, mSplashAd.getSplashView(), new SplashCardManager.Callback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onClose() {
                    }
                });
            }
            //渲染失败，直接进入首页
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                inMain();
            }

        }, AD_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the ad view from the container when the activity is torn down.
        binding.splashContainer.removeAllViews();
    }

    /**
     * Handles ad interaction callbacks; show and click are only logged, and closing is what moves
     * the app on.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;

        public SplashAdListener(Activity context, boolean isSplashClickEye) {
            mContextRef = new WeakReference<Activity>(context);
            mIsSplashClickEye = isSplashClickEye;
        }

        @Override
        public void onSplashAdShow(CSJSplashAd ad) {
            KLog.d("开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd ad) {
            KLog.d("开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
            // Types 1, 2 and 3 are logged as skip, countdown end and click-through; any close
            // type, including unlisted ones, still reaches inMain.
            if (closeType == 1) {
                KLog.d("开屏广告点击跳过");
            } else if (closeType ==2) {
                KLog.d("开屏广告点击倒计时结束");
            }else if (closeType ==3) {
                KLog.d("点击跳转");
            }
            inMain();

        }
    }
    /**
     * Finishing after navigation removes the splash from the back stack, so Back on the main
     * screen does not return here.
     */
    private void inMain() {
        ARouter.getInstance().build("/nhome/MainActivity")
                .navigation();
        finish();
    }
    /**
     * Called once acceptance is confirmed, either from the dialog or from a stored flag, so SDK
     * setup never runs before the user has agreed.
     */
    private void initAppSDK() {
        //初始化三方SDK
        AppUtils.initSDK();
        //设置推送别名
        String uid= SPUtils.getInstance().getString("uid");
        if (!StringUtils.isTrimEmpty(uid)){//有uid时设置别名，否则清除别名
            PushUtil.setAlias(uid);
        }else {
            PushUtil.deleteAlia();
        }
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected View titleLayout() {
        return null;
    }
}
