/*
 * Declares two TheRouter flow tasks: lib_track_init runs after application_init_task and only
 * logs, while lib_track_record_app_install waits on taskTrackAppInstall and does nothing.
 */
package com.ft.garnenia.lib_track

import android.content.Context
import android.util.Log
import com.therouter.app.flowtask.lifecycle.FlowTask

@FlowTask(
    taskName = "lib_track_init",
    dependsOn = "application_init_task"
)
fun initTrackTask(context: Context) {
    Log.i("AAA", "taskTrackAppInstall: init------")
}


@FlowTask(
    taskName = "lib_track_record_app_install",
    dependsOn = "taskTrackAppInstall"
)
fun recordAppInstallTask(context: Context) {
}
