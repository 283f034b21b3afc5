/*
 * Holds the consult routes; C2C_CHAT_ROUTE and CHAT_ID_KEY repeat values from
 * RouteChat.ChatDetail.
 */
package com.ft.garnenia.com_constant

object RouteConsult {

    // 咨询我们(客服中心)
    const val CONSULT_ROUTE = "native/chat/consult"

    // 咨询我们(新),独立于IM的会话列表
    const val C2C_CHAT_ROUTE = "native/chat/c2cChat"

    // 参数
    const val CHAT_ID_KEY = "chatId"

}
