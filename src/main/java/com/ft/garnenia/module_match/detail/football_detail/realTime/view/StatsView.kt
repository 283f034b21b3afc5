/*
 * Shows a match header (team names, logos, and either a score or a VS icon) and a fixed list of
 * match stats, and opens a team's home page when either side of the header is tapped. bindDetail
 * fills names and logos, then calls setScore and setStateList. setScore also stores the detail in
 * matchDetail, which the two click handlers read at tap time, so a tap before any setScore sends a
 * null name and logo and teamId 0. setStateList turns the raw stat list into eight rows in a set
 * order for the StatsAdapter.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.databinding.MatchLayoutStatsBinding
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchStats
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.stats.StatsAdapter
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.MatchItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.ProgressItemEntity
import com.ft.garnenia.module_match.detail.football_detail.realTime.adapter.timeline.RedOrYellowItemEntity
import com.jalrevik.lib_multilanguage.provider.MLang as Lang
import com.therouter.TheRouter

class StatsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Written only by setScore and read by the click handlers when tapped, so they always route
     * with the most recently bound match.
     */
    var matchDetail: MatchDetailBean? = null

    lateinit var binding: MatchLayoutStatsBinding

    init {
        // Inflates the layout attached to this view and binds it; binding is assigned here in
        // init, so it is set before any other member can use it.
        binding = MatchLayoutStatsBinding.bind(LayoutInflater.from(this.context).inflate(R.layout.match_layout_stats, this, true))
        binding.rvStats.layoutManager =
            LinearLayoutManager(binding.rvStats.context)
        // setStateList casts this adapter back to StatsAdapter, so replacing it with another type
        // would make that cast fail.
        binding.rvStats.adapter = StatsAdapter()

        binding.tvScore.applyTextColor(KBColor.title)

        // The left header area routes to the home team's page; a missing id is sent as 0.
        binding.cslLeft.onDefaultClick {
            TheRouter
                .build("native/team/teamHomePage")
                .withString("teamNameStr", matchDetail?.homeTeamName)
                .withString("teamLogoStr", matchDetail?.homeTeamLogo)
                .withLong("teamId", matchDetail?.homeTeamID ?: 0L)
                .navigation()
        }
        // Mirrors the left handler for the away team.
        binding.cslRight.onDefaultClick {
            TheRouter
                .build("native/team/teamHomePage")
                .withString("teamNameStr", matchDetail?.awayTeamName)
                .withString("teamLogoStr", matchDetail?.awayTeamLogo)
                .withLong("teamId", matchDetail?.awayTeamID ?: 0L)
                .navigation()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindDetail(detailInfo: MatchDetailBean?, it: MatchEventVo) {
        // A null detail sets both names to null, which a TextView shows as empty.
        binding.tvMainName.text = detailInfo?.homeTeamName
        binding.tvAwayName.text = detailInfo?.awayTeamName
        binding.ivMainTeam.loadTeamLogo(detailInfo?.homeTeamLogo)
        binding.ivAwayTeam.loadTeamLogo(detailInfo?.awayTeamLogo)

        // Passing null here also clears matchDetail, so later header taps carry no team data.
        setScore(detailInfo)

        setStateList(it)
    }

    @SuppressLint("SetTextI18n")
    fun setScore(detailInfo: MatchDetailBean?) {
        matchDetail = detailInfo
        // Both header views are hidden before the state is checked, so a null detail leaves the
        // header with neither VS nor score.
        binding.ivVs.setVisibleIf(false)
        binding.tvScore.setVisibleIf(false)
        matchDetail?.let {
            // Not-started or exception states show only the VS icon. A playing match and any other
            // state both show the home normal score, then the away normal score, for example
            // "2-1".
            if (it.isNotStart() || it.isException()) {
                binding.ivVs.setVisibleIf(true)
            } else if (it.isPlaying()) {
                binding.tvScore.setVisibleIf(true)
                binding.tvScore.text = "${it.homeNormalScore}-${it.awayNormalScore}"
            } else {
                binding.tvScore.setVisibleIf(true)
                binding.tvScore.text = "${it.homeNormalScore}-${it.awayNormalScore}"
            }
        }
    }

    /**
     * Can be called on its own to refresh only the stats rows without touching the header.
     */
    @SuppressLint("SetTextI18n")
    fun setStateList(it: MatchEventVo) {
        // When stats is null nothing is added and the empty list is still set, which clears rows
        // left from an earlier bind.
        val stats = it.stats
        // Rows always come in this order: possession, shots on target, shots off target, attack,
        // dangerous attack, corners, red cards, yellow cards. That gives eight rows whenever stats
        // is non-null.
        var entityList: MutableList<MatchItemEntity> = mutableListOf()
        // For each row the first stat whose type matches is used, so later duplicates are ignored
        // and a missing type shows 0 on both sides. Progress rows take maxValue as home plus away,
        // so possession of 55 and 45 gives 100; only possession is flagged hasPercent. Labels come
        // from Lang.getString by key.
        stats?.let {
            // 先加控球率
            entityList.add(
                ProgressItemEntity(
                    text = Lang.getString("Ball_possession_service").toString(),
                    left = it.firstOrNull { it.type == MatchStats.Possession.value }?.home ?: 0,
                    right = it.firstOrNull { it.type == MatchStats.Possession.value }?.away ?: 0,
                    maxValue = (it.firstOrNull { it.type == MatchStats.Possession.value }?.home
                        ?: 0) + (it.firstOrNull { it.type == MatchStats.Possession.value }?.away
                        ?: 0),
                    hasPercent = true
                )
            )
            // 射正
            entityList.add(
                ProgressItemEntity(
                    text = Lang.getString("Shot_on_target").toString(),
                    left = it.firstOrNull { it.type == MatchStats.ShotsOnTarget.value }?.home
                        ?: 0,
                    right = it.firstOrNull { it.type == MatchStats.ShotsOnTarget.value }?.away
                        ?: 0,
                    maxValue = (it.firstOrNull { it.type == MatchStats.ShotsOnTarget.value }?.home
                        ?: 0) + (it.firstOrNull { it.type == MatchStats.ShotsOnTarget.value }?.away
                        ?: 0)
                )
            )
            // 射偏
            entityList.add(
                ProgressItemEntity(
                    text = Lang.getString("Shoot_off_target").toString(),
                    left = it.firstOrNull { it.type == MatchStats.ShotsOffTarget.value }?.home
                        ?: 0,
                    right = it.firstOrNull { it.type == MatchStats.ShotsOffTarget.value }?.away
                        ?: 0,
                    maxValue = (it.firstOrNull { it.type == MatchStats.ShotsOffTarget.value }?.home
                        ?: 0) + (it.firstOrNull { it.type == MatchStats.ShotsOffTarget.value }?.away
                        ?: 0)
                )
            )
            // 进攻
            entityList.add(
                ProgressItemEntity(
                    text = Lang.getString("attack_service").toString(),
                    left = it.firstOrNull { it.type == MatchStats.Attack.value }?.home ?: 0,
                    right = it.firstOrNull { it.type == MatchStats.Attack.value }?.away ?: 0,
                    maxValue = (it.firstOrNull { it.type == MatchStats.Attack.value }?.home
                        ?: 0) + (it.firstOrNull { it.type == MatchStats.Attack.value }?.away ?: 0)
                )
            )
            // 危险进攻
            entityList.add(
                ProgressItemEntity(
                    text = Lang.getString("Dangerous_Attack_service").toString(),
                    left = it.firstOrNull { it.type == MatchStats.DangerousAttack.value }?.home
                        ?: 0,
                    right = it.firstOrNull { it.type == MatchStats.DangerousAttack.value }?.away
                        ?: 0,
                    maxValue = (it.firstOrNull { it.type == MatchStats.DangerousAttack.value }?.home
                        ?: 0) + (it.firstOrNull { it.type == MatchStats.DangerousAttack.value }?.away
                        ?: 0)
                )
            )
            // 角球
            entityList.add(
                ProgressItemEntity(
                    text = Lang.getString("Corner_Kick_service").toString(),
                    left = it.firstOrNull { it.type == MatchStats.Corner.value }?.home ?: 0,
                    right = it.firstOrNull { it.type == MatchStats.Corner.value }?.away ?: 0,
                    maxValue = (it.firstOrNull { it.type == MatchStats.Corner.value }?.home
                        ?: 0) + (it.firstOrNull { it.type == MatchStats.Corner.value }?.away ?: 0)
                )
            )
            // 红黄牌
            entityList.add(
                RedOrYellowItemEntity(
                    type = MatchStats.RedCard.value,
                    text = Lang.getString("Red_Card_service").toString(),
                    home = it.firstOrNull { it.type == MatchStats.RedCard.value }?.home ?: 0,
                    away = it.firstOrNull { it.type == MatchStats.RedCard.value }?.away ?: 0
                )
            )
            // Yellow cards use the same card row type as red cards and are told apart by the type
            // value passed in.
            entityList.add(
                RedOrYellowItemEntity(
                    type = MatchStats.YellowCard.value,
                    text = Lang.getString("Yellow_Card_service").toString(),
                    home = it.firstOrNull { it.type == MatchStats.YellowCard.value }?.home
                        ?: 0,
                    away = it.firstOrNull { it.type == MatchStats.YellowCard.value }?.away
                        ?: 0
                )
            )
        }
        (binding.rvStats.adapter as StatsAdapter).setList(entityList)
    }
}
