/*
 * Wraps a replaceable list of ConversationInfo items as one value.
 */
package com.ft.garnenia.module_user.bean

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

data class KBSreviceChatModuleWrraper(
    var list:List<ConversationInfo>
)
