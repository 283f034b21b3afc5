/*
 * Lists the chat-room menu actions, each with a Chinese label and a language key that MLang
 * resolves when called.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import com.jalrevik.lib_multilanguage.provider.MLang

enum class LiveChatRoomAction(val desc: String, val langKey: String) {
    Delete("删除", "Delete"),
    Report("举报", "report");

    fun getLocalizedText(): String {
        return MLang.getString(langKey)
    }
}
