/*
 * Pairs a KBServiceData entry with an optional ConversationInfo, which may be null.
 */
package com.ft.garnenia.module_user.bean

import com.ft.garnenia.lib_base.bean.KBServiceData
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

data class KBSreviceChatItemWrraper(
    val aideData:KBServiceData,
    val conversationInfo:ConversationInfo?
)
