// Stand-in for Umeng's configuration entry (com.umeng.umsdk:common, not usable under Robolectric): an
// analytics host; it only notes that it was set up.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) { Log.d("UMConfigure", "pre-init " + channel); }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d("UMConfigure", "init " + channel);
    }

    public static void setLogEnabled(boolean enabled) { }
}
