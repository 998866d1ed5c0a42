// Stand-in for MVVMHabit: key/value storage in the application's SharedPreferences.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {
    private static final String DEFAULT_NAME = "spUtils";
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();
    private final Context context;
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        context = Utils.getContext();
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        SPUtils spUtils = SP_UTILS_MAP.get(DEFAULT_NAME);
        // A new Application (Utils.init with another context) gets its own preferences.
        if (spUtils == null || spUtils.context != Utils.getContext()) {
            spUtils = new SPUtils(DEFAULT_NAME);
            SP_UTILS_MAP.put(DEFAULT_NAME, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /** The stored long, or -1 when the key is absent. */
    public long getLong(String key) {
        return sp.getLong(key, -1L);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
