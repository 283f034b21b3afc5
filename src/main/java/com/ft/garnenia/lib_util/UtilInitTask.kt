/*
 * Registers a synchronous startup task that runs after TheRouter's initialization task and
 * initializes Toaster with the application.
 */
package com.ft.garnenia.lib_util

import android.app.Application
import android.content.Context
import com.hjq.toast.Toaster
import com.therouter.app.flowtask.lifecycle.FlowTask

@Suppress("UNUSED")
@FlowTask(
    async = false,
    dependsOn = "TheRouter_Initialization",
    taskName = "lib_util_init"
)
fun initToaster(context: Context) {
    // The cast throws ClassCastException unless the context passed is the Application itself.
    Toaster.init(context as Application)
}
