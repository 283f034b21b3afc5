/*
 * Applies a follow-state event to every list item with a matching expert id and refreshes each
 * match's follow button.
 */
package com.ft.garnenia.module.info.activity.detail

import android.os.Bundle
import com.ft.garnenia.lib_base.bean.InfoBeanWrapper

/**
 * 关注状态观察者
 */
internal class FollowStateObserver(
    private val fragment: BaseVideoDetailFragment<*>
) : (Bundle) -> Unit {
    override fun invoke(t: Bundle) {
        // Events with a missing or non-numeric id, or an id of -1, are dropped.
        val id = t.getString("id") ?: return
        val expertId = id.toLongOrNull() ?: return
        if (expertId == -1L) return
        // Only a case-insensitive "true" counts as followed, and a missing key counts as not
        // followed.
        val isFollow = t.getString("isSubscribe")?.toBoolean() ?: false
        fragment.listAdapter.data.forEachIndexed { index, any ->
            if (any is InfoBeanWrapper && any.data?.expertId == expertId) {
                any.data?.isFollow = isFollow
                fragment.updateFollowButton(index)
            }
        }
    }
}
