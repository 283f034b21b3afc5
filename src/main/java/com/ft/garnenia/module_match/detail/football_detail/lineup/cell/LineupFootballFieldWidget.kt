/*
 * Shows a football lineup on a pitch. The header rows get each team's logo, name, formation, coach
 * and net worth, and each lineup player becomes an inflated avatar view placed by normalized
 * coordinates. refreshData binds the header and then calls placePlayers. placePlayers drops the
 * views tracked in list, builds new ones through generatePlayerView and bindIncidents, and records
 * them with addPlayer. onLayout reads list on every layout pass and puts home players in the upper
 * half and away players, mirrored, in the lower half; views added without addPlayer are not
 * positioned here.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.dpToPxFloat
import com.ft.garnenia.lib_base.ext.gone
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_base.ext.visible
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_extension.loadIntoImageView
import com.ft.garnenia.lib_extension.loadPlayerAvatar
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.databinding.ItemLineupFootballFieldBinding
import com.ft.garnenia.module_match.databinding.ItemLineupFootballFieldPlayerBinding
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean
import com.ft.garnenia.module_match.detail.bean.MatchStats
import com.ft.garnenia.module_match.detail.bean.PlayerInfo
import com.therouter.TheRouter

/**
 * 足球阵容场地布局
 */
class LineupFootballFieldWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    /**
     * Attached to this FrameLayout when inflated, so the header views are children before any
     * player view is added.
     */
    private val binding = ItemLineupFootballFieldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each entry holds a player's normalized x and y and its view; onLayout positions exactly
     * these, and placePlayers empties it before a rebind.
     */
    var list = ArrayList<Player>()

    /**
     * Subtracted from each computed top so the avatar, not the name below it, sits on the computed
     * point.
     */
    private val verticalOffset = 30.dpToPx() // 子item相对中心点的垂直偏移量,省略球员名字的Height(备注：PlayerViews的Height)

    /**
     * Both steps are needed: the list drives onLayout, and addView makes the view a measured
     * child, so its width and height are known at layout.
     */
    fun addPlayer(player: Player) {
        list.add(player)
        addView(player.viewRef)
    }

    /**
     * Null or empty input returns before visible(), so the container keeps its current visibility
     * and any old icons.
     */
    private fun FrameLayout.populateIcons(events: List<MatchStats?>?, isRtl: Boolean = false) {
        if (events.isNullOrEmpty()) return
        visible()
        removeAllViews()

        val iconSize = 11.dpToPx()
        // The last icon starts about one icon size from the first. With a 33px icon and three
        // events, spacing is 33/2 = 16 and offsets are 0, 16, 32, so the icons overlap. A single
        // event gets spacing 0, which also avoids dividing by a lastIndex of 0.
        val spacing = if (events.size > 1) iconSize / events.lastIndex else 0
        events.forEachIndexed { i, event ->
            val offset = i * spacing
            val param = LayoutParams(iconSize, iconSize).apply {
                // In right-to-left mode the offset goes into the right margin with END gravity, so
                // the row grows leftward from the right edge.
                if (isRtl) { // 处理从右往左排列
                    setMargins(leftMargin, topMargin, offset, bottomMargin)
                    gravity = Gravity.END
                } else {
                    setMargins(offset, topMargin, rightMargin, bottomMargin)
                    gravity = Gravity.START
                }
            }
            addView(ImageView(context).apply {
                val padding = 1.4f.dpToPxFloat().toInt()
                setPadding(padding, padding, padding, padding)
                setStateBackground(bgColor = Color.WHITE, strokeColor = Color.WHITE, half = true)
                // A null entry or null resource still adds a blank white circle.
                event?.smallDrawbleResId?.let { loadIntoImageView(it) }
            }, param)
        }
    }

    /**
     * A substitution fills the substitution time row directly. Other codes are sorted into goal
     * and non-goal icon lists, and codes in neither group are dropped.
     */
    private fun bindIncidents(binding: ItemLineupFootballFieldPlayerBinding, player: PlayerInfo) {
        val otherEvents = mutableListOf<MatchStats?>() // 助攻，黄卡，红卡，两黄变一红
        val goalEvents = mutableListOf<MatchStats?>() // 进球，点球，乌龙球，点球进球
        player.incidents.forEach { incident ->
            when (incident.type) {
                MatchStats.Substitution.value -> { // 换人事件
                    binding.llSubTime.visible()
                    binding.ivSubTime.setStateBackground(bgColor = Color.WHITE, half = true)
                    binding.ivSubTime.loadIntoImageView(com.ft.garnenia.module_match.R.drawable.match_ic_out)
                    // With several substitution incidents, the last one's time is the one shown.
                    binding.tvSubTime.text = "${incident.time}'"
                }

                else -> {
                   when(val event = MatchStats.queryByCodeOrNull(incident.type)){
                        MatchStats.Goal, MatchStats.PenaltyKick, MatchStats.OwnGoal, MatchStats.PenaltyKickGoal -> { // 进球 & 点球 & 乌龙球 & 点球进球
                            goalEvents.add(event)
                        }
                        MatchStats.Assit, MatchStats.YellowCard, MatchStats.RedCard, MatchStats.DoubleYellowToRed -> { // 助攻 & 黄卡 & 红卡 & 两黄变一红
                            otherEvents.add(event)
                        } else ->{}
                    }
                }
            }
        }

        // Non-goal icons stack from the right and goal icons from the left.
        binding.flOtherEvent.populateIcons(otherEvents, isRtl = true)
        binding.flGoalEvent.populateIcons(goalEvents)
    }

    @SuppressLint("SetTextI18n")
    private fun generatePlayerView(player: PlayerInfo): View {
        // Inflated without a parent; placePlayers attaches the root through addPlayer.
        val binding = ItemLineupFootballFieldPlayerBinding.inflate(LayoutInflater.from(context))

        // 1.球员头像
        with(binding.ivPlayer) {
            loadPlayerAvatar(player.playerLogo) // 球员头像
            setStateBackground(bgColor = Color.WHITE, half = true)
        }

        // 2.球员名字
        binding.tvPlayerName.text = player.obtainPlayerName().let { name ->
            if (name.length > 6) { // 如果长度大于6
                "${name.substring(0, 6)}…"
            } else name
        }

        // 3.球衣号数字
        binding.tvPlayerNumber.apply {
            // A null or non-positive shirt number hides the badge.
            if ((player.shirtNumber ?: 0) > 0) {
                visible()
                text = player.shirtNumber.toString()
                setBackground(context.getDrawable(com.ft.garnenia.module_match.R.drawable.bg_player_number))
            } else gone()
        }

        // 4.球员得分
        binding.tvScore.apply {
            // A rating that is null, not numeric, or not above zero hides the score: "7.2" shows,
            // while "0" or "-" hides.
            if ((player.rating?.toDoubleOrNull() ?: 0.0) > 0) {
                visible()
                text = player.rating
                setBackground(player.getRatingBgDrawable(context))
            } else gone()
        }

        bindIncidents(binding, player) // 5.环形图标

        // Only the avatar opens the player page, passing playerID as id.
        binding.ivPlayer.onDefaultClick { // 跳转球员详情
            TheRouter
                .build("flutter/match/football_player_info")
                .withLong("id", player.playerID)
                .navigation()
        }

        return binding.root
    }

    /**
     * isHome picks either the home or the away name, logo and ID for the team page.
     */
    private fun openTeamPage(matchDetail: MatchDetailBean, isHome: Boolean) {
        TheRouter
            .build("native/team/teamHomePage")
            .withString("teamNameStr", if (isHome) matchDetail.homeTeamName else matchDetail.awayTeamName)
            .withString("teamLogoStr", if (isHome) matchDetail.homeTeamLogo else matchDetail.awayTeamLogo)
            .withLong("teamId", if (isHome) matchDetail.homeTeamID else matchDetail.awayTeamID)
            .navigation()
    }

    /**
     * 设置参数
     */
    fun refreshData(matchDetail: MatchDetailBean, matchLineup: MatchLineupBean): Unit? {
        // The function returns placePlayers' result, which is null when the lineup's first group
        // or its away list is null.
        with(binding) {
            // 总净身价文案，身价为0时显示"-"
            val formatMoney = { money: Long ->
                if (money <= 0L) {
                    // A non-positive total shows the label plus the Europe string filled with "-";
                    // a positive one uses formatWithUnit.
                    MLang.getString("Total_net_worth") + MLang.getDynamicString("Europe", "-", 0)
                } else {
                    MLang.getString("Total_net_worth") + money.formatWithUnit()
                }
            }

            // 1.主客队名字信息
            with(ivHomeTeamLogo) {
                loadTeamLogo(matchDetail.homeTeamLogo)
            }
            with(ivHomeTeamLogoBg) {
                // A null or blank logo hides the background image instead of loading nothing into
                // it.
                if (matchDetail.homeTeamLogo.isNullOrBlank()) {
                    gone()
                } else {
                    visible()
                    loadDefault(matchDetail.homeTeamLogo)
                }
            }
            tvHomeTeamName.text = matchDetail.homeTeamName

            // 2.主客队阵型
            tvHomeLineup.text = "${MLang.getString("Formation")}${matchLineup.homeFormation}"

            // 3.主客队总净身价
            tvHomeCoach.text = MLang.getString("coach_service") + "：" + (matchLineup.homeCoach?.name?.takeIf { it.isNotEmpty() } ?: "-")

            tvHomeMarketValue.text = formatMoney(matchLineup.homeMarketValue)

            // Clicks on the home info row open the home team page.
            llHomeTeamInfo.onDefaultClick {
                openTeamPage(matchDetail, true)
            }

            // 1.主客队名字信息
            with(ivAwayTeamLogo) {
                loadTeamLogo(matchDetail.awayTeamLogo)
            }
            with(ivAwayTeamLogoBg) {
                if (matchDetail.awayTeamLogo.isNullOrBlank()) {
                    gone()
                } else {
                    visible()
                    loadDefault(matchDetail.awayTeamLogo)
                }
            }
            tvAwayTeamName.text = matchDetail.awayTeamName

            // 2.主客队阵型
            tvAwayLineup.text = "${MLang.getString("Formation")}：${matchLineup.awayFormation}"

            // 3.主客队总净身价
            tvAwayCoach.text = MLang.getString("coach_service") + "：" + (matchLineup.awayCoach?.name?.takeIf { it.isNotEmpty() } ?: "-")

            tvAwayMarketValue.text = formatMoney(matchLineup.awayMarketValue)
            llAwayTeamInfo.onDefaultClick {
                openTeamPage(matchDetail, false)
            }
        }

        // 激活主客队
        return placePlayers(matchLineup)
    }
    /**
     * Home players map x and y from 0..100 to 0..1. Away players are mirrored: x becomes 1 - x/100
     * and y becomes 2 - y/100, so an away player at (20, 30) lands at (0.8, 1.7) in the lower
     * half. A player failing hasCorrectPoint gets no view.
     */
    private fun placePlayers(matchLineup: MatchLineupBean): Unit? {
        // A rebind replaces the players placed before.
        list.forEach { removeView(it.viewRef) }
        list.clear()
        matchLineup.first?.home?.forEach { homePlayer ->
            if(homePlayer.hasCorrectPoint()) addPlayer(Player(homePlayer.x / 100f, homePlayer.y / 100f, generatePlayerView(homePlayer)))
        }
        // forEach returns Unit, so the result is null only when first or away is null.
        return matchLineup.first?.away?.forEach { awayPlayer ->
            if(awayPlayer.hasCorrectPoint()) addPlayer(Player(1 - awayPlayer.x / 100f, 2 - awayPlayer.y / 100f, generatePlayerView(awayPlayer)))
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout lays out the header children first; the player views are then repositioned
        // by hand.
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth
        val halfHeight = measuredHeight / 2f
        // The gap kept on each side of the centre line between the two halves.
        val edgeCentralD = 25.dpToPx() // 边缘中心点到附加边的中心距离

        list.forEach { player ->
            val view = player.viewRef
            val left = player.x * width
            // With height 800 and edgeCentralD 50, halfHeight is 400 and the scale is 350. Home y
            // 0.5 gives top 175, away y 1.5 gives 1.5*350+100 = 625, and away y 2 gives 800, the
            // bottom edge.
            val top = if (player.y <= 1) { // 对于中心点上方的点，变换区间为[0, height / 2)，乘以（height / 2 - edgeCentralD），
                player.y * (halfHeight - edgeCentralD)
            } else { // 对于中心线下方的点，乘以（height / 2 - edgeCentralD）后再加上 2 * edgeCentralD
                player.y * (halfHeight - edgeCentralD) + edgeCentralD * 2
            }
            // Centres the view horizontally on left using its current width, and shifts it up by
            // verticalOffset.
            view.layout(
                (left - view.width / 2).toInt(),
                (top - verticalOffset).toInt(),
                (left + view.width / 2).toInt(),
                (top + view.height - verticalOffset).toInt()
            )
        }
    }
}
