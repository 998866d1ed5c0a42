/*
 * Reads screen size from the given context's display metrics and converts pixels to
 * density-independent units.
 */
package com.hn.shanluo.image.processing.csj.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸换算（广告请求的期望尺寸用）。
 */
public class UIUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    //屏幕宽度（dp）
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = metrics(context);
        // A density of zero or less counts as 1 so the division always has a positive divisor;
        // e.g. 1080px at density 2.75 gives about 392.7dp.
        float density = dm.density <= 0 ? 1f : dm.density;
        return dm.widthPixels / density;
    }

    //屏幕宽度（px）
    public static int getScreenWidthInPx(Context context) {
        return metrics(context).widthPixels;
    }

    //屏幕高度（px）
    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    //px 转 dp，如密度 3 时 2400px → 800dp
    public static float px2dip(Context context, float pxValue) {
        float density = metrics(context).density;
        // Same zero-density guard as getScreenWidthDp.
        return pxValue / (density <= 0 ? 1f : density);
    }
}
