/*
 * Holds one hint string that the broadcast row binder reads through hintText.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

data class ChatRoomBroadcastWrapper(private val hint: String) {
    val hintText: String
        get() = hint
}
