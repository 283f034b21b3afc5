// Stand-in for Umeng share (com.umeng.umsdk:share-core / share-wx, not served): a share host;
// the application context the share SDK keeps (the running Application).
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfigInternal {

    public static Context context = currentApplication();

    private DeviceConfigInternal() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
