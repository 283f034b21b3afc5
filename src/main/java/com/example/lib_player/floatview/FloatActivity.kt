package com.example.lib_player.floatview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log

/**
 * 透明页面：打开系统的悬浮窗权限设置，返回后把结果交给等待的 PermissionListener
 */
class FloatActivity : Activity() {

    companion object {
        private const val TAG = "FloatActivity"
        private const val REQUEST_OVERLAY_PERMISSION = 756

        /** 等待本次申请结果的回调；申请进行中再次调用只加入等待，不重复打开设置页 */
        private val listeners = mutableListOf<PermissionListener>()

        /**
         * 申请悬浮窗权限。已有权限时直接回调 onSuccess。
         */
        @JvmStatic
        fun requestPermission(context: Context, listener: PermissionListener) {
            if (FloatWindowUtil.hasFloatWindowPermission(context)) {
                listener.onSuccess()
                return
            }
            listeners.add(listener)
            if (listeners.size > 1) {
                return
            }
            val intent = Intent(context, FloatActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private fun dispatchResult(granted: Boolean) {
            val waiting = listeners.toList()
            listeners.clear()
            waiting.forEach { if (granted) it.onSuccess() else it.onFail() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            return
        }
        try {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")),
                REQUEST_OVERLAY_PERMISSION
            )
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "no overlay permission settings page", e)
            dispatchResult(FloatWindowUtil.hasFloatWindowPermission(this))
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OVERLAY_PERMISSION) {
            // 设置页不返回结果码，以返回后的实际权限为准
            dispatchResult(FloatWindowUtil.hasFloatWindowPermission(this))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 未等到结果就关闭时（如被系统回收），等待的回调按当前权限回复，不会一直挂起
        if (isFinishing) {
            dispatchResult(FloatWindowUtil.hasFloatWindowPermission(this))
        }
    }
}
