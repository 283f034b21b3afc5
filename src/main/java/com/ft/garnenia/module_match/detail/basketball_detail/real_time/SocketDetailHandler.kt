package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.lib_base.socket.ext.SocketMsg
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AbsBRealTimeFragment.handleSocketMsg(it: SocketMsg?) {
    val bean = try {
        GsonUtils.fromJson<MatchDetailBean>(it?.data,
            object : TypeToken<MatchDetailBean>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // Unparseable messages and messages for another match are dropped; with no match detail
    // loaded, the id is compared against -1.
    if (bean == null || bean.matchID != viewModel.matchDetail?.matchID ?: -1L) {
        return
    }
    detailQueue.put(bean)
    // Only one caller drains the queue; later messages are only enqueued and picked up by the loop
    // already running.
    if (refreshing) return
    refreshing = true
    // Apply queued updates on the main thread, one every 3 seconds
    try {
        while (detailQueue.peek() != null) {
            withContext(Dispatchers.Main) {
                onLoopDataChanged(detailQueue.poll())
            }
            delay(3000L)
        }
    } finally {
        // Also cleared when the loop is cancelled or an update throws, so the next message drains.
        refreshing = false
    }
}
