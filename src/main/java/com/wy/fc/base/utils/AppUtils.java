/*
 * Static helpers shared by the app's screens: a login check that routes to the login page,
 * third-party SDK start-up, opening QQ and the share sheet, reading this package's version and
 * label, choosing a cache directory and raising the soft keyboard. The login check reads only the
 * uid and token stored through SPUtils, so it reflects whatever the login flow last saved there.
 * Both version getters share one private PackageManager query that turns a missing package into
 * null.
 */
package com.wy.fc.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.wy.fc.base.jpush.PushUtil;

import java.io.File;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 应用相关工具：登录判断、三方SDK初始化、客服QQ、分享、版本信息、缓存目录、软键盘。
 */
public class AppUtils {

    /**
     * 是否已登录（SP 中 uid 与 token 都不为空）。未登录时打开登录页。
     *
     * @param isHint 未登录时是否先提示"请先登录"（需要登录才能继续的操作传 true，
     *               余额/充值/退出/头像等账户入口传 false，直接打开登录页）
     */
    public static boolean isAppLogin(boolean isHint) {
        String uid = SPUtils.getInstance().getString("uid");
        String token = SPUtils.getInstance().getString("token");
        // Both values must be non-blank; a stored uid with an empty token still counts as logged
        // out.
        if (!StringUtils.isTrimEmpty(uid) && !StringUtils.isTrimEmpty(token)) {
            return true;
        }
        if (isHint) {
            ToastUtils.show("请先登录");
        }
        // The login page opens on every failed check, so callers only need to stop their own
        // action when false comes back.
        ARouter.getInstance().build("/nhome/LoginActivity").navigation();
        return false;
    }

    /**
     * 用户同意协议后初始化三方SDK（推送、统计）。
     */
    public static void initSDK() {
        Context context = Utils.getContext();
        PushUtil.mContext = context;
        JPushInterface.init(context);
        JAnalyticsInterface.init(context);
    }

    /**
     * 打开与客服QQ的会话，未安装QQ时提示。
     */
    public static void joinQQ(String qq, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed app handles the mqqwpa scheme, so the
        // hint is shown without trying to start anything; the catch below covers a start that
        // still fails.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show("请检查是否安装QQ");
            return;
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("请检查是否安装QQ");
        }
    }

    /**
     * 系统分享，内容为链接。
     */
    public static void allShare(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getAppName(activity));
        intent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser makes the user pick the target app each time, with the app's label sent as
        // the subject.
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A failed lookup gives 0 here and an empty string in getVersionName, so callers of either
        // getter never receive null.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 图片缓存目录：有外部存储时用外部缓存目录，否则用内部缓存目录。
     */
    public static String getDiskCachePath(Context context) {
        File dir = null;
        // The external cache is tried when storage is mounted or built in. getExternalCacheDir can
        // still return null, so the internal cache directory is the fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * 让输入框获取焦点并弹出软键盘。
     */
    public static void showInput(final EditText editText, Activity activity) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service no keyboard can be shown, but the field has already
        // taken focus.
        if (imm == null) {
            return;
        }
        //布局完成后再弹出，否则首次进入页面时可能不生效
        editText.post(new Runnable() {
            @Override
            public void run() {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
