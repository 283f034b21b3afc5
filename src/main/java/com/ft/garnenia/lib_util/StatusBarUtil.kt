/*
 * Colors an activity's status bar: it clears the translucent-status flag and turns on system-bar
 * background drawing, which the window needs before statusBarColor shows.
 */
package com.ft.garnenia.lib_util

import android.app.Activity
import android.view.WindowManager

object StatusBarUtil {

    /**
     * 设置状态栏颜色
     */
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
