/*
 * Ignores the event's contents and re-runs page selection for the current position with the flag
 * set to true. Events that arrive while the fragment is not resumed are dropped, not deferred.
 */
package com.ft.garnenia.module.info.activity.detail

import android.os.Bundle

/**
 * 页面处于前台时，收到事件后重新选中当前视频页
 */
internal class ResumedObserver(
    private val fragment: BaseVideoDetailFragment<*>
) : (Bundle) -> Unit {
    override fun invoke(t: Bundle) {
        if (fragment.isResumed) {
            fragment.onVideoPageSelected(fragment.currentPosition, true)
        }
    }
}
