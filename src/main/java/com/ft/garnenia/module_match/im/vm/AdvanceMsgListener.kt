package com.ft.garnenia.module_match.im.vm

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Hands the messages of the view model's live group, and of the global group "-10000" (system
 * messages such as rollbacks), to handleMsg. The payload is the JSON text of the message, sent as
 * a text message or as custom data.
 */
internal class AdvanceMsgListener(private val vm: ImVM) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        val groupId = msg.groupID ?: return
        if (groupId != vm.groupId && groupId != "-10000") return
        val json = msg.textElem?.text ?: msg.customElem?.data?.let { String(it, Charsets.UTF_8) } ?: return
        vm.handleMsg(arrayOf(json))
    }
}
