/*
 * Holds one chat-room history entry that cannot be changed, and every field must be given.
 */
package com.ft.garnenia.module_match.im.bean

data class ChatRoomHistoryBean(
    val avatar: String,
    val content: String,
    val id: Long,
    val member_id: Long,
    val nick_name: String,
    val time: Int
)
