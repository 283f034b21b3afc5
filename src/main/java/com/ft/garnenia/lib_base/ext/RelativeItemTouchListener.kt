/*
 * Starts and stops scroll mirroring between two RecyclerViews. A finger down on rv while another
 * is idle records rv's scroll offsets and attaches selfScrollListener. A finger up with unchanged
 * offsets detaches it, while a real scroll leaves it attached for that listener to remove. The
 * idle check on another keeps both lists from driving each other at once.
 */
package com.ft.garnenia.lib_base.ext

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RelativeItemTouchListener(
    private val selfScrollListener: RecyclerView.OnScrollListener,
    private val another: RecyclerView
) : RecyclerView.SimpleOnItemTouchListener() {

    private var lastScrollY: Int = 0
    private var lastScrollX: Int = 0

    /**
     * Returning false never takes over the gesture, so onTouchEvent would not otherwise be called;
     * forwarding here while rv is idle is what feeds it the down and up events.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            onTouchEvent(rv,e)
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (e.action == MotionEvent.ACTION_DOWN && another.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            lastScrollY = rv.scrollY
            lastScrollX = rv.scrollX
            rv.addOnScrollListener(selfScrollListener)
        } else if (e.action == MotionEvent.ACTION_UP) {
            //只有手指抬起才判断滑动
            //判断只要不是滑动，则移除监听
            if (rv.scrollY == lastScrollY && rv.scrollX == lastScrollX) {
                rv.removeOnScrollListener(selfScrollListener)
            }
        }
    }
}
