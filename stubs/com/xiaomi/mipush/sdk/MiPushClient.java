// Stand-in for Xiaomi MiPush: registers nothing, so there is no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
