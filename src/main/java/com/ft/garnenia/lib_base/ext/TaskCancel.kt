/*
 * Removes a runnable posted to the view; when a flag array is given, flag[0] records whether
 * removeCallbacks reported a pending callback removed.
 */
package com.ft.garnenia.lib_base.ext

import android.view.View

/**
 * 延迟任务取消工具
 */
class TaskCancel(
    val view: View,
    val runnable: Runnable,
    val flag: Array<Boolean>? = null
) : Cancelable {
    override fun cancel() {
        val result = view.removeCallbacks(runnable)
        flag?.apply {
            this[0] = result
        }
    }
}
