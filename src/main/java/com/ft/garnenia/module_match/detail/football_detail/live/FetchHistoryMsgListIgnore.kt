/*
 * Discards any chat room history page response; nothing is read from the argument.
 */
package com.ft.garnenia.module_match.detail.football_detail.live

import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.im.bean.ChatRoomHistoryBean

internal val fetchHistoryMsgListIgnore: (Response<ListResponse<ChatRoomHistoryBean>>) -> Unit = {}
