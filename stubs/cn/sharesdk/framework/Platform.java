// Stand-in for MobTech ShareSDK: a social platform whose showUser signs a made-up user in (id from the platform name and a counter) and answers on the main looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disableSSO) {
        this.ssoDisabled = disableSSO;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Authorizes and fetches the user. The first sign-in on a platform makes up a user
     * (id = platform name + counter); later calls answer with the same user.
     */
    public void showUser(String account) {
        final PlatformActionListener l = listener;
        if (db.getUserId() == null) {
            int n = COUNTER.incrementAndGet();
            db.fill(name.toLowerCase() + "-token-" + n, name.toLowerCase() + "-" + n,
                    name + "用户" + n, iconFor(name), null);
        }
        final HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("userId", db.getUserId());
        res.put("userName", db.getUserName());
        res.put("userIcon", db.getUserIcon());
        if (l == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }

    /** A small one-colour PNG as a data: URL (no host is called). */
    private static String iconFor(String name) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.HSVToColor(new float[]{(name.hashCode() & 0xff) * 360f / 256f, 0.5f, 0.9f}));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
