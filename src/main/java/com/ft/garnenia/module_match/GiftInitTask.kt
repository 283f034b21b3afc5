/*
 * Registers a non-async startup task that runs after "HttpXInitComplete" and starts gift animation
 * prefetching.
 */
package com.ft.garnenia.module_match

import android.content.Context
import android.util.Log
import com.therouter.app.flowtask.lifecycle.FlowTask

@FlowTask(
    async = false,
    dependsOn = "HttpXInitComplete",
    taskName = "gift_init",
)
fun initGiftTask(context: Context) {
    Log.i("AAA", "GiftInitTask: ")
    GiftFileTools.checkAndInitGiftFile(context)
}
