/*
 * Measures wall-clock time from start() to logElapsed() through two shared global fields, so
 * overlapping measurements overwrite each other.
 */
package com.ft.garnenia.lib_base.utils

import android.util.Log

object TimeCountUtil {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var endTime: Long = 0
    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun logElapsed() {
        endTime = System.currentTimeMillis()
        Log.i("AAA-TimeCountUtil", "expend time: ${endTime - startTime}")
    }

}
