// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served): the OAID comes from a phone
// maker's identifier service, which this machine has none of, so OAID is never supported and a request reports an error.
// The callers use the shrunk names w (supportedOAID) and l (getOAID) as well.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static boolean w(Context context) {
        return supportedOAID(context);
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }

    public static void l(Context context, IGetter getter) {
        getOAID(context, getter);
    }
}
