/*
 * Waits three seconds, then switches to the main dispatcher so the activity restart runs on the UI
 * thread.
 */
package com.ft.garnenia.test

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun restartAppAfterDelay4(activity: TestActivity) {
    // 等待3秒
    delay(3000)
    // 在主线程重启应用
    withContext(Dispatchers.Main) {
        activity.restartApp()
    }
}
