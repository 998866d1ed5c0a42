// Stand-in for MobTech ShareSDK: hands out one Platform per name.
package cn.sharesdk.framework;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike ShareSDK, platforms here invent their users locally and never sign in through the social
 * service.
 */
public final class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();
    private static WeakReference<Activity> sActivity;

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<Activity>(activity);
    }
}
