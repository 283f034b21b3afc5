package com.ft.garnenia.module_match.live

import android.view.View
import com.ft.garnenia.lib_base.bean.BannerBean
import com.therouter.TheRouter

internal class LiveChatRoomNoticeClickListener(
    private val bean: BannerBean,
    private val fragment: LiveChatRoomFragment
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        val jumpUrl = bean.jumpUrl
        // A null or empty jump URL makes the click do nothing.
        if (!jumpUrl.isNullOrEmpty()) {
            val matchId = fragment.viewModel.lives?.matchID ?: 0L
            val liveId = fragment.viewModel.lives?.id ?: 0L
            // Skip navigation when the notice points to the live room that is already open
            if (jumpUrl.contains("kqiu3://live")) {
                // A matchID of 0, including when no live is loaded, falls back to matching the
                // live id; both checks are plain substring matches on the URL.
                if (matchId == 0L) {
                    if (jumpUrl.contains(liveId.toString())) {
                        return
                    }
                } else {
                    if (jumpUrl.contains(matchId.toString())) {
                        return
                    }
                }
            }
            TheRouter.build(jumpUrl)
                .withString("sourcePage", "直播间通知")
                .navigation()
        }
    }

}
