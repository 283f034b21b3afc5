/*
 * Binds one cell of a league knockout bracket: the final when item.isFinal is true, otherwise the
 * third-place match. convert sets the bracket connector lines, the card background, a tap route to
 * match detail, and both teams' names and logos with the winner emphasised, then fills the score
 * area. The score area has a football path and a separate path for every other matchType, chosen
 * by the constructor argument. The football path returns early once its score views are set.
 * formatScore builds the score text and dims the lower side for both paths.
 */
package com.ft.garnenia.module_data.itembinder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_extension.setColorSpan
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.databinding.ItemLeagueKnockoutFinalsBinding
import com.therouter.TheRouter

/**
 * 联赛详情-淘汰赛-决赛Binder
 *
 */
class LeagueKnockoutFinalsBinder(
    var matchType: DataMatchType
) : SLQuickItemBinderV2<LeagueKnockoutFinalsWrapper, ItemLeagueKnockoutFinalsBinding>() {

    /**
     * Every view's state is set on each bind in both branches, so a recycled cell never keeps
     * values from the item it showed before.
     */
    @SuppressLint("SetTextI18n")
    override fun ItemLeagueKnockoutFinalsBinding.convert(
        item: LeagueKnockoutFinalsWrapper
    ) {
        // The final draws its upper connector only when hasUpper is true, and drops the lower one
        // when a third-place match is also shown. The third-place cell never draws an upper
        // connector.
        if (item.isFinal) {
            viewTop.setVisibleOrInvisible(item.hasUpper)
            if (item.hasThird) {
                viewBottom.setVisibleIf(false)
            } else {
                viewBottom.setVisibleOrInvisible(item.hasLower)
            }
        } else {
            viewTop.setVisibleIf(false)
            viewBottom.setVisibleOrInvisible(item.hasLower)
        }
        // A connector is drawn in the danger colour when its side is finished, and in the tip
        // colour otherwise.
        if (item.upperFinish) {
            viewTop.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.danger))
        } else {
            viewTop.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.tip))
        }
        if (item.lowerFinish) {
            viewBottom.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.danger))
        } else {
            viewBottom.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.tip))
        }
        // The third-place label is shown only on the non-final cell.
        tvThirdTip.setVisibleIf(!item.isFinal)
        tvThirdTip.text = MLang.getString("Third_Place_Match")
        tvThirdTip.applyTextColor(KBColor.primary)
        // The final card has a white stroke and fill. The third-place card has a border-coloured
        // stroke and a primary-coloured fill at 0.1 alpha.
        if (item.isFinal) {
            slContent.setStrokeColor(context.resources.getColor(R.color.white))
            slContent.solidColor = context.resources.getColor(R.color.white)
        } else {
            slContent.setStrokeColor(KBSkinUtil.getColorValue(KBColor.border))
            slContent.solidColor =
                KBSkinUtil.getColorValue(KBColor.primary)
                    .let { color ->
                        if (0.1f in 0f..1f) {
                            ColorUtils.setAlphaComponent(color, 0.1f)
                        } else {
                            color
                        }
                    }
        }
        slContent.onDefaultClick {
            // A tap opens detail only when there is exactly one match id. Null data, a null list,
            // or two legs all leave the tap doing nothing.
            if (item.data?.matchIds?.size != 1) return@onDefaultClick
            // The match-detail route is chosen by matchType, with the single id passed as matchId.
            if (matchType == DataMatchType.FOOTBALL) {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", item.data?.matchIds?.get(0) ?: 0L)
                    .navigation()
            } else {
                TheRouter.build("native/baseket/match/detail")
                    .withLong("matchId", item.data?.matchIds?.get(0) ?: 0L)
                    .navigation()
            }
        }
        tvLeftName.text = item.data?.homeName
        tvRightName.text = item.data?.awayName
        // Overtime and penalty lines always use the tip colour; the main score colour is set later
        // by formatScore or by the VS branches.
        tvOvertimeScore.applyTextColor(KBColor.tip)
        tvPenaltyScore.applyTextColor(KBColor.tip)
        ivLeftLogo.loadTeamLogo(item.data?.homeLogo)
        ivRightLogo.loadTeamLogo(item.data?.awayLogo)
        // A null or non-positive winnerTeamId counts as no winner yet. In that case both logos
        // stay at full opacity and both names use the title colour.
        if ((item.data?.winnerTeamId ?: 0L) > 0) {
            // The winning side keeps full opacity and the title colour, while the other side is
            // dimmed to 0.5 alpha with a tip-coloured name. The champion icon appears only on the
            // final.
            if (item.data?.winnerTeamId == item.data?.homeTeamId) {
                //主队晋级
                ivChampionLeft.setVisibleOrInvisible(item.isFinal)
                ivChampionRight.setVisibleOrInvisible(false)
                ivRightLogo.alpha = 0.5f
                ivLeftLogo.alpha = 1f
                tvRightName.applyTextColor(KBColor.tip)
                tvLeftName.applyTextColor(KBColor.title)
            } else if (item.data?.winnerTeamId == item.data?.awayTeamId) {
                //客队晋级
                ivChampionLeft.setVisibleOrInvisible(false)
                ivChampionRight.setVisibleOrInvisible(item.isFinal)
                ivRightLogo.alpha = 1f
                ivLeftLogo.alpha = 0.5f
                tvRightName.applyTextColor(KBColor.title)
                tvLeftName.applyTextColor(KBColor.tip)
            } else {
                // A positive winner id that matches neither team gets the same neutral styling as
                // having no winner.
                ivChampionLeft.setVisibleOrInvisible(false)
                ivChampionRight.setVisibleOrInvisible(false)
                ivRightLogo.alpha = 1f
                ivLeftLogo.alpha = 1f
                tvRightName.applyTextColor(KBColor.title)
                tvLeftName.applyTextColor(KBColor.title)
            }
        } else {
            ivChampionLeft.setVisibleOrInvisible(false)
            ivChampionRight.setVisibleOrInvisible(false)
            tvRightName.applyTextColor(KBColor.title)
            tvLeftName.applyTextColor(KBColor.title)
            ivRightLogo.alpha = 1f
            ivLeftLogo.alpha = 1f
        }
        if (matchType == DataMatchType.FOOTBALL) {
            if ((item.data?.winnerTeamId ?: 0L) > 0) {
                // In football, a winner id that matches neither team shows VS and hides every
                // extra score line.
                if (item.data?.winnerTeamId != item.data?.homeTeamId && item.data?.winnerTeamId != item.data?.awayTeamId) {
                    tvScore.text = "VS"
                    tvScore.applyTextColor(KBColor.tip)
                    tvOvertimeScore.setVisibleIf(false)
                    tvPenaltyScore.setVisibleIf(false)
                    tvSecondScore.setVisibleIf(false)
                    return
                }
                // More than one score entry is treated as two legs. The first leg goes in tvScore,
                // and the second leg is shown only when its status equals 8.
                if ((item.data?.matchScore?.size ?: 0) > 1) {
                    tvOvertimeScore.setVisibleIf(false)
                    tvPenaltyScore.setVisibleIf(false)
                    val homeNormalScore = item.data?.matchScore?.getOrNull(0)?.homeNormalScore ?: 0
                    val awayNormalScore = item.data?.matchScore?.getOrNull(0)?.awayNormalScore ?: 0
                    tvScore.text = formatScore(homeNormalScore, awayNormalScore, tvScore)
                    tvSecondScore.setVisibleIf(item.data?.matchScore?.getOrNull(1)?.status == 8)
                    val homeNormalScore1 = item.data?.matchScore?.getOrNull(1)?.homeNormalScore ?: 0
                    val awayNormalScore1 = item.data?.matchScore?.getOrNull(1)?.awayNormalScore ?: 0
                    tvSecondScore.text = formatScore(homeNormalScore1, awayNormalScore1, tvSecondScore)
                } else {
                    // With a single entry, overtime and penalty lines are shown only when hasOt or
                    // hasPenalty is set on that entry.
                    tvSecondScore.setVisibleIf(false)
                    val homeNormalScore = item.data?.matchScore?.getOrNull(0)?.homeNormalScore ?: 0
                    val awayNormalScore = item.data?.matchScore?.getOrNull(0)?.awayNormalScore ?: 0
                    tvScore.text = formatScore(homeNormalScore, awayNormalScore, tvScore)
                    tvOvertimeScore.setVisibleIf(item.data?.matchScore?.getOrNull(0)?.hasOt ?: false)
                    tvPenaltyScore.setVisibleIf(item.data?.matchScore?.getOrNull(0)?.hasPenalty ?: false)
                    // Missing add scores or point scores are concatenated as the text null. These
                    // texts are only visible when the matching flag is true.
                    tvOvertimeScore.text =
                        MLang.getString("Overtime") + item.data?.matchScore?.getOrNull(0)?.homeAddScore + "-" + item.data?.matchScore?.getOrNull(
                            0
                        )?.awayAddScore
                    tvPenaltyScore.text =
                        MLang.getString("Penalty_shootout1") + item.data?.matchScore?.getOrNull(0)?.homePointScore + "-" + item.data?.matchScore?.getOrNull(
                            0
                        )?.awayPointScore
                }
                return
            }
            //未决出胜者：显示比赛日期或VS
            if (!item.data?.matchScore.isNullOrEmpty()) {
                // matchTime is in seconds and is multiplied by 1000 for TimeUtils. For example,
                // 1700000000 becomes 1700000000000 ms, formatted as MM/dd. Zero or a missing value
                // shows VS instead.
                val matchTime = item.data?.matchScore?.get(0)?.matchTime ?: 0L
                if (matchTime > 0) {
                    tvScore.text = TimeUtils.millis2String(matchTime * 1000, "MM/dd")
                } else {
                    tvScore.text = "VS"
                }
            } else {
                tvScore.text = "VS"
            }
            tvScore.applyTextColor(KBColor.tip)
            tvOvertimeScore.setVisibleIf(false)
            tvPenaltyScore.setVisibleIf(false)
            tvSecondScore.setVisibleIf(false)
        } else {
            // In the non-football path, a 0-0 score, with nulls counted as 0, is treated as not
            // played. The cell shows the basketball match date or VS in the tip colour.
            if ((item.data?.homeScore ?: 0) == 0 && (item.data?.awayScore ?: 0) == 0) {
                val matchTime = item.data?.basketballMatchTime ?: 0L
                if (matchTime > 0) {
                    tvScore.text = TimeUtils.millis2String(matchTime * 1000, "MM/dd")
                } else {
                    tvScore.text = "VS"
                }
                tvScore.applyTextColor(KBColor.tip)
            } else if (item.data?.winnerTeamId == item.data?.homeTeamId || item.data?.winnerTeamId == item.data?.awayTeamId) {
                // When either side has scored, the score is drawn through formatScore in the title
                // colour.
                tvScore.text = formatScore(
                    item.data?.homeScore ?: 0, item.data?.awayScore ?: 0, tvScore
                )
                tvScore.applyTextColor(KBColor.title)
            } else {
                tvScore.text = formatScore(
                    item.data?.homeScore ?: 0, item.data?.awayScore ?: 0, tvScore
                )
                tvScore.applyTextColor(KBColor.title)
            }
            // The non-football path never uses the overtime, penalty or second-leg lines.
            tvOvertimeScore.setVisibleIf(false)
            tvPenaltyScore.setVisibleIf(false)
            tvSecondScore.setVisibleIf(false)
        }
    }

    /**
     * Resets the view to the title colour and returns text in the form home-away. The returned
     * Spannable must still be assigned by the caller.
     */
    fun formatScore(homeScore: Int, awayScore: Int, textView: TextView): Spannable {
        textView.applyTextColor(KBColor.title)
        // On a draw, the whole text is passed to setColorSpan in the title colour. For example,
        // 2-2 stays fully title-coloured.
        return if (homeScore == awayScore) {
            SpannableString.valueOf("$homeScore-$awayScore").setColorSpan(
                "$homeScore-$awayScore", Color.parseColor(KBSkinUtil.getColorString(KBColor.title))
            )
        } else {
            // On a decided score, only the lower number is passed to setColorSpan in the tip
            // colour. For example, home 3 and away 1 gives 3-1, with the target string 1.
            SpannableString.valueOf("$homeScore-$awayScore").setColorSpan(
                "${if (homeScore > awayScore) awayScore else homeScore}",
                Color.parseColor(KBSkinUtil.getColorString(KBColor.tip))
            )
        }
    }

}
