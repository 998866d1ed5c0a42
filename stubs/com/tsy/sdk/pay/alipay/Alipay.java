// Stand-in for tsy pay (Alipay): answers unpaid (onCancel) unless a test has set it paid; answers on the main looper.
package com.tsy.sdk.pay.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Alipay {

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        /** 1 = result unreadable, 2 = payment failed, 3 = network error. */
        void onError(int errorCode);

        void onCancel();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean sPaidForTest;

    private final String payData;
    private final AlipayResultCallBack callback;

    public Alipay(Context context, String payData, AlipayResultCallBack callback) {
        this.payData = payData;
        this.callback = callback;
    }

    /** Test hook: true makes the next payments succeed. Default false (unpaid). Never called from the app. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public void doPay() {
        final boolean valid = payData != null && !payData.trim().isEmpty();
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
}
