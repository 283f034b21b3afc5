package com.example.lib_player.floatview

/**
 * 悬浮窗权限申请结果
 */
interface PermissionListener {
    fun onSuccess()

    fun onFail()
}
