/*
 * Shows a web page in the X5 WebView, using the url and title fields filled from intent extras.
 * onCreate requests hardware acceleration and then calls initView, which shows the view model's
 * loading dialog, configures settings and loads url. The dialog is closed once page progress
 * reaches 100. Links keep loading inside the same view, and the back key steps through its
 * history. Page script can close the activity through the "requestApp" object, and onDestroy
 * destroys the web view.
 */
package com.wy.fc.home.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.databinding.HomeX5webviewActivityBinding;

/**
 * 网页（教程、隐私政策、用户协议、充值协议），腾讯X5内核 WebView。
 */
@Route(path = "/home/BaseWebViewActivity")
public class BaseWebViewActivity extends BaseMyActivity<HomeX5webviewActivityBinding, BaseWebViewViewModel> {
    public WebSettings settings;

    /**
     * Public so the intent-extra injector can write them; both stay null when no extra is given.
     */
    public String url;
    public String title;

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_x5webview_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before initView starts loading the page.
        initHardwareAccelerate();
        initView();
    }

    /**
     * 开启硬件加速（android 3.0及以上）
     */
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is the API level as a string; if parsing throws, the catch ignores
            // it and the window flags stay unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }


    private void initView() {
        // The dialog opened here is closed only from onProgressChanged when progress reaches 100.
        viewModel.showDialog();
        //标题赋值
        viewModel.titleStr.set(title);

        settings = binding.web.getSettings();
        settings.setJavaScriptEnabled(true);
        //自动加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);                //开启DOM存储
        // 自适应屏幕
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setAllowFileAccess(true);

        binding.web.loadUrl(url);

        //设置WebView不调用系统自带浏览器显示
        binding.web.setWebViewClient(new myWebViewClient());
        //加载进度与文件选择
        binding.web.setWebChromeClient(new myWebChromeClient());

        // JS接口
        binding.web.addJavascriptInterface(new JavascriptInterface(this), "requestApp");
    }

    /**
     * 返回键监听
     *
     * @param keyCode
     * @param event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // While the web view has history, the back key goes back a page and consumes the
            // event; otherwise the base class handles it.
            if (binding.web != null && binding.web.canGoBack()) {
                binding.web.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 销毁WebView
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.web != null) {
            binding.web.destroy();
        }
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }

    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void finishWeb() {
            // Calls the outer activity's finish, not a method of this inner class.
            finish();
        }

    }

    private class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every requested URL in this same view and returning true keeps navigation
            // from handing the link to another app.
            view.loadUrl(url);
            return true;
        }
    }


    private class myWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Only exactly 100 dismisses the dialog, so a page that never reports 100 leaves it
            // showing.
            if (newProgress == 100) {
                viewModel.dismissDialog();
            }
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

        }

    }
}
