// Stand-in for the Lebo (HPplay) cast SDK's LeLog (vendor AAR, not served): the SDK's log.
package com.hpplay.common.utils;

import android.util.Log;

public class LeLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
