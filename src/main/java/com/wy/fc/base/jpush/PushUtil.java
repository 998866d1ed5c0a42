/*
 * Registers a JPush alias asynchronously. setAlias cleans and validates the key, then posts it to
 * a static Handler, which calls JPushInterface.setAliasAndTags with a shared callback. On result
 * 6002 the callback posts the same alias again after a delay, so retries loop through the Handler
 * until another code arrives. mContext is a static field that must be assigned before any method
 * here runs.
 */
package com.wy.fc.base.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.wy.fc.base.utils.TextUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class PushUtil {

    private static final int MSG_SET_ALIAS = 1001;
    public static Context mContext;

    /**
     * 设置别名
     *
     * @param alias
     */
    public static void setAlias(String alias) {
        if(TextUtils.isEmpty(alias)){
            return ;
        }
        String key = StringUtils.deleteChar(alias,'-');
        // Keys that ExampleUtil rejects are dropped silently, with no log and no callback.
        if (!ExampleUtil.isValidTagAndAlias(key)) {
            return;
        }
        //调用JPush API设置Alias
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, key));
    }

    public static void deleteAlia() {
        JPushInterface.deleteAlias(mContext, 2);   //2为序列号
    }


    //设置别名回调
    private static TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> set) {
            switch (code) {
                case 0:
                    //注册成功
                    KLog.e("注册别名成功");
                    KLog.e(MiPushClient.getRegId(mContext));
                    break;
                case 6002:
                    //设置失败,5s后重试
                    KLog.e("注册失败，60重试");
                    KLog.e(JPushInterface.getRegistrationID(mContext));
                    // Each 6002 result schedules another attempt 5000 ms later; no attempt count
                    // is kept.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 5 * 1000);
                    break;
                default:
                    //其他错误只记录日志
                    String logs = "Failed with errorCode = " + code;
                    KLog.e("注册失败：" + logs);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that first
     * loads this class.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    //调用JPush API设置Alias
                    String alias = (String) msg.obj;
                    JPushInterface.setAliasAndTags(mContext, alias, null, mAliasCallback);
                    break;
            }
        }
    };

}
