/*
 * Debounces clicks: every click is first reported to Tracker, then goes to onSafeClick if at least
 * interval ms have passed since the last accepted click, otherwise to onRapidClick.
 */
package com.ft.garnenia.lib_base.ext

import android.view.View
import com.bytedance.applog.tracker.Tracker
import kotlin.math.abs

abstract class SafeOnClickListener(private val interval: Long) : View.OnClickListener {
    private var lastClickTime: Long = 0

    abstract fun onSafeClick(v: View?)

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // With interval 500, a click 300 ms after an accepted one goes to onRapidClick. The first
        // click always passes because lastClickTime starts at 0.
        if (abs(System.currentTimeMillis() - lastClickTime) >= interval) {
            onSafeClick(v)
            // The timestamp is taken after onSafeClick returns, so the window is measured from the
            // end of the handler.
            lastClickTime = System.currentTimeMillis()
        } else {
            onRapidClick(v)
        }
    }

    /**
     * 如果需要对快速点击时间处理
     * @param v
     */
    open fun onRapidClick(v: View?) {}
}
