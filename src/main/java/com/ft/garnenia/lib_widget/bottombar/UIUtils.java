/*
 * Two helpers for the bottom bar: dp to whole pixels, rounded by adding 0.5 before truncation, and
 * drawable lookup through ContextCompat, where resource id 0 returns null without a lookup.
 */
package com.ft.garnenia.lib_widget.bottombar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 尺寸与资源工具，供底部菜单使用
 */
public class UIUtils {

    /**
     * dp 转 px，四舍五入到整数像素
     */
    public static int dip2Px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 资源id为0时表示没有图标，返回null
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }
}
