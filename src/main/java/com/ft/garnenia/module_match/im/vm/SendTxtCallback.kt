package com.ft.garnenia.module_match.im.vm

/**
 * Assembles the message JSON from the text it is given and hands it to sendMsgToIM together with
 * the original content.
 */
internal class SendTxtCallback(
    private val assembleMsg: (String) -> String,
    private val content: String,
    private val sendMsgToIM: (String, String) -> Unit
) : (String) -> Unit {
    override fun invoke(msg: String) {
        sendMsgToIM(content, assembleMsg(msg))
    }
}
