/*
 * Passes an event's `isSupport` flag and `supportNum` count to the fragment's like state, and
 * missing keys read as false and 0.
 */
package com.ft.garnenia.module.info.activity.detail

import android.os.Bundle

/**
 * 点赞状态观察者
 */
internal class LikeStateObserver(
    private val fragment: BaseVideoDetailFragment<*>
) : (Bundle) -> Unit {
    override fun invoke(t: Bundle) {
        fragment.updateLikeState(
            t.getBoolean("isSupport"),
            t.getInt("supportNum")
        )
    }
}
