package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 客服会话未读数
 */
data class UnreadCount(
    @SerializedName("unread_count")
    val unreadCount: Int,
)
