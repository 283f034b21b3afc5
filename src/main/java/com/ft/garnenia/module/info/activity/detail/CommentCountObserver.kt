/*
 * Reads `commentNum` from each event, or 0 when it is absent, and passes it to the fragment's
 * comment count.
 */
package com.ft.garnenia.module.info.activity.detail

import android.os.Bundle

/**
 * 评论数量观察者
 */
internal class CommentCountObserver(
    private val fragment: BaseVideoDetailFragment<*>
) : (Bundle) -> Unit {
    override fun invoke(t: Bundle) {
        fragment.updateCommentCount(t.getInt("commentNum", 0))
    }
}
