/*
 * Holds chat routes and the key names sent with them: the conversation list sits at the top level,
 * and contacts and chat detail are in nested objects.
 */
package com.ft.garnenia.com_constant

object RouteChat {

    // 会话列表
    const val CONVERSATION_LIST_ROUTE = "native/chat/conversationList"

    object Contacts {
        // 好友/群列表
        const val CONTACT_LIST_ROUTE = "native/chat/contactList"

        // 跳转到指定tab
        const val SELECT_INDEX_KEY = "selectIndex"
    }

    object ChatDetail {

        /**
         * Same string as RouteConsult.C2C_CHAT_ROUTE, so both constants name one route.
         */
        const val C2C_CHAT_ROUTE = "native/chat/c2cChat"

        const val GROUP_CHAT_ROUTE = "native/chat/groupChat"

        const val CHAT_ID_KEY = "chatId"

        const val CHAT_NAME_KEY = "chatName"

        const val CHAT_TYPE_KEY = "chatType"

        const val GROUP_TYPE_KEY = "groupType"
    }

}
