// Stand-in for the Umeng/ACCS push SDK, which no registry here serves and whose service is remote: only the
// members this app calls (app.helper.PushHelper).
package com.umeng.commonsdk;

import android.content.Context;

/** Holds the app key; init() with a key marks the SDK ready for PushAgent.register. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean initialized;

    public static synchronized void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
    }

    public static synchronized void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        initialized = appkey != null && !appkey.isEmpty();
    }

    public static synchronized boolean isInit() {
        return initialized;
    }
}
