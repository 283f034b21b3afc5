/*
 * Wraps one raw IM message that the gift row binder reads through rawMsgValue.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import com.ft.garnenia.module_match.im.bean.BaseIMMsg

data class ChatRoomGiftMsgWrapper(private val rawMsg: BaseIMMsg) {
    val rawMsgValue: BaseIMMsg
        get() = rawMsg
}
