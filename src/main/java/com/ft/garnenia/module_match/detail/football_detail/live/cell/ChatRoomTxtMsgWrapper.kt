/*
 * Wraps a BaseIMMsg as a chat-room row item and exposes it read-only as message.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import com.ft.garnenia.module_match.im.bean.BaseIMMsg

data class ChatRoomTxtMsgWrapper(private val rawMsg: BaseIMMsg) {

    val message: BaseIMMsg
        get() = rawMsg
}
