/*
 * Applies a follow-state change to the current live's first commentator and refreshes the floating
 * menu, but only when the Bundle's id matches that commentator.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class FollowStateUpdate(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Both values arrive as strings: a missing id becomes 1, a missing isSubscribe becomes
        // false, and "TRUE" gives true while "yes" gives false.
        val id = bundle.getString("id")?.toLong() ?: 1L
        val isSubscribe = bundle.getString("isSubscribe")?.toBoolean() ?: false

        // 更新主播对应的本地数据
        val currentData = fragment.viewModel.lives
        val currentCommentator = currentData?.commentators?.get(0)
        if (currentCommentator != null && id == currentCommentator.id) {
            currentCommentator.isSubscribe = isSubscribe
            // 刷新主播菜单的数据
            fragment.binding.llFloatView.updateFollowState(
                liveDetail = fragment.viewModel.lives,
                it = null,
                mId = id,
                mIsSubscribe = isSubscribe
            )
        }
    }
}
