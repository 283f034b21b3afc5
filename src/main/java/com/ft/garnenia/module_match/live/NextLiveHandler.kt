/*
 * Handles a next-live push that arrives as a parcelable SocketMsgLiveSchemeData under "next_live",
 * acting only when its live_id matches the current live.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle
import com.ft.garnenia.module_match.bean.SocketMsgLiveSchemeData
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 处理当前直播的下一场直播推送
 */
internal class NextLiveHandler(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        val nextLive = it.getParcelable<SocketMsgLiveSchemeData>("next_live") ?: return
        val liveId = nextLive.info.live_id
        val currentLiveId = fragment.viewModel.lives?.id
        if (currentLiveId != liveId) return

        // During fullscreen playback the dialog is deferred by storing the next live in
        // pendingNextLive; otherwise it is shown at once.
        if (GSYVideoManager.isFullState(fragment.requireActivity())) {
            fragment.pendingNextLive = nextLive.next_live
        } else {
            fragment.showNextLiveDialog(nextLive.next_live)
        }
    }
}
