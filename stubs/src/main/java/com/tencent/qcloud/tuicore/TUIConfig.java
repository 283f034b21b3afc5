// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): the application
// context the TUIKit classes read their resources from.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class TUIConfig {
    private static Context appContext;

    /** The application; taken from the running process the first time it is asked for. */
    public static synchronized Context getAppContext() {
        if (appContext == null) {
            appContext = Utils.getApp();
        }
        return appContext;
    }

    public static synchronized void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
