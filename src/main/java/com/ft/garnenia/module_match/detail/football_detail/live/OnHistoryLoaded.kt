/*
 * Merges a loaded page of chat room history into the view model's message list, but only if the
 * room and chat group are still the current ones. Each entry is parsed from JSON, filtered, and
 * wrapped as a gift or text cell. The cells are then inserted at index 2 in reversed order.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomGiftMsgWrapper
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomTxtMsgWrapper
import com.ft.garnenia.module_match.im.bean.BaseIMMsg
import com.ft.garnenia.module_match.im.bean.ChatRoomHistoryBean
import com.google.gson.Gson

internal fun LiveChatRoomVM.onHistoryLoaded(roomId: Long, chatRoomId: String, result: Response<ListResponse<ChatRoomHistoryBean>>) {
    // Ignore results that arrive after the room has changed
    if (roomId == lives?.id && chatRoomId == groupId) {
        val response = result.data
        try {
            // Paging continues only when this page held at least 20 entries; a null response or
            // null list counts as 0.
            canLoadHistory = response != null && response.list?.size ?: 0 >= 20

            dataList.addAll(2, response?.list?.reversed()?.filter {
                try {
                    val baseIMMsg = Gson().fromJson(it.content, BaseIMMsg::class.java)
                    val newAuditSwitch = CommonStore.getNewAuditSwitch()
                    // An event 11 message survives only when the audit switch status is "n"; a
                    // parse failure drops the entry.
                    return@filter baseIMMsg.event != 11 || newAuditSwitch?.status.equals("n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@filter false
            }?.map {
                val baseIMMsg = Gson().fromJson(it.content, BaseIMMsg::class.java)
                // Event 6 becomes a gift cell, and any other event becomes a text cell.
                if (baseIMMsg.event == 6) {
                    ChatRoomGiftMsgWrapper(baseIMMsg)
                } else {
                    ChatRoomTxtMsgWrapper(baseIMMsg)
                }
            }?.toMutableList() ?: mutableListOf())
            // Emits 1011 only for the first page.
            if (mPage <= 1) {
                emit(1011)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
