/*
 * Binds one injured-player row, setting the avatar, name, position and injury reason in skin
 * colors, and makes a tap open that player's info page.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.module_match.databinding.ItemLineupInjuredPlayerInfoBinding
import com.ft.garnenia.module_match.detail.bean.FBPlayerPosition
import com.ft.garnenia.module_match.detail.bean.InjuryType
import com.ft.garnenia.module_match.detail.bean.PlayerInfo
import com.therouter.TheRouter

internal class LineupInjuredPlayerBinder : (ItemLineupInjuredPlayerInfoBinding, PlayerInfo) -> Unit {
    companion object {
        /**
         * One stateless instance serves as the row binder for both injured lists, since invoke
         * keeps no state between calls.
         */
        val INSTANCE = LineupInjuredPlayerBinder()
    }

    override fun invoke(
        binding: ItemLineupInjuredPlayerInfoBinding,
        data: PlayerInfo
    ) {
        binding.ivPlayer.loadPlayerAvatar(data.playerLogo)
        binding.tvPlayer.text = data.obtainPlayerName()
        // The position code and the injury-type code are turned into translated labels through
        // their lookups by code.
        binding.tvPos.text = FBPlayerPosition.queryByCode(data.position).translatedDesc
        binding.tvReason.text = InjuryType.queryByCode(data.type).translatedDesc
        binding.tvPlayer.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvPos.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.tvReason.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        binding.vertLine.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        // The route carries this row's playerID, so each rebind installs a listener for the player
        // currently shown.
        binding.root.onDefaultClick {
            TheRouter.build("flutter/match/football_player_info")
                .withLong("id", data.playerID)
                .navigation()
        }
    }

}
