/*
 * Timer task that removes a window overlay held by TestActivity when the timer fires. run posts
 * the removal to the UI thread of the activity stored in the shared reference. removeOverlay
 * detaches the remote content view, clears the shared WindowManager reference, and resets the
 * activity's overlay fields and notice timer.
 */
package com.ft.garnenia.test

import android.app.Activity
import android.view.WindowManager
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class TestActivityInitViews52Task(
        private val activityRef: Ref.ObjectRef<Activity>,
        private val windowManagerRef: Ref.ObjectRef<WindowManager?>,
        private val activity: TestActivity
) : TimerTask() {

    companion object {
        fun removeOverlay(
                windowManagerRef: Ref.ObjectRef<WindowManager?>,
                activity: TestActivity) {
            val windowManager = windowManagerRef.element
            // A null reference means the overlay was already removed, so repeated calls do
            // nothing.
            if (windowManager != null) {
                windowManager.removeViewImmediate(activity.remoteContentView)
                windowManagerRef.element = null
                activity.remoteContentView = null
                activity.remoteAttached = false
                activity.noticeTimer?.cancel()
                activity.noticeTimer = null
            }
        }
    }

    override fun run() {
        // View removal must happen on the UI thread, while TimerTask runs on the timer's
        // background thread.
        activityRef.element.runOnUiThread {
            removeOverlay(windowManagerRef, activity)
        }
    }
}
