/*
 * Binds one basketball match row in a list: a header with league, kickoff time and status pill, a
 * subscribe toggle, team logos and totals, live badges, and a middle panel rebuilt on every bind
 * as either per-period scores or odds, chosen by the shared indexMode flag. convert drives the
 * whole bind. It hands totals to updateScoreState, then the panel to bindScoreView or
 * bindIndexView, and bindIndexView calls updateIndexColors, which uses isHomeLeading to colour the
 * handicap side. Taps on the subscribe icon, the row and the note strip reach the caller through
 * itemChildClick with the view id, a position and the item.
 */
package com.ft.garnenia.module_match.match.basketball.cell

import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV4
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setInvisible
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.loadUserAvatar
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.BBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.bean.getBasketballTeamScore
import com.ft.garnenia.module_match.bean.getMatchTimeAboutToday
import com.ft.garnenia.module_match.bean.getMatchTimeForQuarter
import com.ft.garnenia.module_match.bean.isEnd
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.bean.oddFormatterWithDouble
import com.ft.garnenia.module_match.databinding.IncludeBasketballItemIndexBinding
import com.ft.garnenia.module_match.databinding.IncludeBasketballItemScoreBinding
import com.ft.garnenia.module_match.databinding.ItemMatchBasketballListBinding
import kotlin.math.abs
import kotlin.math.min

/**
 * typeCode selects the note strip: only when it equals MatchTabConfig.Followed.code (and index
 * mode is off) is the note row shown; itemChildClick is optional, so with null every tap is
 * silently ignored after any local state change.
 */
class BBMatchScoreBinder(
    private val typeCode: Int,
    private val itemChildClick: ((childId: Int, position: Int, data: MatchDetailBean) -> Unit)? = null,
) :
    SLQuickItemBinderV4<MatchDetailBean, ItemMatchBasketballListBinding>() {

    companion object {
        /**
         * Shared by every instance and read during each convert, so flipping it changes only rows
         * bound afterwards; callers must rebind the list to switch all visible rows between score
         * and odds panels.
         */
        var indexMode = false
    }

    /**
     * Always returns exactly five entries, so bindScoreView can index 0..4 without bounds checks;
     * e.g. "25,30,0,,28,12" gives ["25","30","","","28"], dropping the sixth value and blanking
     * the zero and the empty slot.
     */
    fun splitScores(scoreStr: String): List<String> {
        val scores = mutableListOf("", "", "", "", "") // 默认填充5个空字符串
        if (scoreStr.isEmpty()) return scores

        val parts = scoreStr.split(",")
        for (i in 0 until min(parts.size, 5)) {
            val value = parts[i]
            // 如果是空或"0"就填空，否则填实际值
            scores[i] = if (value.isBlank() || value == "0") "" else value
        }
        return scores
    }

    /**
     * Applies the Asian handicap from odds.asia.draw to the totals: zero or positive is taken off
     * home, negative off away (by its absolute value). E.g. home 100, away 95, handicap 6.5 gives
     * 93.5 vs 95, so false; handicap -3 gives 100 vs 92, so true. A tie after adjustment counts as
     * not leading, and missing odds mean handicap 0.
     */
    fun isHomeLeading(itemData: MatchDetailBean): Boolean {

        val handicap: Double = itemData.odds?.asia?.draw ?: 0.0// 让分
        var homeScore: Double = getBasketballTeamScore(itemData.homeScores).toDouble()
        var awayScore: Double = getBasketballTeamScore(itemData.awayScores).toDouble()
        if (handicap >= 0) {// 主让 或不让分时
            homeScore -= abs(handicap)
        } else {
            awayScore -= abs(handicap)
        }
        return (homeScore > awayScore)
    }

    /**
     * Views are recycled, so every branch below either sets or first resets each view it may
     * touch; removing one of the resets would let a previous row's badge, colour or note leak into
     * this one.
     */
    override fun ItemMatchBasketballListBinding.convert(
        item: MatchDetailBean,
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMatchBasketballListBinding>,
    ) {
        val binding = this

        // 顶部信息
        binding.tvLeagueName.text = item.competitionName
        binding.tvLeagueName.setTextColor(getSkinColor(KBColor.warn))
        binding.tvTime.text = item.getMatchTimeAboutToday()
        binding.tvTime.setTextColor(getSkinColor(KBColor.subtitle))
        // 顶部右边布局
        // 比赛状态
        binding.llMatchStatus.apply {
            val normalDrawable = ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_off)
            val selectedDrawable = ResourceUtils.getDrawable(R.drawable.bg_match_state_tag_on)
            val selectedStates = arrayOf(AttrState.Select).map { it.attr }
            // 取反的状态值表示未选中
            val normalStates = selectedStates.map { -it }
            background = StateListDrawable().apply {
                addState(normalStates.toIntArray(), normalDrawable)
                addState(selectedStates.toIntArray(), selectedDrawable)
            }
        }
        if (item.isPlaying()) {
            binding.llMatchStatus.isSelected = true;
            binding.tvMatchStatus.text = item.getMatchTimeForQuarter()
            binding.tvMatchStatus.setTextColor(getSkinColor(KBColor.primary))
        } else {
            binding.llMatchStatus.isSelected = false;
            binding.tvMatchStatus.text = getMatchStatusText(item)
            binding.tvMatchStatus.setTextColor(getSkinColor(KBColor.subtitle))
        }
        //推荐数量
        if ((item.schemeCount ?: 0) == 0) {
            binding.tvRecommendCount.text = ""
            binding.tvRecommendCount.visibility = View.GONE
        } else {
            binding.tvRecommendCount.text = MLang.getDynamicString(
                "recommended",
                item.schemeCount.toString(),
                0
            )
            binding.tvRecommendCount.visibility = View.VISIBLE
        }
        //订阅
        val subscribeOffDrawable = ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_off)
        val subscribeOnDrawable = ResourceUtils.getDrawable(R.drawable.match_ic_subscribe_on)
        val subscribeSelectedStates = arrayOf(AttrState.Select).map { it.attr }
        val subscribeNormalStates = subscribeSelectedStates.map { -it }
        binding.ivSubscribe.setImageDrawable(
            StateListDrawable().apply {
                addState(subscribeNormalStates.toIntArray(), subscribeOffDrawable)
                addState(subscribeSelectedStates.toIntArray(), subscribeOnDrawable)
            }
        )
        binding.ivSubscribe.isSelected = item.subscribed
        // When not logged in nothing changes and no callback fires; otherwise the item's flag and
        // the icon flip before the callback, so the caller receives the already-toggled state.
        binding.ivSubscribe.onDefaultClick {
            if (UserInfoStore.checkLoggedIn()) {
                item.subscribed = item.subscribed.not()
                binding.ivSubscribe.isSelected = item.subscribed
                itemChildClick?.invoke(binding.ivSubscribe.id, holder.adapterPosition, item)
            }
        }
        binding.itemLayout.onDefaultClick {
            itemChildClick?.invoke(binding.itemLayout.id, holder.adapterPosition, item)
        }
        // 比分列表
        // 球队数据
        binding.ivHomeTeamLogo.loadTeamLogo(item.homeTeamLogo)
        binding.tvHomeTeam.text = item.homeTeamName
        binding.tvHomeTeam.setTextColor(getSkinColor(KBColor.title))
        binding.tvHomeScore.text =
            getBasketballTeamScore(item.homeScores).toString()
        binding.ivAwayTeamLogo.loadTeamLogo(item.awayTeamLogo)
        binding.tvAwayTeam.text = item.awayTeamName
        binding.tvAwayTeam.setTextColor(getSkinColor(KBColor.title))
        binding.tvAwayScore.text =
            getBasketballTeamScore(item.awayScores).toString()
        // All live indicators are hidden and the breathing animation cleared first; the branches
        // below show at most one of them, checked in order: a host stream, then liveVideo, then
        // mlive.
        binding.ivLiveTag.setGone()
        binding.rlLiveHead.setGone()
        binding.ivLiveHeadBg.clearAnimation()
        val live = item.live
        // live_status 0 means waiting and 1 in progress per the comment below; any other status
        // falls through to the video flags.
        if (live != null && (live.live_status == 0 || live.live_status == 1)) {
            binding.ivLiveTag.setGone()
            binding.rlLiveHead.setVisible()
            binding.ivLiveHead.loadUserAvatar(live.avatar)
            //等待直播、正在直播
            if (live.live_status == 0) {
                binding.tvLiveStateTag.setBackgroundResource(R.drawable.ic_live_tag_wait)
                binding.ivLiveHeadBg.setGone()
            } else {
                binding.tvLiveStateTag.setBackgroundResource(R.drawable.ic_live_tag_progress)
                // 加载动画
                val alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_breathe)
                binding.ivLiveHeadBg.startAnimation(alphaAnimation)
                binding.ivLiveHeadBg.setVisible()
            }
        } else if (item.liveVideo == 1) {
            binding.ivLiveTag.setVisible()
            binding.rlLiveHead.setGone()
            binding.ivLiveTag.setImageResource(R.drawable.ic_match_tag_live)
        } else if (item.mlive == 1) {
            binding.ivLiveTag.setVisible()
            binding.rlLiveHead.setGone()
            binding.ivLiveTag.setImageResource(R.drawable.ic_match_live_anim)
        }
        // Must run after the totals are written above, because it may blank them for matches not
        // started or ended abnormally.
        updateScoreState(binding, item)
        // The panel is inflated fresh on every bind instead of reused, so the two panel layouts
        // can swap freely when indexMode changes.
        binding.flMatchContent.removeAllViews()
        if (indexMode) {
            val bindScoreView = LayoutInflater.from(context).inflate(
                R.layout.include_basketball_item_index, binding.flMatchContent, false
            )
            binding.flMatchContent.addView(bindScoreView)
            bindIndexView(bindScoreView, item, holder.adapterPosition)
        } else {
            val bindScoreView = LayoutInflater.from(context).inflate(
                R.layout.include_basketball_item_score, binding.flMatchContent, false
            )
            binding.flMatchContent.addView(bindScoreView)
            bindScoreView(bindScoreView, item, holder.adapterPosition)
        }
        // 球队标记
        binding.ivHomeNoteSelect.setGone()
        binding.ivAwayNoteSelect.setGone()

        binding.llMatchNote.setGone()

        if (typeCode == MatchTabConfig.Followed.code && !indexMode) {
            binding.llMatchNote.setVisible()
            // A null userNote makes this test pass too, but the two inner checks then yield null,
            // not true, so no side is marked.
            if (item.userNote?.focus_team_id != 0L) {
                if (item.userNote?.let { item.homeTeamID == it.focus_team_id } == true) { //主队
                    binding.ivHomeNoteSelect.setVisible()
                    binding.tvHomeTeam.applyTextColor(KBColor.danger)
                }
                if (item.userNote?.let { item.awayTeamID == it.focus_team_id } == true) { //客队
                    binding.ivAwayNoteSelect.setVisible()
                    binding.tvAwayTeam.applyTextColor(KBColor.danger)
                }
            }

            //笔记
            if (item.userNote?.content.isNullOrBlank()) {
                binding.ivMatchNote.setVisible()
                binding.tvMatchNote.text = MLang.getString("Add_Note")
                binding.tvMatchNote.applyTextColor(KBColor.content)
                binding.llMatchNote.shapeDrawableBuilder.apply {
                    setSolidColor(getSkinColor(KBColor.cardBg))  //实心颜色
                }.intoBackground()
            } else {
                binding.ivMatchNote.setGone()
                binding.tvMatchNote.text = item.userNote?.content ?: ""
                binding.tvMatchNote.applyTextColor(KBColor.danger)
                binding.llMatchNote.shapeDrawableBuilder.apply {
                    setSolidColor(0x0DE73125.toInt())  //实心颜色
                }.intoBackground()
            }
        }
        // Set on every bind even outside the followed tab, where the strip is gone; the id falls
        // back to 0 if the view is null, and layoutPosition is passed here while the other
        // callbacks pass adapterPosition.
        binding.llMatchNote.onDefaultClick { view ->
            itemChildClick?.invoke(view?.id ?: 0, holder.layoutPosition, item)
        }
    }

    fun getMatchStatusText(bean: MatchDetailBean): String {
        // A null statusID is looked up as code 0.
        return BBMatchState.getMatchStateContentByCode(bean.statusID ?: 0, true)
    }

    /** 指数模式数据源 */
    private fun bindIndexView(view: View, itemData: MatchDetailBean, adapterPosition: Int) {
        // 完场后显示赛前指数
        if (itemData.statusID == BBMatchState.finished.code) {
            itemData.odds = itemData.preOdds
        }

        val binding = IncludeBasketballItemIndexBinding.bind(view)
        val handicap: Double = itemData.odds?.asia?.draw ?: 0.0// 让分
        // The handicap shows under the side it is given to: positive under home, negative under
        // away as its absolute value, zero under neither; e.g. -4.5 shows "4.5" on the away line.
        binding.tvHomeLet.text = if (handicap > 0) abs(handicap).toString() else ""
        binding.tvHomeLet.setTextColor(getSkinColor(KBColor.title))
        binding.tvAwayLet.text = if (handicap < 0) abs(handicap).toString() else ""
        binding.tvAwayLet.setTextColor(getSkinColor(KBColor.title))

        // 让分玩法
        binding.tvHomeOddsTitle.text = "${MLang.getString("host")} "
        binding.tvHomeOdds.text = oddFormatterWithDouble(itemData.odds?.asia?.home).toString()
        binding.tvHomeOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
        binding.tvHomeOdds.setTextColor(getSkinColor(KBColor.subtitle))
        binding.tvAwayOddsTitle.text = "${MLang.getString("away")} "
        binding.tvAwayOdds.text = oddFormatterWithDouble(itemData.odds?.asia?.away).toString()
        binding.tvAwayOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
        binding.tvAwayOdds.setTextColor(getSkinColor(KBColor.subtitle))

        // 大小球
        binding.tvSmallAll.text = itemData.odds?.bs?.draw.toString()
        binding.tvBigAll.text = itemData.odds?.bs?.draw.toString()
        binding.tvSmallOddsTitle.text = "${MLang.getString("Small1")} "
        binding.tvSmallOdds.text = oddFormatterWithDouble(itemData.odds?.bs?.away).toString()
        binding.tvBigOddsTitle.text = "${MLang.getString("big1")} "
        binding.tvBigOdds.text = oddFormatterWithDouble(itemData.odds?.bs?.home).toString()
        // Invisible rather than gone keeps each block's space, so the two odds rows stay aligned
        // when one market is missing.
        if (itemData.odds?.asia != null) {
            binding.llMatchOdds.setVisible()
        } else {
            binding.llMatchOdds.setInvisible()
        }
        if (itemData.odds?.bs != null) {
            binding.llMatchBigSmall.setVisible()
        } else {
            binding.llMatchBigSmall.setInvisible()
        }

        // Colours set above are only the defaults; this call overrides them by match outcome and
        // market closure.
        updateIndexColors(binding, itemData)

    }

    private fun updateIndexColors(
        binding: IncludeBasketballItemIndexBinding, itemData: MatchDetailBean
    ) {
        // 若已结束,结束颜色
        if (itemData.isEnd()) {
            binding.tvHomeLet.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayLet.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvSmallAll.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvBigAll.setTextColor(getSkinColor(KBColor.subtitle))
            val sumFullScore = (getBasketballTeamScore(itemData.homeScores)
                    + getBasketballTeamScore(itemData.awayScores))
            val handicap: Double = itemData.odds?.bs?.draw ?: 0.0// 大小让分
            // Abnormally ended matches get every price in subtitle colour, with no side
            // highlighted.
            if (itemData.isException()) {
                binding.tvHomeOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvHomeOdds.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvAwayOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvAwayOdds.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvBigOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvBigOdds.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvSmallOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
                binding.tvSmallOdds.setTextColor(getSkinColor(KBColor.subtitle))
            } else {
                binding.tvHomeOddsTitle.setTextColor(
                    getSkinColor(
                        if (isHomeLeading(itemData)) KBColor.danger else KBColor.subtitle
                    )
                )
                binding.tvHomeOdds.setTextColor(
                    getSkinColor(
                        if (isHomeLeading(itemData)) KBColor.danger else KBColor.subtitle
                    )
                )
                binding.tvAwayOddsTitle.setTextColor(
                    getSkinColor(
                        if (isHomeLeading(itemData)) KBColor.subtitle else KBColor.danger
                    )
                )
                binding.tvAwayOdds.setTextColor(
                    getSkinColor(
                        if (isHomeLeading(itemData)) KBColor.subtitle else KBColor.danger
                    )
                )

                binding.tvBigOddsTitle.setTextColor(
                    getSkinColor(
                        if (sumFullScore > handicap) KBColor.danger else KBColor.subtitle
                    )
                )
                binding.tvBigOdds.setTextColor(
                    getSkinColor(
                        if (sumFullScore > handicap) KBColor.danger else KBColor.subtitle
                    )
                )
                binding.tvSmallOddsTitle.setTextColor(
                    getSkinColor(
                        if (sumFullScore < handicap) KBColor.danger else KBColor.subtitle
                    )
                )
                binding.tvSmallOdds.setTextColor(
                    getSkinColor(
                        if (sumFullScore < handicap) KBColor.danger else KBColor.subtitle
                    )
                )
            }
        } else {
            binding.tvHomeLet.setTextColor(getSkinColor(KBColor.title))
            binding.tvAwayLet.setTextColor(getSkinColor(KBColor.title))
            binding.tvSmallAll.setTextColor(getSkinColor(KBColor.title))
            binding.tvBigAll.setTextColor(getSkinColor(KBColor.title))
            binding.tvSmallOdds.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvBigOdds.setTextColor(getSkinColor(KBColor.subtitle))
        }
        // 特殊处理 Ab Ob -封盘
        if (itemData.odds?.asia?.closed == 1) {
            binding.tvAwayLet.text = ""
            binding.tvHomeLet.text = MLang.getString("seal_up").toString()
            binding.tvAwayLet.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvHomeLet.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayOddsTitle.text = ""
            binding.tvAwayOdds.text = "-"
            binding.tvHomeOddsTitle.text = ""
            binding.tvHomeOdds.text = "-"
            binding.tvAwayOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvAwayOdds.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvHomeOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvHomeOdds.setTextColor(getSkinColor(KBColor.subtitle))
        }
        if (itemData.odds?.bs?.closed == 1) {
            binding.tvSmallAll.text = MLang.getString("seal_up").toString()
            binding.tvBigAll.text = MLang.getString("seal_up").toString()
            binding.tvSmallAll.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvBigAll.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvBigOddsTitle.text = ""
            binding.tvBigOdds.text = "-"
            binding.tvSmallOddsTitle.text = ""
            binding.tvSmallOdds.text = "-"
            binding.tvBigOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvBigOdds.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvSmallOddsTitle.setTextColor(getSkinColor(KBColor.subtitle))
            binding.tvSmallOdds.setTextColor(getSkinColor(KBColor.subtitle))
        }
    }

    /**
     * Sets the win markers and colours of the two totals; relies on convert having already written
     * the totals text.
     */
    private fun updateScoreState(
        binding: ItemMatchBasketballListBinding,
        itemData: MatchDetailBean
    ) {
        if (itemData.isEnd()) {
            // win 1 marks home, 2 marks away; any other value leaves both markers invisible.
            if (itemData.win == 1) {
                binding.ivHomeWin.setVisible()
            } else {
                binding.ivHomeWin.setInvisible()
            }
            if (itemData.win == 2) {
                binding.ivAwayWin.setVisible()
            } else {
                binding.ivAwayWin.setInvisible()
            }
            // 比分颜色
            if (itemData.win == 0) {
                binding.tvHomeScore.setTextColor(getSkinColor(KBColor.title))
                binding.tvAwayScore.setTextColor(getSkinColor(KBColor.title))
            } else {
                binding.tvHomeScore.setTextColor(
                    getSkinColor(
                        if (itemData.win == 1) KBColor.title else KBColor.subtitle
                    )
                )
                binding.tvAwayScore.setTextColor(
                    getSkinColor(
                        if (itemData.win == 2) KBColor.title else KBColor.subtitle
                    )
                )
            }

            val sumFullScore: Int = getBasketballTeamScore(itemData.homeScores) + getBasketballTeamScore(itemData.awayScores)
            val bigSmallScore = itemData.odds?.bs?.draw ?: 0.0
            // An ended but abnormal match clears both totals, leaving the markers as set above.
            if (itemData.isException()) {
                binding.tvHomeScore.text = ""
                binding.tvAwayScore.text = ""
            }
        } else {
            binding.ivHomeWin.setInvisible()
            binding.ivAwayWin.setInvisible()
            // A live match shows totals in primary colour; any other not-ended state blanks them,
            // so pre-match rows show no score.
            if (itemData.isPlaying()) {
                binding.tvHomeScore.setTextColor(getSkinColor(KBColor.primary))
                binding.tvAwayScore.setTextColor(getSkinColor(KBColor.primary))
            } else {
                binding.tvHomeScore.text = ""
                binding.tvAwayScore.text = ""
            }
        }
    }

    /** 分数模式数据源 */
    private fun bindScoreView(view: View, itemData: MatchDetailBean, adapterPosition: Int) {
        // Rows are filled from splitScores, so missing or zero periods stay blank rather than
        // showing "0".
        val binding = IncludeBasketballItemScoreBinding.bind(view)
        val awayScores = splitScores(itemData.awayScores)
        binding.tvAwayScore001.text = awayScores[0]
        binding.tvAwayScore002.text = awayScores[1]
        binding.tvAwayScore003.text = awayScores[2]
        binding.tvAwayScore004.text = awayScores[3]
        binding.tvAwayScore005.text = awayScores[4]
        val homeScores = splitScores(itemData.homeScores)
        binding.tvHomeScore001.text = homeScores[0]
        binding.tvHomeScore002.text = homeScores[1]
        binding.tvHomeScore003.text = homeScores[2]
        binding.tvHomeScore004.text = homeScores[3]
        binding.tvHomeScore005.text = homeScores[4]
    }

}
