/*
 * Applies a new live cover state to the match detail screen. It updates the matching room's status
 * in the shared list and refreshes the room list, then adjusts the activity's second page, tab
 * pin, cover view and live manager in that order.
 */
package com.ft.garnenia.module_match.detail

import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.module_match.bean.LiveCoverState
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.detail.football_detail.live.bindCover

/**
 * 数据更新
 */
internal class LiveCoverStateAction(
    private val list: List<Lives>,
    private val activity: AbstractMatchDetailActivityV2<*>,
) : (LiveCoverState, Lives?) -> Unit {
    override fun invoke(liveState: LiveCoverState, lives: Lives?) {
        updateLiveCover(liveState, lives)
    }

    private fun updateLiveCover(liveState: LiveCoverState, lives: Lives?) {
        (list.firstOrNull { it.id == lives?.id } ?: list.firstOrNull())?.apply {
            liveStatus = lives?.liveStatus ?: -1
        }
        activity.binding.liveRoom.rvLive.adapter?.notifyDataSetChanged()
        LogUtils.i("buildLiveChatRoomFragment: detail = $lives")
        activity.run {
            secondPageVisible = liveState.showCover
            pinCollapsingTabLayout()
            binding.includeCover.bindCover(liveState, lives, onPayRetry = LivePayCheckAction(lives,this))
            liveManager.onLiveStateChange(liveState, lives)
        }
    }
}
