// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): opens an
// activity of the app by its simple class name, and takes the IM events the chat modules post.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Map;

public class TUICore {
    private static final String TAG = "TUICore";

    /**
     * Starts the activity declared in the app's manifest whose class is named activityName (as
     * "ExpertDetailActivity"), with param as extras. Returns false when none is declared.
     */
    public static boolean startActivity(String activityName, Bundle param) {
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = TUIConfig.getAppContext();
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.w(TAG, "no activity named " + activityName);
            return false;
        }
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), className));
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    private static String findActivity(Context context, String activityName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "package not found", e);
        }
        return null;
    }

    /** No TUIKit module of this build listens to these events, so they are only logged. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        Log.i(TAG, "event " + key + "/" + subKey);
    }
}
