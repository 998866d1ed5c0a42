/*
 * Watermark-removal screen that shows a bundled HTML page in a WebView and passes it the chosen
 * image as base64 once the page finishes loading. On confirm, it asks the page for the selected
 * rectangle through getDataA(). It then hands that rectangle and the bitmap decoded from the same
 * path to the view model's inpainting1 request. onCreate depends on homeBean and path being
 * injected first, and copies them into the view model. The back key moves through WebView history
 * before leaving the screen, and the WebView is destroyed together with the activity.
 */
package com.wy.fc.home.inew.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wy.fc.base.base.BaseMyActivity;
import com.wy.fc.base.bean.HomeBean;
import com.wy.fc.base.utils.AppDataUtil;
import com.wy.fc.base.utils.AppUtils;
import com.wy.fc.base.utils.ImageUtil;
import com.wy.fc.home.inew.BR;
import com.wy.fc.home.inew.R;
import com.wy.fc.home.inew.databinding.NhomeRemoveLogoActivityBinding;

import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/nhome/RemoveLogoActivity")
public class RemoveLogoActivity extends BaseMyActivity<NhomeRemoveLogoActivityBinding, RemoveLogoViewModel> {
    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }

    @Override
    protected View titleLayout() {
        return binding.head;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.nhome_remove_logo_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public WebSettings settings;
    public HomeBean homeBean;
    public String path;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dismissDialog();
        initHardwareAccelerate();
        initView();
        // Without a homeBean, the view model keeps its default title and its homeBean field stays
        // empty.
        if (homeBean != null) {
            viewModel.homeBean.set(homeBean);
            viewModel.titleStr.set(homeBean.getTitle());
        }
        // A blank or whitespace-only path skips both the view-model path and the decode, so bitmap
        // stays null.
        if (!StringUtils.isTrimEmpty(path)) {
            viewModel.mPath.set(path);
            bitmap = ImageUtil.openImage(path);
        }
    }

    /**
     * Decoded once in onCreate from path. It is later both sent to the server and saved by
     * inpainting1.
     */
    private Bitmap bitmap;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each change of okToUC asks the page for its current selection. The result comes back as
        // a JSON string such as {"w":120,"h":40,"y":10,"x":5} and is parsed into a map of floats.
        viewModel.uc.okToUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.cutWeb.evaluateJavascript("getDataA()", new ValueCallback<String>() {
                    @Override public void onReceiveValue(String value) {KLog.e(value);
                        Gson gson = new Gson();
                        Map<String,Float> map = gson.fromJson(value, new TypeToken<Map<String, Float>>(){}.getType());
                        // Values are passed in w, h, y, x order to match inpainting1's parameters.
                        // If a key is missing, the map gives null, and unboxing that null to float
                        // throws.
                        viewModel.inpainting1(bitmap,map.get("w"),map.get("h"),map.get("y"),map.get("x"));
                    }});
            }
        });
        viewModel.uc.qqUC.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AppUtils.joinQQ(AppDataUtil.KF_QQ, RemoveLogoActivity.this);
            }
        });
    }
    /**
     * Build.VERSION.SDK is the API level as a string. It is parsed and compared with HONEYCOMB
     * (API 11). Any parse failure is swallowed, leaving the window flags unchanged.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }
    private void initView(){

        settings = binding.cutWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //支持多窗口操作
        settings.setSupportMultipleWindows(true);
        //允许文件访问
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);// 是否显示缩放按钮
        binding.cutWeb.loadUrl("file:///android_asset/shuiying/index.html");

        binding.cutWeb.setWebViewClient(new myWebViewClient());
        binding.cutWeb.setWebChromeClient(new myWebChromeClient());

        // Exposes the object to page scripts as window.requestApp.
        binding.cutWeb.addJavascriptInterface(new JavascriptInterface(this), "requestApp");
    }

    public class JavascriptInterface{
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void finishWeb(){
            finish();
        }

    }

    private class myWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The view model's loading dialog is dismissed only when progress reaches 100.
            if(newProgress == 100){
                //加载完毕
                viewModel.dismissDialog();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the file request, but filePathCallback is never invoked, so
            // the page receives no files.
            return true;
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        }
    }

    /**
     * Keeps every navigation inside this WebView instead of handing the URL to another app.
     */
    private class myWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Once the page has loaded, the image file is encoded to base64 and inserted into a
            // single-quoted JavaScript call to toImgBase64. Unlike onCreate, this check only skips
            // an empty path, not a whitespace-only one. The returned value is only logged.
            if (!StringUtils.isEmpty(path)) {
                binding.cutWeb.evaluateJavascript("toImgBase64('" + ImageUtil.ImageToBase64Data(path) + "')", new ValueCallback<String>() {
                    @Override public void onReceiveValue(String value) {
                        KLog.e("返回...."+value);
                    }});
            }
        }
    }

    /**
     * Back first walks the WebView history. Returning true consumes the key, so the activity stays
     * open. Only when there is no history, or for any other key, does the default handling run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 接管点击回退按钮
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:  //返回键的code是4

                //OnKeyDown 注意返回ture 和flse的区别
                // 如果 ture 就不会调用下面的 super.onKeyDown()方法
                if (binding.cutWeb != null && binding.cutWeb.canGoBack()) {
                    //判断WebView是否能返回上一页，是的话回到上一页面，而不是finish页面
                    binding.cutWeb.goBack();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the WebView's resources after the activity has been torn down.
        if (binding.cutWeb != null) {
            binding.cutWeb.destroy();
        }
    }
}
