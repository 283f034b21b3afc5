// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang:Android_CN_OAID, not served): the OAID comes from a phone
// maker's identifier service, which this machine has none of, so OAID is never supported and a request reports an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
