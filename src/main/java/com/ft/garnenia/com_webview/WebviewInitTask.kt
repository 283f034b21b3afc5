/*
 * Startup task, run synchronously after HttpXInitComplete, that checks and updates the locally
 * stored H5 files.
 */
package com.ft.garnenia.com_webview

import android.content.Context
import com.therouter.app.flowtask.lifecycle.FlowTask

@FlowTask(dependsOn = "HttpXInitComplete", async = false, taskName = "web_init")
fun webViewInitTask(context: Context) {
    H5SourceManager.checkAndUpdateLocalFile(context)
}
