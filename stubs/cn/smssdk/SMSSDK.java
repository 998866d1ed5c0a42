// Stand-in for MobTech SMSSDK: makes a 6-digit code per phone (kept in memory, sent nowhere), checks submitted codes, reports events on the main looper.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike MobTech's SMSSDK, which texts the code and checks it on its server, this stub keeps one
 * code per phone in memory and only logs it. It ignores the country when storing or matching a
 * code. It forgets the code after one correct submission.
 */
public final class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<EventHandler> HANDLERS = new ArrayList<EventHandler>();
    private static final Map<String, String> CODES = new HashMap<String, String>();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            if (!HANDLERS.contains(handler)) {
                HANDLERS.add(handler);
            }
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (CODES) {
            CODES.put(phone, code);
        }
        Log.i("SMSSDK", "verification code for +" + country + " " + phone + ": " + code);
        deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (CODES) {
            expected = CODES.get(phone);
            if (expected != null && expected.equals(code)) {
                CODES.remove(phone);
            }
        }
        if (expected != null && expected.equals(code)) {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("country", country);
            data.put("phone", phone);
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"description\":\"验证码错误\"}"));
        }
    }

    /** The code last sent to this phone and not yet used, or null. For tests. */
    public static String lastCode(String phone) {
        synchronized (CODES) {
            return CODES.get(phone);
        }
    }

    private static void deliver(final int event, final int result, final Object data) {
        final List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<EventHandler>(HANDLERS);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        });
    }
}
