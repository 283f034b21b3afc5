/*
 * A click callback that marks the live player's small window as showing and stores float video
 * info for the match. It passes 0L first, then the match id, the match type, and the rtmp URL, or
 * an empty string when liveUrl or rtmp is null.
 */
package com.ft.garnenia.module_match.detail

import com.example.lib_player.floatview.api.FloatVideoInfoBean
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.live.LiveDetailPlayerManager

internal class OnVideoLiveClickAction(
    private val bean: MatchDetailBean
) : () -> Unit {

    override fun invoke() {
        LiveDetailPlayerManager.smallWindowShowing = true
        LiveDetailPlayerManager.floatVideoInfo = FloatVideoInfoBean(
            0L,
            bean.matchID,
            bean.matchType,
            bean.liveUrl?.rtmp ?: ""
        )
    }
}
