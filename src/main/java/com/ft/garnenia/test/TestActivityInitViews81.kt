/*
 * Suspends three seconds before switching to the main dispatcher to call restartApp on
 * TestActivity.
 */
package com.ft.garnenia.test

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TestActivity.restartAfterDelayInitViews8() {
    delay(3000) // Wait for 3 seconds
    withContext(Dispatchers.Main) {
        restartApp()
    }
}
