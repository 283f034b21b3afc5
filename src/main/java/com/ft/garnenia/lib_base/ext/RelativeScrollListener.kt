/*
 * Copies this list's scroll deltas onto otherRecycler and detaches itself once the list settles,
 * so mirroring lasts for one gesture or fling until a touch attaches it again.
 */
package com.ft.garnenia.lib_base.ext

import androidx.recyclerview.widget.RecyclerView

/**
 * 滑动视图事件监听器
 */
class RelativeScrollListener(
    private val otherRecycler: RecyclerView) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE)
            recyclerView.removeOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        otherRecycler.scrollBy(dx,dy)
    }
}
