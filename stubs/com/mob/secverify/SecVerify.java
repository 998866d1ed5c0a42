// Stand-in for MobTech SecVerify: one-tap login answers with tokens made up from a counter that carry this device's number, on the main looper.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.datatype.VerifyResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class SecVerify {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger COUNTER = new AtomicInteger();
    /** The operator the stand-in reports for the device's SIM. */
    public static final String OPERATOR = "CMCC";
    /** The number of the device's SIM, which one-tap login answers with. */
    public static final String PHONE = "13912345678";

    private SecVerify() {
    }

    public static void preVerify(final PreVerifyCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(null);
            }
        });
    }

    /** Each call hands out "op-N" / "tk-N-" + PHONE / "CMCC" with a fresh N. */
    public static void verify(final VerifyCallback callback) {
        final int n = COUNTER.incrementAndGet();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(new VerifyResult("op-" + n, "tk-" + n + "-" + PHONE, OPERATOR));
            }
        });
    }
}
