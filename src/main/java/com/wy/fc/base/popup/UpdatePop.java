/*
 * Shows an app update prompt built from an AppUpdateBean and starts the download through
 * AppUpdater. DataInit builds the text from the app name, the version and the bean's message
 * lines, then wires the update button and the close icon according to getIs_force. For a forced
 * update (value 1), the close icon is hidden and the popup stays open showing download progress.
 * Any other value starts a plain background download and closes the popup.
 */
package com.wy.fc.base.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.callback.UpdateCallback;
import com.king.app.updater.http.OkHttpManager;
import com.wy.fc.base.R;
import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.utils.AppUtils;

import java.io.File;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePop extends BasePopupWindow {

    private Context context;
    private AppUpdateBean appUpdateBean;

    public UpdatePop(Context context,AppUpdateBean appUpdateBean) {
        super(context);
        this.context = context;
        this.appUpdateBean = appUpdateBean;
        setBlurBackgroundEnable(true);
        setOutSideDismiss(false);
        setOutSideTouchable(false);
        //设置屏蔽返回事件
        setBackPressEnable(false);
    }

    public UpdatePop DataInit() {
        View view = getContentView();
        TextView msg_str = view.findViewById(R.id.msg_str);

        // The version is appended right after the app name with no separator.
        String msg = AppUtils.getAppName(context)+this.appUpdateBean.getVersions();

        //判断多行数据
        if(!StringUtils.isTrimEmpty(this.appUpdateBean.getMsg())){
            // The message holds several lines joined by "&"; e.g. "Fix login&Faster start" adds
            // two lines under the name and version.
            String[] name=(this.appUpdateBean.getMsg()).split("&");
            for (int i=0;i<name.length;i++){
                msg+="\n"+name[i];
            }
        }

        msg_str.setText(msg);


        final Button update_bt = view.findViewById(R.id.update_bt);
        //下载条
        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        // The bar stays hidden until a forced download starts.
        progressBar.setVisibility(View.GONE);

        //更新点击事件
        update_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //判断强制更新
                if (appUpdateBean.getIs_force() == 1){
                    // Forced path: the popup is not dismissed, so the user stays on it while the
                    // file downloads.
                    progressBar.setVisibility(View.VISIBLE);
                    UpdateConfig updateConfig = new UpdateConfig();
                    updateConfig.setUrl(appUpdateBean.getUrl());
                    // Sends the value stored under "code" in SPUtils as the uCode request header.
                    updateConfig.addHeader("uCode", SPUtils.getInstance().getString("code"));
                    AppUpdater mAppUpdater = new AppUpdater(context, updateConfig);
                    mAppUpdater.setHttpManager(OkHttpManager.getInstance()).setUpdateCallback(new UpdateCallback() {
                        @Override
                        public void onDownloading(boolean isDownloading) {
                            // Only shows a toast when this updater reports a download already
                            // running.
                            if (isDownloading) {
                                ToastUtils.show("已经在下载中,请勿重复下载。");
                            }
                        }

                        @Override
                        public void onStart(String url) {
                            progressBar.setProgress(0);
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onProgress(long progress, long total, boolean isChange) {
                            if (isChange) {//避免高频次调用，这里判断一下头
                                // Scales bytes to a whole percent, e.g. 3,000,000 of 12,000,000
                                // gives 0.25 × 100 = 25.
                                int result = Math.round(progress * 1.0f / total * 100);
                                progressBar.setProgress(result);
                            }
                        }

                        @Override
                        public void onFinish(File file) {
                            // Finish, error and cancel all just hide the bar; the popup itself
                            // stays open.
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onCancel() {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    }).start();
                }else{
                    ToastUtils.show("后台自动下载~");
                    //直接启动下载
                    AppUpdater appUpdater = new AppUpdater(context,appUpdateBean.getUrl());
                    appUpdater.start();
                    getPopupWindow().dismiss();
                }
            }
        });

    //取消更新
    ImageView close = view.findViewById(R.id.close);
        // With back press and outside dismissal already off, hiding close for forced updates
        // leaves the update button as the only control.
        if (appUpdateBean.getIs_force() == 1){
        close.setVisibility(View.GONE);
    }else{
        close.setVisibility(View.VISIBLE);
    }
        close.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // Plain dismiss without starting any download.
        getPopupWindow().dismiss();
    }
});


    return this;
}

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_update_pop);
    }

}
