/*
 * Binds one match row in the more-live list. League, time and status go on the outer score layout;
 * teams, logos, score and a horizontal list of the match's lives go into a freshly inflated inner
 * view. Football (matchType 1) and basketball differ in status text and score format. The row
 * whose matchID equals curMatchId gets its league name in the primary colour, and fullscreen mode
 * uses the reversal colour for team names. Clicks on the row and on a live both reach
 * itemChildClick, told apart by the view id passed first.
 */
package com.ft.garnenia.module_match.match.more_live_match.cell

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.BBMatchState
import com.ft.garnenia.module_match.bean.FBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.getBasketballTeamScore
import com.ft.garnenia.module_match.bean.getMatchTimeAboutToday
import com.ft.garnenia.module_match.bean.getMatchTimeForQuarter
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.databinding.AppMatchChildListScoreV3AppBinding
import com.ft.garnenia.module_match.databinding.ItemMatchDetailMoreLiveBinding
import com.ft.garnenia.module_match.match.football.cell.MatchLiveChildAdapter

/**
 * 更多直播弹窗里的一场比赛：点击整行回调 (itemLayout 的 id, 行位置, 比赛)，
 * 点击某个主播回调 (直播列表的 id, 该主播在 lives 中的位置, 比赛)。当前正在看的比赛用主题色标出。
 */
class MoreLiveMatchItemBinder(
    private val curMatchId: Long,
    private val isFullscreen: Boolean,
    private val itemChildClick: ((Int, Int, MatchDetailBean) -> Unit)? = null
) : SLQuickItemBinderV4<MatchDetailBean, AppMatchChildListScoreV3AppBinding>() {

    override fun AppMatchChildListScoreV3AppBinding.convert(
        item: MatchDetailBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<AppMatchChildListScoreV3AppBinding>
    ) {
        // Any matchType other than 1 takes the basketball branches below.
        val isFootball = item.matchType == 1
        val isCurrent = item.matchID == curMatchId
        val titleColor = if (isFullscreen) getSkinColor(KBColor.reversal) else getSkinColor(KBColor.title)
        tvLeagueName.text = item.competitionName
        tvLeagueName.setTextColor(getSkinColor(if (isCurrent) KBColor.primary else KBColor.subtitle))
        tvTime.text = item.getMatchTimeAboutToday()
        tvTime.setTextColor(getSkinColor(KBColor.subtitle))
        // Lineup, recommend count and overtime fields are hidden and the time point is cleared on
        // every bind, so a reused holder never shows them.
        tvLineup.setGone()
        ivLineup.setGone()
        tvRecommendCount.setGone()
        tvOtPenalty.setGone()
        tvTimePoint.text = ""
        // The selected state marks a match in play, matching the primary status colour on the next
        // lines.
        llMatchStatus.isSelected = item.isPlaying()
        tvMatchStatus.setTextColor(getSkinColor(if (item.isPlaying()) KBColor.primary else KBColor.subtitle))
        tvMatchStatus.text = when {
            // In-play football shows the minutes plus an apostrophe, and a blank value becomes 0:
            // "67" gives 67', "" gives 0'.
            item.isPlaying() && isFootball -> item.minutes.ifBlank { "0" } + "'"
            item.isPlaying() -> item.getMatchTimeForQuarter()
            // For a match not in play, the text comes from statusID through the sport's own state
            // table.
            isFootball -> FBMatchState.getMatchStateContentByCode(item.statusID, true)
            else -> BBMatchState.getMatchStateContentByCode(item.statusID, true)
        }
        // holder.layoutPosition is read at click time, so it reflects the row's position when
        // clicked.
        itemLayout.onDefaultClick { itemChildClick?.invoke(itemLayout.id, holder.layoutPosition, item) }

        // The old inner view is removed before inflating a new one attached to llMatchInfo, so a
        // reused row never holds two.
        llMatchInfo.removeAllViews()
        val child = ItemMatchDetailMoreLiveBinding.inflate(LayoutInflater.from(llMatchInfo.context), llMatchInfo, true)
        child.tvHomeTeam.text = item.homeTeamName
        child.tvHomeTeam.setTextColor(titleColor)
        child.tvAwayTeam.text = item.awayTeamName
        child.tvAwayTeam.setTextColor(titleColor)
        child.ivHomeLogo.loadTeamLogo(item.homeTeamLogo)
        child.ivAwayLogo.loadTeamLogo(item.awayTeamLogo)
        // Cards, sub score, match info, live tag and live head are always hidden in this row.
        child.tvHomeRedCardNum.setGone()
        child.tvHomeYellowCardNum.setGone()
        child.tvAwayRedCardNum.setGone()
        child.tvAwayYellowCardNum.setGone()
        child.tvSubScore.setGone()
        child.clMatchInfo.setGone()
        child.ivLiveTag.setGone()
        child.rlLiveHead.setGone()
        // 比分：未开始显示 VS，主-客，各队比分在其队名一侧
        child.tvScore.text = when {
            item.isNotStart() -> "VS"
            // For example, home 2 and away 1 show "2-1"; basketball sums come from
            // getBasketballTeamScore.
            isFootball -> "${item.homeScore}-${item.awayScore}"
            else -> "${getBasketballTeamScore(item.homeScores)}-${getBasketballTeamScore(item.awayScores)}"
        }
        child.tvScore.setTextColor(getSkinColor(if (item.isPlaying()) KBColor.primary else KBColor.title))
        // 主播列表
        val lives = item.lives.orEmpty()
        // A live click reports rvLiveList's id and the index in lives, which tells it apart from
        // the row click.
        val liveAdapter = MatchLiveChildAdapter { index ->
            itemChildClick?.invoke(child.rvLiveList.id, index, item)
        }
        child.rvLiveList.setupRecyclerView(
            adapter = liveAdapter,
            layoutManager = LinearLayoutManager(llMatchInfo.context, RecyclerView.HORIZONTAL, false),
            itemDecoration = SpaceItemDecoration(12, -1)
        )
        // The adapter gets a new mutable copy of lives. A match with no lives hides the list.
        liveAdapter.setNewInstance(lives.toMutableList())
        child.rvLiveList.setVisibleIf(lives.isNotEmpty())
    }
}
