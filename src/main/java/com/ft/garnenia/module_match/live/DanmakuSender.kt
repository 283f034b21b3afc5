/*
 * Sends the Bundle's "danmakuStr" text through the view model; missing or empty text is silently
 * dropped.
 */
package com.ft.garnenia.module_match.live

import android.os.Bundle

internal class DanmakuSender(
    private val fragment: LiveChatRoomFragment
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        val danmakuStr = it.getString("danmakuStr")
        if (danmakuStr.isNullOrEmpty()) return
        fragment.viewModel.sendTxtMsg(danmakuStr)
    }
}
