// Stand-in for tsy pay (WeChat Pay): checks the pay parameters and answers unpaid (onCancel) unless a test has set it paid; answers on the main looper.
package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPay {

    public interface WXPayResultCallBack {
        void onSuccess();

        /** 1 = no or old WeChat, 2 = bad pay parameters, 3 = payment failed. */
        void onError(int errCode);

        void onCancel();
    }

    private static final String[] REQUIRED = {"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"};
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean sPaidForTest;
    private static WXPay sInstance;

    private final String appId;

    private WXPay(Context context, String appId) {
        this.appId = appId;
    }

    public static void init(Context context, String appId) {
        if (sInstance == null || !String.valueOf(appId).equals(sInstance.appId)) {
            sInstance = new WXPay(context, appId);
        }
    }

    /** Null until init. */
    public static WXPay getInstance() {
        return sInstance;
    }

    /** Test hook: true makes the next payments succeed. Default false (unpaid). Never called from the app. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public void doPay(String payParam, final WXPayResultCallBack callback) {
        final boolean valid = isValid(payParam);
        final boolean paid = sPaidForTest;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (!valid) {
                    callback.onError(2);
                } else if (paid) {
                    callback.onSuccess();
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    private static boolean isValid(String payParam) {
        try {
            JSONObject json = new JSONObject(payParam);
            for (String key : REQUIRED) {
                if (json.optString(key, "").trim().isEmpty() || json.isNull(key)) {
                    return false;
                }
            }
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }
}
