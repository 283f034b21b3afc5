/*
 * Parses socket payloads into BMatchEventVo and drops repeated payloads and events for other
 * matches. It then handles the newest pending event on the main thread, at most once every 4
 * seconds. currentKey, lastEvent and subscribed are fragment state shared across calls. Only the
 * call that sets subscribed runs the loop, while later calls just replace lastEvent.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AbsBRealTimeFragment.handleSocketMsg(msg: SocketMsg) {
    // A raw payload equal to the previous one is skipped before any parsing.
    if (currentKey == msg.data) {
        return
    }
    currentKey = msg.data ?: ""
    val vo = msg.data?.let {
        try {
            GsonUtils.fromJson<BMatchEventVo>(
                it,
                object : TypeToken<BMatchEventVo?>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // With no match detail loaded, the id is compared with -1L.
    if (vo == null || vo.matchId != (viewModel.matchDetail?.matchID ?: -1L)) {
        return
    }
    lastEvent = vo

    // Another call is already looping and will pick up this lastEvent after its current delay.
    if (subscribed) return

    subscribed = true
    // Handle only the latest pending event, at most one every 4 seconds
    try {
        while (true) {
            if (lastEvent == null) {
                subscribed = false
                break
            }
            val tlive = lastEvent
            lastEvent = null
            tlive?.let {
                withContext(Dispatchers.Main) {
                    handleRealTimeSubscribeData(it)
                }
                delay(4000L)
            }
        }
    } finally {
        // Also cleared when the loop is cancelled or handling throws, so the next payload runs it.
        subscribed = false
    }
}
