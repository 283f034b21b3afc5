package com.example.lib_player.floatview

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * 悬浮窗权限检查
 */
object FloatWindowUtil {

    /**
     * 是否有悬浮窗权限（Android 6.0 以下安装时即授予）
     */
    @JvmStatic
    fun hasFloatWindowPermission(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }

    /**
     * 能否显示悬浮窗（同 hasFloatWindowPermission）
     */
    @JvmStatic
    fun canShowFloatWindow(context: Context): Boolean = hasFloatWindowPermission(context)

    /**
     * 能否显示悬浮窗（同 hasFloatWindowPermission）
     */
    @JvmStatic
    fun canShowFloat(context: Context): Boolean = hasFloatWindowPermission(context)
}
