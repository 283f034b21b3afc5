package com.ft.garnenia.module_match.im.bean

import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomGiftMsgWrapper
import com.ft.garnenia.module_match.detail.football_detail.live.cell.ChatRoomTxtMsgWrapper

/**
 * 直播间弹幕信息
 */
data class LiveDanmakuBean(
    val textDanamaku: List<ChatRoomTxtMsgWrapper>,
    val giftDanamaku: List<ChatRoomGiftMsgWrapper>
)
