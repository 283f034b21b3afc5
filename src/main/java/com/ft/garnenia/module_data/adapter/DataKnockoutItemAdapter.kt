/*
 * Binds one cell of a knockout bracket for football or basketball. convert looks up the row's
 * views and stores most of them in the class fields. It then shows either the top or the bottom
 * set of connector lines, depending on isUpper, and colors the lines, names and logos by
 * winnerTeamId. Scores go through updateScoreVisibility, which toggles the overtime, penalty and
 * second-score rows and then calls bindScore, which fills the texts through formatScore. The view
 * fields are shared state: the color and score helpers read them, so those helpers only work after
 * convert has assigned them, and they act on the row bound most recently.
 */
package com.ft.garnenia.module_data.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataKnockoutMatchBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.therouter.TheRouter

/**
 * 淘汰赛子项
 */
class DataKnockoutItemAdapter(
    var matchType: DataMatchType,
    var isUpper: Boolean,
    var isPenultimate: Boolean,
    var isFirstRound: Boolean
) :
    BaseQuickAdapter<DataKnockoutMatchBean?, BaseViewHolder>(R.layout.item_league_knockout) {

    /**
     * Each convert call reassigns these from the holder being bound, and the helper methods below
     * read these fields instead of taking views as arguments.
     */
    lateinit var clLeftTeamInfo: LinearLayout
    lateinit var clRightTeamInfo: LinearLayout

    lateinit var tvEndScore: TextView
    lateinit var tvSecondScore: TextView
    lateinit var tvOvertimeScore: TextView
    lateinit var tvPenaltyScore: TextView

    lateinit var slTopLeft: ShapeConstraintLayout
    lateinit var slTopRight: ShapeConstraintLayout

    lateinit var slBottomLeft: ShapeConstraintLayout
    lateinit var slBottomRight: ShapeConstraintLayout

    lateinit var viewBottomVertical: View
    lateinit var viewTopVertical: View
    lateinit var viewTopLeftVertical: View
    lateinit var viewBottomLeftVertical: View
    lateinit var viewTopRightVertical: View
    lateinit var viewBottomRightVertical: View
    lateinit var viewBottomCenter: View
    lateinit var viewTopCenter: View

    /**
     * Delegates to the lib_base extension, so calls in this class take the view as an argument.
     */
    private fun setVisibleIf(view: View, visible: Boolean) = view.setVisibleIf(visible)

    override fun convert(holder: BaseViewHolder, bean: DataKnockoutMatchBean?) {
        viewTopVertical = holder.getView(R.id.view_top_vertical)
        viewBottomVertical = holder.getView(R.id.view_bottom_vertical)

        slTopLeft = holder.getView(R.id.slTopLeft)
        slBottomLeft = holder.getView(R.id.slBottomLeft)

        slTopRight = holder.getView(R.id.slTopRight)
        slBottomRight = holder.getView(R.id.slBottomRight)

        viewTopLeftVertical = holder.getView(R.id.view_top_left_vertical)
        viewBottomLeftVertical = holder.getView(R.id.view_bottom_left_vertical)
        viewTopRightVertical = holder.getView(R.id.view_top_right_vertical)
        viewBottomRightVertical = holder.getView(R.id.view_bottom_right_vertical)
        viewBottomCenter = holder.getView(R.id.view_bottom_center)
        viewTopCenter = holder.getView(R.id.view_top_center)

        val ivLeftTeamLogo = holder.getView<ImageView>(R.id.iv_left_team_logo)
        val tvLeftTeamName = holder.getView<TextView>(R.id.tv_left_team_name)
        tvEndScore = holder.getView(R.id.tvEndScore)
        clLeftTeamInfo = holder.getView(R.id.cl_left_team_info)

        val ivRightTeamLogo = holder.getView<ImageView>(R.id.iv_right_team_logo)
        val tvRightTeamName = holder.getView<TextView>(R.id.tv_right_team_name)
        tvSecondScore = holder.getView(R.id.tvSecondScore)
        tvOvertimeScore = holder.getView(R.id.tvOvertimeScore)
        tvPenaltyScore = holder.getView(R.id.tvPenaltyScore)
        clRightTeamInfo = holder.getView(R.id.cl_right_team_info)

        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_item_root) //根布局

        // The vertical connector comes from the half chosen by isUpper: upper items use the bottom
        // line and other items the top line. Neither line shows when isPenultimate is set.
        setVisibleIf(viewTopVertical, !isUpper && !isPenultimate)
        setVisibleIf(viewBottomVertical, isUpper && !isPenultimate)

        // One view of each top/bottom pair is visible, so only the half chosen by isUpper is seen
        // when it is colored below.
        setVisibleIf(slTopLeft, !isUpper)
        setVisibleIf(slBottomLeft, isUpper)

        setVisibleIf(slTopRight, !isUpper)
        setVisibleIf(slBottomRight, isUpper)

        setVisibleIf(viewTopLeftVertical, !isUpper)
        setVisibleIf(viewTopCenter, !isUpper)
        setVisibleIf(viewBottomLeftVertical, isUpper)
        setVisibleIf(viewBottomCenter, isUpper)

        setVisibleIf(viewTopRightVertical, !isUpper)
        setVisibleIf(viewBottomRightVertical, isUpper)

        // Navigation happens only when there is exactly one match id; with none or several ids the
        // click does nothing. A null id is sent as 0.
        clRoot.onDefaultClick {
            if (bean?.matchIds?.size == 1) {
                if (matchType == DataMatchType.FOOTBALL) {
                    TheRouter.build("native/football/match/detail")
                        .withLong("matchId", bean.matchIds?.get(0) ?: 0L)
                        .navigation()
                } else {
                    // Any match type other than FOOTBALL opens this route.
                    TheRouter.build("native/baseket/match/detail")
                        .withLong("matchId", bean.matchIds?.get(0) ?: 0L)
                        .navigation()
                }
            }
        }

        // 动态调整右侧两行成绩的间距
        // 如果是第一轮，则增加下边距（8dp），否则设为 0dp
        val params = tvSecondScore.layoutParams as LinearLayout.LayoutParams
        params.bottomMargin = if (isFirstRound) {
            8.dpToPx
        } else {
            0.dpToPx
        }
        // A null item keeps its slot in the list, but the whole cell is hidden through
        // setVisibleOrInvisible.
        if (bean == null) {
            clRoot.setVisibleOrInvisible(false)
        } else {
            clRoot.setVisibleOrInvisible(true)
            // A winner counts only when winnerTeamId is positive. Null or 0 goes to the undecided
            // branch, which resets both line halves to tip and shows both teams in title color at
            // full opacity.
            if (bean.winnerTeamId != null && bean.winnerTeamId!! > 0) {
                // Any positive winner id other than homeTeamId counts as an away win. The losing
                // side gets the tip name color and a logo at half opacity, and isUpper picks which
                // line half is colored, matching the visibility set above.
                if (bean.winnerTeamId == bean.homeTeamId) {
                    if (isUpper) {
                        updateBottomColors(true, false)
                    } else {
                        updateTopColors(true, false)
                    }
                    tvLeftTeamName.applyTextColor(KBColor.title)
                    tvRightTeamName.applyTextColor(KBColor.tip)
                    ivLeftTeamLogo.alpha = 1f
                    ivRightTeamLogo.alpha = 0.5f
                } else {
                    if (isUpper) {
                        updateBottomColors(false, true)
                    } else {
                        updateTopColors(false, true)
                    }
                    tvLeftTeamName.applyTextColor(KBColor.tip)
                    tvRightTeamName.applyTextColor(KBColor.title)
                    ivLeftTeamLogo.alpha = 0.5f
                    ivRightTeamLogo.alpha = 1f
                }
                updateScoreVisibility(true, bean)
            } else {
                updateTopColors(false, false)
                updateBottomColors(false, false)
                updateScoreVisibility(false, bean)
                tvLeftTeamName.applyTextColor(KBColor.title)
                tvRightTeamName.applyTextColor(KBColor.title)
                ivLeftTeamLogo.alpha = 1f
                ivRightTeamLogo.alpha = 1f
            }
            // Missing names display as TBD.
            tvLeftTeamName.text = bean.homeName ?: "TBD"
            tvRightTeamName.text = bean.awayName ?: "TBD"
            ivLeftTeamLogo.loadTeamLogo(bean.homeLogo)
            ivRightTeamLogo.loadTeamLogo(bean.awayLogo)
        }
    }

    /**
     * 成绩位置显隐处理
     */
    fun updateScoreVisibility(isTeamFinish: Boolean, bean: DataKnockoutMatchBean) {
        // Only football uses the extra rows; for any other match type all three are hidden and
        // only tvEndScore carries the result.
        if (matchType == DataMatchType.FOOTBALL) {
            if (isTeamFinish) {
                // Overtime and penalty rows can appear only for a finished tie outside the first
                // round with at most one score entry. Each row then follows hasOt or hasPenalty of
                // that entry, and a null matchScore counts as size 0.
                if (!isFirstRound) {
                    if (bean.matchScore?.size ?: 0 <= 1) {
                        setVisibleIf(tvOvertimeScore, bean.matchScore?.getOrNull(0)?.hasOt == true)
                        setVisibleIf(tvPenaltyScore, bean.matchScore?.getOrNull(0)?.hasPenalty == true)
                    } else {
                        setVisibleIf(tvOvertimeScore, false)
                        setVisibleIf(tvPenaltyScore, false)
                    }
                } else {
                    setVisibleIf(tvOvertimeScore, false)
                    setVisibleIf(tvPenaltyScore, false)
                }
                // For a finished tie this shows the second row for two or more entries, but
                // bindScore then narrows it to entry 1 having status 8.
                setVisibleIf(tvSecondScore, bean.matchScore?.size ?: 0 > 1)
            } else {
                setVisibleIf(tvOvertimeScore, false)
                setVisibleIf(tvPenaltyScore, false)
                // For an unfinished tie the second row needs a second entry whose status is 8.
                setVisibleIf(
                    tvSecondScore,
                    bean.matchScore?.size ?: 0 > 1 && bean.matchScore?.get(1)?.status == 8
                )
            }
        } else {
            setVisibleIf(tvOvertimeScore, false)
            setVisibleIf(tvPenaltyScore, false)
            setVisibleIf(tvSecondScore, false)
        }
        // This must run after the visibility changes above, because bindScore can override
        // tvSecondScore's visibility.
        bindScore(isTeamFinish, bean)
    }

    /**
     * 赛程赛果绑定
     */
    @SuppressLint("SetTextI18n")
    fun bindScore(isTeamFinish: Boolean, bean: DataKnockoutMatchBean) {
        if (matchType == DataMatchType.FOOTBALL) {
            if (isTeamFinish) {
                // With two or more entries, entry 0 fills the main score and entry 1 the second
                // row; missing score fields count as 0.
                if (bean.matchScore?.size ?: 0 > 1) {
                    tvEndScore.text = formatScore(
                        bean.matchScore?.get(0)?.homeNormalScore ?: 0,
                        bean.matchScore?.get(0)?.awayNormalScore ?: 0,
                        tvEndScore
                    )
                    // This overrides the size rule from updateScoreVisibility: the second row
                    // shows only when entry 1 has status 8.
                    setVisibleIf(tvSecondScore, bean.matchScore?.get(1)?.status == 8)
                    tvSecondScore.text = formatScore(
                        bean.matchScore?.get(1)?.homeNormalScore ?: 0,
                        bean.matchScore?.get(1)?.awayNormalScore ?: 0,
                        tvSecondScore
                    )
                } else {
                    // Covers a single entry or none; an empty list gives 0-0. The overtime and
                    // penalty texts are set here even when updateScoreVisibility has hidden those
                    // rows, as it does in the first round.
                    setVisibleIf(tvSecondScore, false)
                    tvEndScore.text = formatScore(
                        bean.matchScore?.getOrNull(0)?.homeNormalScore ?: 0,
                        bean.matchScore?.getOrNull(0)?.awayNormalScore ?: 0,
                        tvEndScore
                    )
                    tvOvertimeScore.text =
                        MLang.getString("Overtime") + bean.matchScore?.getOrNull(0)?.homeAddScore + "-" + bean.matchScore?.getOrNull(
                            0
                        )?.awayAddScore
                    tvPenaltyScore.text =
                        MLang.getString("Penalty_shootout1") + bean.matchScore?.getOrNull(0)?.homePointScore + "-" + bean.matchScore?.getOrNull(
                            0
                        )?.awayPointScore
                    tvOvertimeScore.applyTextColor(KBColor.tip)
                    tvPenaltyScore.applyTextColor(KBColor.tip)
                }
            } else {
                // An unfinished tie whose first entry has status 8 still shows that score, and the
                // second row appears only if entry 1 also has status 8.
                if (bean.matchScore?.getOrNull(0)?.status == 8) {
                    tvEndScore.text = formatScore(
                        bean.matchScore?.get(0)?.homeNormalScore ?: 0,
                        bean.matchScore?.get(0)?.awayNormalScore ?: 0,
                        tvEndScore
                    )
                    if (bean.matchScore?.size ?: 0 > 1 && bean.matchScore?.get(1)?.status == 8) {
                        tvSecondScore.text = formatScore(
                            bean.matchScore?.get(1)?.homeNormalScore ?: 0,
                            bean.matchScore?.get(1)?.awayNormalScore ?: 0,
                            tvSecondScore
                        )
                        setVisibleIf(tvSecondScore, true)
                    } else {
                        setVisibleIf(tvSecondScore, false)
                    }
                } else {
                    // Otherwise the cell shows VS when there is no entry or no positive start
                    // time, else the date as MM/dd. matchTime is multiplied by 1000, so it is read
                    // as seconds.
                    if (bean.matchScore.isNullOrEmpty() || (bean.matchScore?.get(0)?.matchTime
                            ?: 0L) <= 0L
                    ) {
                        tvEndScore.text = "VS"
                    } else {
                        tvEndScore.text = TimeUtils.millis2String(
                            (bean.matchScore?.get(0)?.matchTime ?: 0) * 1000, "MM/dd"
                        )
                    }
                    tvEndScore.applyTextColor(KBColor.tip)
                }
            }

        } else {
            // A basketball score of 0-0, or both scores null, is treated as not started. A
            // positive start time shows the date, otherwise "VS" is shown.
            if ((bean.homeScore ?: 0) == 0 && (bean.awayScore ?: 0) == 0) {
                //比分均为0表示未开赛
                if ((bean.basketballMatchTime ?: 0) > 0) {
                    tvEndScore.text = TimeUtils.millis2String((bean.basketballMatchTime ?: 0) * 1000, "MM/dd")
                } else {
                    tvEndScore.text = "VS"
                }
                tvEndScore.applyTextColor(KBColor.tip)
                return
            }
            // Both branches produce the same text and color, so isTeamFinish does not change how a
            // started basketball match is rendered.
            if (isTeamFinish) {
                tvEndScore.text =
                    formatScore(bean.homeScore ?: 0, bean.awayScore ?: 0, tvEndScore)
                tvEndScore.applyTextColor(KBColor.title)
            } else {
                tvEndScore.text =
                    formatScore(bean.homeScore ?: 0, bean.awayScore ?: 0, tvEndScore)
                tvEndScore.applyTextColor(KBColor.title)
            }
        }


    }

    /**
     * 比分格式化，每支球队赢球的比分突出显示
     */
    fun formatScore(homeScore: Int, awayScore: Int, textView: TextView): Spannable {
        val span: Spannable
        // The view's base color is set to title first, which replaces a tip color left from an
        // earlier bind of a reused row; bindScore applies tip only to texts that skip formatScore.
        textView.applyTextColor(KBColor.title)
        // Example: 2-1 gives "2-" in title and "1" in tip, and 1-2 gives "1" in tip and "-2" in
        // title, so the dash goes with the higher score. A draw such as 1-1 passes the whole text
        // and the title color to buildLink.
        if (homeScore == awayScore) {
            //平局
            span =
                SpannableString.valueOf("$homeScore-$awayScore").buildLink(
                    "$homeScore-$awayScore",
                    Color.parseColor(KBSkinUtil.getColorString(KBColor.title))
                )
        } else if (homeScore > awayScore) {
            //主胜
            span = SpanUtils.with(textView).append("$homeScore-")
                .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title))
                .append("$awayScore")
                .setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip)).create()
        } else {
            //客胜
            span = SpanUtils.with(textView).append("$homeScore")
                .setForegroundColor(KBSkinUtil.getColorValue(KBColor.tip))
                .append("-$awayScore")
                .setForegroundColor(KBSkinUtil.getColorValue(KBColor.title)).create()
        }
        return span
    }

    /**
     * 顶部左右赢球，更新线条颜色
     */
    fun updateTopColors(isWinHome: Boolean, isWinAway: Boolean) {
        // The connector and center lines turn danger when either side won and tip when neither
        // did, while each box stroke turns danger only for its own winner. Calling with (false,
        // false) resets this half.
        viewTopVertical.setBackgroundColor(if (!isWinHome && !isWinAway) KBSkinUtil.getColorValue(KBColor.tip) else KBSkinUtil.getColorValue(KBColor.danger))
        slTopLeft.setStrokeColor(if (isWinHome) KBSkinUtil.getColorValue(KBColor.danger) else KBSkinUtil.getColorValue(KBColor.tip))
        slTopRight.setStrokeColor(if (isWinAway) KBSkinUtil.getColorValue(KBColor.danger) else KBSkinUtil.getColorValue(KBColor.tip))
        viewTopCenter.setBackgroundColor(if (!isWinHome && !isWinAway) KBSkinUtil.getColorValue(KBColor.tip) else KBSkinUtil.getColorValue(KBColor.danger))
    }

    /**
     * 底部左右赢球，更新线条颜色
     */
    fun updateBottomColors(isWinHome: Boolean, isWinAway: Boolean) {
        // Same rule as updateTopColors, applied to the bottom half; convert uses this half when
        // isUpper is true and resets both halves when there is no winner.
        viewBottomVertical.setBackgroundColor( if (!isWinHome && !isWinAway) KBSkinUtil.getColorValue(KBColor.tip) else KBSkinUtil.getColorValue(KBColor.danger))
        slBottomLeft.setStrokeColor(if (isWinHome) KBSkinUtil.getColorValue(KBColor.danger) else KBSkinUtil.getColorValue(KBColor.tip))
        slBottomRight.setStrokeColor(if (isWinAway) KBSkinUtil.getColorValue(KBColor.danger) else KBSkinUtil.getColorValue(KBColor.tip))
        viewBottomCenter.setBackgroundColor(if (!isWinHome && !isWinAway) KBSkinUtil.getColorValue(KBColor.tip) else KBSkinUtil.getColorValue(KBColor.danger))
    }
}
