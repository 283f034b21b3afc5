/*
 * Binds a chat broadcast row: it shows the wrapper's hint text in one fixed color over a shape
 * background.
 */
package com.ft.garnenia.module_match.detail.football_detail.live.cell

import com.blankj.utilcode.util.ColorUtils
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.module_match.databinding.MatchItemChatRoomMsgBroadcastBinding

class ChatRoomBroadcastBinder :
    SLQuickItemBinderV3<ChatRoomBroadcastWrapper, MatchItemChatRoomMsgBroadcastBinding>({ item ->
        tvContent.setText(item.hintText)
        tvContent.setTextColor(
            try {
                ColorUtils.string2Int("#F35400")
            } catch (e: Exception) {
                0
            })

        tvContent.shapeDrawableBuilder.apply {
            // Solid color 0 is fully transparent, so the rebuilt background has no visible fill.
            setSolidColor(0)
        }.intoBackground()
    })
