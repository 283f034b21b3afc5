/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncating;
 * dp2px only forwards to dpToPx.
 */
package com.ft.garnenia.lib_util;

import android.content.Context;

public class DpUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
