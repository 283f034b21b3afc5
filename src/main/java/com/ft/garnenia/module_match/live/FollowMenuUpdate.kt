/*
 * Passes the Bundle to the floating menu to update its follow state, then marks the current live's
 * first commentator as subscribed.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class FollowMenuUpdate(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        fragment.binding.llFloatView.updateFollowState(
            liveDetail = fragment.viewModel.lives,
            it = it
        )
        // 更新主播对应的本地数据
        val currentData = fragment.viewModel.lives
        val currentCommentator = currentData?.commentators?.get(0)
        currentCommentator?.isSubscribe = true
    }
}
