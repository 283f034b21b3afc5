/*
 * Suspends three seconds, then calls restartApp on the main dispatcher; cancelling the coroutine
 * during the delay skips the restart.
 */
package com.ft.garnenia.test

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedRestart(it: TestActivity) {
    delay(3000) // 等待3秒
    withContext(Dispatchers.Main) {
        it.restartApp()
    }
}
