// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the screen sizes the callers
// ask for, under the shrunk names they use (A: the window height, t: the window width).
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int A(Context context) {
        return getAppHeight(context);
    }

    public static int t(Context context) {
        return getAppWidth(context);
    }
}
