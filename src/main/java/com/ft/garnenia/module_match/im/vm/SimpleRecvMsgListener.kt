package com.ft.garnenia.module_match.im.vm

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Text messages of the view model's live group only; each text is one message JSON for handleMsg.
 */
internal class SimpleRecvMsgListener(private val vm: ImVM) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        if (msg.groupID != vm.groupId) return
        val text = msg.textElem?.text ?: return
        vm.handleMsg(arrayOf(text))
    }
}
