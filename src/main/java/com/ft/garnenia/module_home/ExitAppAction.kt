/*
 * Blocks the calling thread for one second, then exits the app.
 */
package com.ft.garnenia.module_home

import com.blankj.utilcode.util.AppUtils

object ExitAppAction : () -> Unit {
    override fun invoke() {
        Thread.sleep(1_000)
        AppUtils.exitApp()
    }
}
