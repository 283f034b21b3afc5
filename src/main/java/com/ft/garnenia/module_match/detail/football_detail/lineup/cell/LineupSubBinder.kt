/*
 * Renders the substitutes cell as two team panels, home and away, each with a team header, a coach
 * row and a nested list of bench players. convertItem first styles each panel in bindTeamHeader,
 * which also attaches a new adapter backed by homeList or awayList, and then bindTeamInfo fills in
 * the team and coach and loads that panel's substitutes into the same list with setData. Each
 * player row shows avatar, name, position, a rating chip, the substitution minute and a row of
 * event icons laid out by renderEvents. Taps open the team page or the player page through
 * TheRouter.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import android.annotation.SuppressLint
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV3
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadCoachAvatar
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.ItemLineupSubBinding
import com.ft.garnenia.module_match.databinding.ItemLineupSubPlayerInfoBinding
import com.ft.garnenia.module_match.databinding.ItemLineupSubTeamBinding
import com.ft.garnenia.module_match.detail.bean.FBPlayerPosition
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean
import com.ft.garnenia.module_match.detail.bean.MatchStats
import com.ft.garnenia.module_match.detail.bean.PlayerInfo
import com.therouter.TheRouter

class LineupSubBinder : SLQuickItemBinderV2<LineupSubWrapper, ItemLineupSubBinding>() {

    /**
     * The two lists belong to the binder, not to a view holder, so every cell bound by this binder
     * shares them, and each adapter reads the list that bindTeamInfo later fills.
     */
    private val homeList = ObservableAdapterList<PlayerInfo>()
    private val awayList = ObservableAdapterList<PlayerInfo>()

    /**
     * The headers run first so each RecyclerView already has its adapter over homeList or awayList
     * before bindTeamInfo calls setData on that list.
     */
    override fun ItemLineupSubBinding.convertItem(item: LineupSubWrapper) {
        root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.background))
        bindTeamHeader(includeHomeTeam, true)
        bindTeamHeader(includeAwayTeam, false)

        bindTeamInfo(includeHomeTeam, true, item.matchDetail, item.matchLineup)
        bindTeamInfo(includeAwayTeam, false, item.matchDetail, item.matchLineup)
    }

    private fun bindTeamHeader(binding: ItemLineupSubTeamBinding, isHome: Boolean) = binding.run {
        tvTeam.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        vBorder.setStateBackground(
            strokeColor = KBSkinUtil.getColorValue(KBColor.border),
            strokeWidth = 1.0F,
            corner = 4,
        )
        card.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))
        clCoach.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        tvCoach.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
        tvPos.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        tvPos.text = MLang.getString("coach_service")
        // A new adapter is created on every bind, so a recycled holder drops its previous adapter.
        bindTeamPlayers(recyclerView, isHome)
    }

    @SuppressLint("SetTextI18n")
    private fun bindTeamPlayers(recyclerView: RecyclerView, isHome: Boolean) {
        val list = if (isHome) homeList else awayList
        // The adapter takes a list of Any, so the typed list is cast; only PlayerInfo is
        // registered as an item type below.
        val adapter = SLBaseBinderAdapter(list as ObservableAdapterList<Any>).apply {
            val binder = object : SLQuickItemBinderV3<PlayerInfo, ItemLineupSubPlayerInfoBinding>(
                { item ->
                    ivPlayer.loadPlayerAvatar(item.playerLogo)
                    tvPlayer.text = item.obtainPlayerName()
                    tvPos.text = FBPlayerPosition.queryByCode(item.position).translatedDesc
                    val ivScore = tvScore
                    // A null or non-numeric rating counts as 0.0 and hides the chip, as does "0";
                    // "7.2" shows the chip with its rating background.
                    if ((item.rating?.toDoubleOrNull() ?: 0.0) > 0) {
                        ivScore.setVisible()
                        ivScore.text = item.rating
                        ivScore.background = item.getRatingBgDrawable(ivScore.context)
                    } else {
                        ivScore.setGone()
                    }
                    val eventList = mutableListOf<MatchStats>()
                    // The row starts hidden for each bind. If a player has several substitution
                    // incidents, the last one's minute is shown, e.g. time 67 gives "67'".
                    llSubTime.setGone()
                    item.incidents.forEach {
                        if (it.type == MatchStats.Substitution.value) {
                            llSubTime.setVisible()
                            tvSubTime.text = "${it.time}'"
                        } else {
                            (MatchStats.queryByCodeOrNull(it.type))?.let {
                                // Only these stats get icons. Codes that queryByCodeOrNull cannot
                                // map are dropped, and repeats are kept, so two goals give two
                                // icons.
                                if (arrayListOf(
                                        MatchStats.Goal,
                                        MatchStats.PenaltyKick,
                                        MatchStats.OwnGoal,
                                        MatchStats.PenaltyKickGoal,
                                        MatchStats.Assit,
                                        MatchStats.YellowCard,
                                        MatchStats.RedCard,
                                        MatchStats.DoubleYellowToRed,
                                    ).contains(it)
                                ) {
                                    eventList.add(it)
                                }
                            }

                        }
                    }
                    flEvent.apply {
                        if (eventList.isNotEmpty()) {
                            setVisible()
                            renderEvents(this, eventList)
                        } else {
                            setGone()
                        }
                    }

                    tvPlayer.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                    tvSubTime.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                    tvPos.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
                    root.onDefaultClick {
                        TheRouter.build("flutter/match/football_player_info").withLong("id", item.playerID).navigation()
                    }
                },
            ) {}
            // Registering under PlayerInfo::class.java matches the PlayerInfo elements that
            // bindTeamInfo puts in the list.
            addItemBinder(PlayerInfo::class.java, binder, null)
        }

        // Nested scrolling is off, so the outer list handles all scrolling for the inline bench
        // list.
        recyclerView.setupRecyclerView(
            adapter = adapter,
            isNestedScrollingEnabled = false,
            itemDecoration = SpaceItemDecoration(lineColor = KBSkinUtil.getColorValue(KBColor.border)),
        )
    }

    /**
     * Icons are laid out left to right at 14dp square. Up to three icons sit edge to edge. With
     * more than three, the step shrinks so the last icon starts about three widths in. For
     * example, at 42 px and five icons, step = 42*3/4 = 31, giving offsets 0, 31, 62, 93 and 124.
     */
    private fun renderEvents(vEvent: FrameLayout, list: List<MatchStats>?) {
        if (list.isNullOrEmpty()) return
        vEvent.setVisible()
        // Clearing the old icons stops a recycled row from stacking new icons on top of earlier
        // ones.
        vEvent.removeAllViews()
        val width = dpToPx(14)
        var step = 0
        if (list.size > 3) {
            step = width * 3 / (list.size - 1)
        } else {
            step = width
        }
        var left = 0
        list.forEachIndexed { index, it ->
            val params = FrameLayout.LayoutParams(width, width)
            params.setMargins(left, params.topMargin, params.rightMargin, params.bottomMargin)
            params.gravity = Gravity.START
            val child = ImageView(vEvent.context)
            // A stat with no small drawable still adds an empty ImageView and takes a slot.
            it?.smallDrawbleResId?.let {
                child.loadPlayerAvatar(it)
            }
            vEvent.addView(child, params)
            left = left + step
        }
    }

    /**
     * This fills one panel and picks home or away fields by isHome. Its setData must run after
     * bindTeamHeader has attached the adapter for that list.
     */
    private fun bindTeamInfo(
        binding: ItemLineupSubTeamBinding,
        isHome: Boolean,
        matchDetail: MatchDetailBean,
        matchLineup: MatchLineupBean
    ) = binding.run {
        // The team page gets the name, logo and id of the same side shown in this panel.
        llTeam.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName)
                .withString("teamLogoStr", if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
                .withLong("teamId", if (isHome) matchDetail.homeTeamID else matchDetail.awayTeamID)
                .navigation()
        }

        ivTeam.loadTeamLogo(if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
        tvTeam.text = if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName

        // 渲染教练
        val coachInfo = if (isHome) matchLineup.homeCoach else matchLineup.awayCoach
        ivCoach.loadCoachAvatar(coachInfo?.logo)
        // A null coach, or a missing or empty name, shows "-".
        tvCoach.text = coachInfo?.name?.takeIf { it.isNotEmpty() } ?: "-"

        // 渲染球员列表
        val sub = if (isHome) {
            // When there is no sub object, an empty list is used, so the list below is hidden and
            // cleared rather than left with stale players.
            matchLineup.sub?.home ?: emptyList()
        } else {
            matchLineup.sub?.away ?: emptyList()
        }
        if (sub.isNotEmpty()) {
            recyclerView.setVisible()
        } else {
            recyclerView.setGone()
        }
        if (isHome) {
            homeList.setData(sub)
        } else {
            awayList.setData(sub)
        }
    }
}
