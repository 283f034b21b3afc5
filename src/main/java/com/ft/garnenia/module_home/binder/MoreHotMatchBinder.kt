/*
 * Binds one hot-match row: it styles texts from the skin, fills in the league, presale count,
 * kick-off time, team names and logos, and makes the row open the football match page. Each bind
 * sets every view from the bean, so a recycled row keeps nothing from its previous match.
 */
package com.ft.garnenia.module_home.binder

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.formatChatTime
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchBean
import com.ft.garnenia.module_home.databinding.ItemMoreHotMatchBinding
import com.therouter.TheRouter

class MoreHotMatchBinder : SLQuickItemBinderV2<HomeMoreHotMatchBean, ItemMoreHotMatchBinding>() {

    override fun ItemMoreHotMatchBinding.convert(item: HomeMoreHotMatchBean) {
        val binding = this
        // The tag background uses warn with 0.2f, and the text uses plain warn.
        binding.tvPresale.applySolidColor(KBSkinUtil.getColorValue(KBColor.warn, 0.2f))
        binding.tvPresale.setTextColor(KBColor.warn.getSkinColor())
        binding.leftTeamName.applyTextColor(KBColor.title)
        binding.rightTeamName.applyTextColor(KBColor.title)
        binding.tvLiveTime.applyTextColor(KBColor.subtitle)
        binding.tvVsTip.applyTextColor(KBColor.title)
        binding.showTitleName.applyTextColor(KBColor.title)
        // Joins the issue number and the competition with a space, so 5 and Cup give "5 Cup".
        binding.liveLeague.text = "${item.issue_num_show} ${item.competition_name}"
        binding.liveLeague.applyTextColor(KBColor.primary)
        // The presale tag shows only when schemes is above 0, but its text is set either way.
        binding.tvPresale.setVisibleIf(item.schemes > 0)
        binding.tvPresale.text= MLang.getDynamicString("recommended",item.schemes.toString())
        // match_time is in seconds; multiplying by 1000 gives milliseconds, so 1000 becomes
        // 1000000.
        binding.tvLiveTime.text = (item.match_time * 1000L).formatChatTime("yyyy/MM/dd HH:mm")
        // This binder always shows the match block and hides the title line.
        binding.clMatchInfo.setVisibleIf(true)
        binding.showTitleName.setVisibleIf(false)
        binding.leftTeamName.text = item.home_team_name
        binding.rightTeamName.text = item.away_team_name
        binding.leftTeamIcon.loadTeamLogo(item.home_team_logo)
        binding.rightTeamIcon.loadTeamLogo(item.away_team_logo)
        // Only clHotMatch takes the tap, not the whole root.
        binding.clHotMatch.onDefaultClick {
            openMatchDetail(item)
        }
    }

    private fun openMatchDetail(bean: HomeMoreHotMatchBean) {
            // Always uses the football route and passes only matchId, with no liveId.
            TheRouter.build("native/football/match/detail")
                .withLong("matchId", bean.match_id)
                .navigation()
    }
}
