// Stand-in for VasDolly (com.tencent.vasdolly:helper, not served): reads the channel that a channel build writes into
// the APK's signing block. An APK without one (every build here) has no channel: null, as with the library.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
