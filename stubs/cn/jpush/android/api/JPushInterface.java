// Stand-in for JPush: registers nothing and sends nothing; keeps the alias and tags in memory for tests to read.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String sAlias;
    private static volatile Set<String> sTags = Collections.emptySet();
    private static volatile boolean sInited;
    private static volatile boolean sDebug;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        sInited = true;
    }

    public static boolean isInited() {
        return sInited;
    }

    public static void setAliasAndTags(Context context, final String alias, Set<String> tags,
                                       final TagAliasCallback callback) {
        sAlias = alias;
        final Set<String> kept = tags == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new LinkedHashSet<String>(tags));
        sTags = kept;
        if (callback != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, kept);
                }
            });
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    /** No device is registered with a push server, so there is no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** The alias last set (null when none or deleted). */
    public static String currentAlias() {
        return sAlias;
    }

    public static Set<String> currentTags() {
        return sTags;
    }
}
