/*
 * Renders the injured-players section of a football lineup as two team cards, home then away, each
 * holding a nested list of injured players. On each bind it re-applies skin colors, backs each
 * card's RecyclerView with that side's list field through a new adapter, then fills the team
 * header and passes the side's injuries from the lineup into that list. LineupInjuredPlayerBinder
 * draws the nested rows. A side with no injuries has its card hidden.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.ItemLineupInjuredBinding
import com.ft.garnenia.module_match.databinding.ItemLineupInjuredPlayerInfoBinding
import com.ft.garnenia.module_match.databinding.ItemLineupInjuredTeamBinding
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean
import com.ft.garnenia.module_match.detail.bean.PlayerInfo
import com.therouter.TheRouter

class LineupInjuredBinder : SLQuickItemBinderV2<LineupInjuredWrapper, ItemLineupInjuredBinding>() {
    /**
     * One list per side, held by this binder and reused across binds; bindTeam hands it each new
     * lineup's injuries through setData.
     */
    private val homeList = ObservableAdapterList<PlayerInfo>()
    private val awayList = ObservableAdapterList<PlayerInfo>()

    override fun ItemLineupInjuredBinding.convertItem(
        item: LineupInjuredWrapper,
    ) {
        root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.background))
        // Setup runs before bindTeam, so each card's RecyclerView is already backed by its side's
        // list when setData fills it.
        setupTeamList(includeHomeTeam, true)
        setupTeamList(includeAwayTeam, false)
        includeHomeTeam.bindTeam(true, item.matchDetail, item.matchLineup)
        includeAwayTeam.bindTeam(false, item.matchDetail, item.matchLineup)
    }

    /**
     * 初始化列表
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupTeamList(binding: ItemLineupInjuredTeamBinding, isHome: Boolean) {
        binding.tvTitlePlayer.text = MLang.getString("players")
        binding.tvTitleReason.text = MLang.getString("reason")
        binding.tvTeam.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.vBorder.setStateBackground(strokeColor = KBSkinUtil.getColorValue(KBColor.border), strokeWidth = 1.0F, corner = 4)
        binding.card.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))
        binding.llTabTitle.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.llTabTitle.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        binding.tvTitlePlayer.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        binding.tvTitleReason.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        // The side's list is cast to ObservableAdapterList<Any> to fit the adapter's constructor,
        // and @Suppress covers this unchecked cast. Because generics are erased, the same list
        // instance backs the adapter. Only PlayerInfo rows are registered, and the shared
        // LineupInjuredPlayerBinder instance draws them.
        binding.recyclerView.setupRecyclerViewWithDefaults(SLBaseBinderAdapter((if (isHome) homeList else awayList) as ObservableAdapterList<Any>).also {
            it.addItemBinder(PlayerInfo::class.java, object : SLQuickItemBinderV3<PlayerInfo, ItemLineupInjuredPlayerInfoBinding>(LineupInjuredPlayerBinder.INSTANCE) {}, null)
        }, hasFixedSize = true, nestedScrollingEnabled = false, itemDecoration = SpaceItemDecoration(lineColor = KBSkinUtil.getColorValue(KBColor.border)))
    }

    /**
     * 绑定球队
     */
    private fun ItemLineupInjuredTeamBinding.bindTeam(isHome: Boolean, matchDetail: MatchDetailBean, matchLineup: MatchLineupBean) {
        // Tapping the team header opens the team home page with the name, logo and id of the side
        // chosen by isHome.
        llTeam.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName)
                .withString("teamLogoStr", if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
                .withLong("teamId", if (isHome) matchDetail.homeTeamID else matchDetail.awayTeamID)
                .navigation()
        }
        ivTeam.loadTeamLogo(if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
        tvTeam.text = if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName
        // A null injury object or a null side falls back to an empty list. For example, home = [a,
        // b] shows the card with two rows, while home = null hides the card.
        if (isHome) {
            (matchLineup.injury?.home?: emptyList()).run {
                if (isNotEmpty()) card.setVisible() else card.setGone()
                // Called even when the list is empty, so the side's list always receives this
                // lineup's injuries.
                homeList.setData(this)
            }
        } else {
            (matchLineup.injury?.away?: emptyList()).run {
                if (isNotEmpty()) card.setVisible() else card.setGone()
                awayList.setData(this)
            }
        }
    }
}
