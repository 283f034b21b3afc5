/*
 * Keeps the latest Bundle for one subscriber and hands it to onMessage on the main thread. This
 * happens right away on submit when bound to ON_ANY, or otherwise when the bound lifecycle event
 * is reported. Version counters make each batch of submits deliver at most once, and dispose only
 * stops new posts.
 */
package com.ft.garnenia.com_messenger

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle

abstract class Observer {

    @JvmField
    var event: Lifecycle.Event = Lifecycle.Event.ON_ANY

    val data = Bundle()

    var disposed = false
    var dispatchedVersion = 0
    var pendingVersion = 0

    @MainThread
    abstract fun onMessage(msg: Bundle)

    fun bindEvent(targetEvent: Lifecycle.Event) {
        event = targetEvent
    }

    fun submit(value: Bundle) {
        data.clear()
        data.putAll(value)
        pendingVersion++
        if (event == Lifecycle.Event.ON_ANY) {
            scheduleDispatch()
        }
    }

    fun onLifecycleEvent(currentEvent: Lifecycle.Event) {
        if (currentEvent == event) {
            scheduleDispatch()
        }
    }

    // 仅当有未派发的新消息时，切到主线程回调一次
    fun scheduleDispatch() {
        if (disposed) return
        // Two submits before ON_RESUME make pendingVersion 2, so one post delivers the second
        // Bundle and a later ON_RESUME posts nothing.
        if (dispatchedVersion != pendingVersion) {
            dispatchedVersion = pendingVersion
            Handler(Looper.getMainLooper()).post {
                // The shared Bundle is read when the runnable runs, so a submit in between
                // replaces what is delivered.
                onMessage(data)
            }
        }
    }

    fun dispose() {
        disposed = true
    }


}
