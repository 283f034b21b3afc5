/*
 * Renders one football lineup item in one of two modes. When the starting lineup has usable
 * position points, the field view draws it. Otherwise the field is hidden and a two-team board is
 * shown, with a header and a player list for each team. The binder owns homeList and awayList for
 * its whole life. setupTeamSection attaches a fresh adapter over them, and bindTeamHeader then
 * fills them, so every board bound by this binder reads the same two lists.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import android.annotation.SuppressLint
import android.widget.FrameLayout
import android.widget.ImageView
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
import com.ft.garnenia.lib_base.ext.setInvisible
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.lib_extension.loadSimple
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.ItemLineupFirstTeamBinding
import com.ft.garnenia.module_match.databinding.ItemLineupFootballFieldItemBinding
import com.ft.garnenia.module_match.databinding.ItemLineupSubPlayerInfoBinding
import com.ft.garnenia.module_match.detail.bean.FBPlayerPosition
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean
import com.ft.garnenia.module_match.detail.bean.MatchStats
import com.ft.garnenia.module_match.detail.bean.PlayerInfo
import com.therouter.TheRouter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class LineupFbFieldBinder : SLQuickItemBinderV2<LineupFootballFieldWrapper, ItemLineupFootballFieldItemBinding>() {

    /**
     * These lists belong to the binder instance, not to an item. Each board bind replaces their
     * contents with the current match's players, and the adapters built in setupTeamSection read
     * from them.
     */
    private val homeList = ObservableAdapterList<PlayerInfo>()
    private val awayList = ObservableAdapterList<PlayerInfo>()

    /**
     * Lays icons out left to right inside a FrameLayout by increasing leftMargin. Assuming 14dp is
     * 42px: 3 icons get margins 0, 42 and 84 with no overlap. 4 icons get an overlap of 126/3 =
     * 42, which is still no overlap. 5 icons get 126/4 = 31, so margins are 0, 31, 62, 93 and 124.
     */
    private fun renderEventIcons(eventLayout: FrameLayout, statsList: List<MatchStats>) {
        // An empty list returns without touching the layout. The caller already hides flEvent in
        // that case.
        if (statsList.isEmpty()) return

        eventLayout.setVisible()
        // Rows are recycled, so the icons from the previously bound player must be cleared or they
        // would pile up.
        eventLayout.removeAllViews()

        val iconSizePx = dpToPx(14)
        val count = statsList.size
        val maxWidth = iconSizePx * 3
        // More than three icons overlap so that they fit in three icon widths
        val overlap = if (count > 3) maxWidth / (count - 1) else iconSizePx

        var currentLeftMargin = 0
        statsList.forEachIndexed { _, stats ->
            val iv = ImageView(eventLayout.context).apply {
                // A null drawable id still adds an empty ImageView, which takes a slot in the
                // spacing.
                stats.smallDrawbleResId?.let {
                    loadSimple(it)
                }
            }

            val lp = FrameLayout.LayoutParams(iconSizePx, iconSizePx).apply {
                leftMargin = currentLeftMargin
                gravity = android.view.Gravity.START
            }
            eventLayout.addView(iv, lp)

            currentLeftMargin += overlap
        }
    }

    /**
     * Chooses the mode from the starting lineup. Only a non-null first lineup whose
     * hasCorrectPoint() is true uses the drawn field, and any other case falls through to the
     * board.
     */
    override fun ItemLineupFootballFieldItemBinding.convertItem(item: LineupFootballFieldWrapper) { val binding = this
        val lineField = binding.lineField
        when {
            // 场上阵容: 直接使用lineField绘制
            item.lineup.first != null && item.lineup.first?.hasCorrectPoint() == true -> {
                lineField.setVisible()
                binding.groupBoard.setGone()
                // 刷新视图
                lineField.refreshData(item.detail, item.lineup)
            }

            // 无法确定球员位置: 展示board
            else -> {
                // The board path sets groupBoard visible itself inside bindTeamLineups, mirroring
                // the field path that hides it.
                lineField.setGone()
                bindTeamLineups(binding, item)
            }
        }
    }

    /**
     * Sections are set up before headers are bound. setupTeamSection wires the adapters to
     * homeList and awayList, and bindTeamHeader then loads players into those same lists.
     */
    private fun bindTeamLineups(
        binding: ItemLineupFootballFieldItemBinding,
        item: LineupFootballFieldWrapper,
    ) {
        binding.groupBoard.setVisible()

        binding.root.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.background))
        setupTeamSection(binding.includeHomeTeam, isHome = true)
        setupTeamSection(binding.includeAwayTeam, isHome = false)
        bindTeamHeader(binding.includeHomeTeam, isHome = true, item.detail, item.lineup)
        bindTeamHeader(binding.includeAwayTeam, isHome = false, item.detail, item.lineup)

    }

    @SuppressLint("SetTextI18n")
    private fun setupTeamSection(teamBinding: ItemLineupFirstTeamBinding, isHome: Boolean) {
        teamBinding.apply {
            vBorder.setStateBackground(
                strokeColor = KBSkinUtil.getColorValue(KBColor.border),
                strokeWidth = 1f,
                corner = 4,
            )
            // 全局卡片背景
            card.setSolidColor(KBSkinUtil.getColorValue(KBColor.background))
            clTeam.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
            // 文字颜色
            tvTeam.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            tvCoach.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
            tvPrice.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))

            val recyclerView = this.recyclerView
            val dataList = if (isHome) {
                homeList
            } else {
                awayList
            }


            val adapter = SLBaseBinderAdapter(dataList as ObservableAdapterList<Any>)
            val itemBinder = object : SLQuickItemBinderV3<PlayerInfo, ItemLineupSubPlayerInfoBinding>(
                { playerInfo ->
                    apply {
                        // 球衣ID
                        tvPlayerNumber.apply {
                            // A null or non-positive shirt number makes the view invisible rather
                            // than gone, so the column keeps its width.
                            if ((playerInfo.shirtNumber ?: 0) > 0) {
                                setVisible()
                                text = playerInfo.shirtNumber.toString()
                            } else {
                                setInvisible()
                            }
                        }

                        // 头像
                        ivPlayer.loadPlayerAvatar(playerInfo.playerLogo)
                        // 球员名称
                        tvPlayer.text = playerInfo.obtainPlayerName()
                        // 场上位置
                        tvPos.text = FBPlayerPosition.queryByCode(playerInfo.position).translatedDesc

                        // 评分显示逻辑
                        val ratingText = playerInfo.rating
                        // The rating arrives as a string. Text that cannot be parsed, or that
                        // parses to zero or below, hides the badge. Otherwise the raw string is
                        // shown unchanged, for example "7.3".
                        val ratingValue = ratingText?.toDoubleOrNull() ?: 0.0
                        tvScore.apply {
                            if (ratingValue > 0) {
                                setVisible()
                                text = playerInfo.rating
                                background = playerInfo.getRatingBgDrawable(tvScore.context)
                            } else {
                                setGone()
                            }
                        }

                        // 处理换人和事件
                        val statsList = arrayListOf<MatchStats>()
                        // Reset first, because recycled rows may still show a previous player's
                        // substitution. If a player has several substitution incidents, the time
                        // of the last one is the one shown.
                        llSubTime.setGone()
                        playerInfo.incidents.forEach {
                            if (it.type == MatchStats.Substitution.value) {
                                llSubTime.setVisible()
                                tvSubTime.text = "${it.time}'"
                            } else {
                                // Incident codes that MatchStats does not recognise are skipped.
                                val stats = MatchStats.queryByCodeOrNull(it.type) ?: return@forEach
                                when (stats) {
                                    // Only these kinds produce icons, kept in incident order and
                                    // including repeats. For example, two goals and a yellow card
                                    // give three icons.
                                    MatchStats.Goal,
                                    MatchStats.PenaltyKick,
                                    MatchStats.OwnGoal,
                                    MatchStats.PenaltyKickGoal,
                                    MatchStats.Assit,
                                    MatchStats.YellowCard,
                                    MatchStats.RedCard,
                                    MatchStats.DoubleYellowToRed,
                                        -> {
                                        statsList.add(stats)
                                    }

                                    else -> Unit
                                }
                            }
                        }
                        flEvent.apply {
                            if (statsList.isNotEmpty()) {
                                setVisible()
                                renderEventIcons(flEvent, statsList)
                            } else {
                                setGone()
                            }
                        }
                        // 文字颜色
                        tvPlayer.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                        tvSubTime.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                        tvPos.setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))

                        // 运发详情
                        root.onDefaultClick {
                            // Tapping a row opens the player page, passing the player's playerID
                            // as a Long under "id".
                            TheRouter.build("flutter/match/football_player_info").withLong(
                                "id",
                                playerInfo.playerID,
                            ).navigation()
                        }

                    }

                },
            ) {

            }


            // Rows are matched to this binder by the PlayerInfo class of each list element.
            adapter.addItemBinder(PlayerInfo::class.java, itemBinder)


            recyclerView.setupRecyclerView(
                adapter,
                isNestedScrollingEnabled = false,
                itemDecoration = SpaceItemDecoration(
                    lineColor = KBSkinUtil.getColorValue(KBColor.border),
                ),
            )

        }

    }

    private fun bindTeamHeader(
        binding: ItemLineupFirstTeamBinding,
        isHome: Boolean,
        matchDetail: MatchDetailBean,
        matchLineup: MatchLineupBean,
    ) {
        binding.clTeam.onDefaultClick {
            TheRouter.build("native/team/teamHomePage")
                .withString("teamNameStr", if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName)
                .withString("teamLogoStr", if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
                .withLong("teamId", if (isHome) matchDetail.homeTeamID else matchDetail.awayTeamID)
                .navigation()
        }
        binding.ivTeam.loadTeamLogo(if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
        binding.tvTeam.text = if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName

        // A missing coach, or one with an empty name, shows "-" after the localized label.
        binding.tvCoach.text = "${MLang.getString("coach_service")}：" + ((if (isHome) matchLineup.homeCoach else matchLineup.awayCoach)?.name?.takeIf { it.isNotEmpty() } ?: "-")

        // The home or away market value is formatted with DecimalFormat "0.##" using FLOOR
        // rounding. For example, 250,000,000 is above 1e8, so the decimal point moves left 8
        // places to give "2.5" in the billion_euros template. 35,678 moves left 4 places to
        // 3.5678, which floors to "3.56" in the 10000_Euros template. Values up to 10000 are
        // appended raw.
        binding.tvPrice.text = (if (isHome) matchLineup.homeMarketValue else matchLineup.awayMarketValue).let { price ->
            when {
                // Zero or negative values show a dash in place of an amount.
                price <= 0 -> "${MLang.getString("Total_net_worth")}：-${MLang.getString("Europe1")}"

                else -> {
                    MLang.getString("Total_net_worth") + "：" + buildString {
                        DecimalFormat("0.##").apply {
                            roundingMode = RoundingMode.FLOOR
                        }.let { format ->
                            when {
                                price > 10000 * 10000f -> {
                                    val value = format.format(BigDecimal.valueOf(price).movePointLeft(8))
                                    append(MLang.getDynamicString("billion_euros", value))
                                }

                                price > 10000 -> {
                                    val value = format.format(BigDecimal.valueOf(price).movePointLeft(4))
                                    append(MLang.getDynamicString("10000_Euros", value))
                                }

                                else -> append(price)
                            }
                            append("")
                        }
                    } + MLang.getString("Europe1")
                }
            }
        }

        // The RecyclerView is hidden when the team has no starters. A missing first lineup is
        // treated as an empty list, and setData then replaces that team's shared list.
        if (isHome) {
            val homePlayers = matchLineup.first?.home ?: emptyList()
            binding.recyclerView.run {
                if (homePlayers.isNotEmpty()) setVisible() else setGone()
            }
            homeList.setData(homePlayers)
        } else {
            val awayPlayers = matchLineup.first?.away ?: emptyList()
            binding.recyclerView.run {
                if (awayPlayers.isNotEmpty()) setVisible() else setGone()
            }
            awayList.setData(awayPlayers)
        }
    }

}
