/*
 * Sends messages to the Android log under one tag, one priority per level, and drops a message
 * when logging is off or its level compares below the shared minimum level, which NConfig can
 * change at runtime for every caller.
 */
package com.ft.garnenia.lib_network.n_config

import android.util.Log

object Logger {
    const val TAG = "NConfig"
    var enabled = true
    var level = LogLevel.DEBUG

    fun debug(message: String) {
        log(message, LogLevel.DEBUG)
    }

    fun info(message: String) {
        log(message, LogLevel.INFO)
    }

    fun warn(message: String) {
        log(message, LogLevel.WARNING)
    }

    fun error(message: String) {
        log(message, LogLevel.ERROR)
    }

    fun log(message: String, msgLevel: LogLevel) {
        if (!enabled || msgLevel < level) return

        when (msgLevel) {
            LogLevel.DEBUG -> Log.d(TAG, message)
            LogLevel.INFO -> Log.i(TAG, message)
            LogLevel.WARNING -> Log.w(TAG, message)
            LogLevel.ERROR -> Log.e(TAG, message)
        }
    }
}
