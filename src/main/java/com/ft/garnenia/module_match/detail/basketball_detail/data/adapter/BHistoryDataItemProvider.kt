/*
 * Draws one past match in the history table from a BHistoryDataEntity. It shows the date and
 * competition, the away-home score with half-time in brackets, and both team names, with the team
 * equal to bean.homeId highlighted. It also shows the handicap and total-score text, coloured by
 * the top-level helpers at the bottom. Those helpers sum comma-separated period scores and match
 * localized keywords to skin colours. Tapping the row opens that match's detail page through
 * TheRouter.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.visibleIf
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.basketball_detail.data.bean.BHistoryDataEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.therouter.TheRouter

class BHistoryDataItemProvider(
    override val itemViewType: Int = BDataAdapter.DATA_TYPE,
    override val layoutId: Int = R.layout.item_b_data_match_list_data
) : BaseItemProvider<DataItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        // This unchecked cast relies on the adapter sending DATA_TYPE only for BHistoryDataEntity
        // rows. Any other item would throw ClassCastException.
        val bean = item as BHistoryDataEntity
        val history = bean.history
        val cslContainer = helper.getView<ShapeConstraintLayout>(R.id.cslContainer)
        // Rows are striped by adapter position, and the header row counts toward the even/odd
        // parity.
        cslContainer.setBackgroundColor(if (helper.adapterPosition % 2 == 0) KBSkinUtil.getColorValue(KBColor.cardBg) else Color.TRANSPARENT)
        // Only the final row gets 5dp values in the last four radius slots, which leaves the first
        // four at 0. If there is no adapter, the size falls back to 0, so -1 never matches a
        // position.
        if (helper.adapterPosition == (getAdapter()?.data?.size ?: 0) - 1) {
            cslContainer.setRadius(floatArrayOf(0f, 0f, 0f, 0f, dpToPx(5).toFloat(), dpToPx(5).toFloat(), dpToPx(5).toFloat(), dpToPx(5).toFloat()))
        } else {
            cslContainer.setRadius(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        }
        // Each score string holds comma-separated period points. For example, "25,30,20,28" gives
        // a total of 103 and a half-time score of 55.
        val totalScore1 = totalScore(history.homeScores)
        val totalScore1HT = firstHalfScore(history.homeScores)
        val totalScore2 = totalScore(history.awayScores)
        val totalScore2HT = firstHalfScore(history.awayScores)
        helper.getView<TextView>(R.id.tvDate).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            // matchTime is multiplied by 1000, so it is treated as epoch seconds before
            // formatting.
            text = "${TimeUtils.millis2String(
                bean.history.matchTime.times(1000),
                "yyyy/MM/dd"
            )}\n ${bean.history.competitionName}"
        }
        helper.getView<TextView>(R.id.tvScore).apply {
            // The away total comes first, matching the "away score home" order of the header row.
            text = "${totalScore2}-${totalScore1}"
            // The colour is judged from bean.homeId's side. Example: that team is away and wins
            // 100-95, so score1 is 100 and score2 is 95, which gives danger.
            setTextColor(
                scoreDiffColor(
                    if (bean.homeId == history.homeTeamID)
                        totalScore1 else totalScore2,
                    if (bean.homeId == history.homeTeamID)
                        totalScore2 else totalScore1,
                )
            )
        }
        helper.getView<TextView>(R.id.tvHTScore).apply {
            setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
            text = "(${totalScore2HT}-${totalScore1HT})"
        }
        helper.getView<TextView>(R.id.tvHome).apply {
            text = "${history.homeTeamName}"
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (bean.homeId == history.homeTeamID) KBColor.content else KBColor.subtitle
                )
            )
        }
        helper.getView<TextView>(R.id.tvAway).apply {
            text = "${history.awayTeamName}"
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (bean.homeId == history.awayTeamID) KBColor.content else KBColor.subtitle
                )
            )
        }

        helper.getView<TextView>(R.id.tvHandicap).apply {
            // A null or empty handicap shows "-". Otherwise each comma becomes a line break.
            text = history.handicap?.takeIf { it.isNotEmpty() }?.replace(",", "\n") ?: "-"
            setTextColor(trendColor(history.handicap))
        }

        helper.getView<TextView>(R.id.tvTotalScore).apply {
            text = history.fraction?.takeIf { it.isNotEmpty() }?.replace(",", "\n") ?: "-"
            setTextColor(goalsColor(history.fraction))
        }
        helper.getView<View>(R.id.divider1).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider2).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider3).setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider5).apply {
            // The bottom divider is hidden on the last row, where the rounded corners end the
            // table.
            visibleIf((getAdapter()?.data?.size ?: 0) - 1!=helper.adapterPosition)
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }


        // A missing history falls back to matchId 0.
        helper.getView<ConstraintLayout>(R.id.cslContainer2).onDefaultClick {
            TheRouter.build("native/baseket/match/detail")
                .withLong("matchId", bean.history?.matchID ?: 0)
                .navigation()
        }

    }


}




//求总分
fun totalScore(s: String): Int {
    // Delegates to sumScores.
    return sumScores(s)
}

fun firstHalfScore(str: String): Int {
    return sumFirstHalfScores(str)
}

/**
 * Every comma-separated part must parse as an Int. An empty string or a blank or non-numeric part
 * throws NumberFormatException.
 */
fun sumScores(score: String): Int {
    return score.split(",")
        .sumOf { it.toInt() }
}
//求上半场分
fun sumFirstHalfScores(score: String): Int {
    // Only indexes 0 and 1 are added. A single-part string returns that one value, and extra parts
    // are ignored.
    var sum = 0
    score.split(",").forEachIndexed { index, item ->
        if (index<2){
            sum +=item.toInt()
        }
    }
   return sum
}

/**
 * Keywords are checked in order, so text that contains both the "win" and "lose" strings is
 * coloured danger. Text with no keyword gets the title colour.
 */
fun trendColor(trend: String): Int {
    return when {
        trend.contains(MLang.getString("win")) -> KBSkinUtil.getColorValue(KBColor.danger)
        trend.contains(MLang.getString("Walk")) -> KBSkinUtil.getColorValue(KBColor.primary)
        trend.contains(MLang.getString("lose")) -> KBSkinUtil.getColorValue(KBColor.success)
        else -> KBSkinUtil.getColorValue(KBColor.title)
    }
}

/**
 * A positive difference gives danger, a negative one gives success, and a tie gives primary. For
 * example, 95 and 100 give -5, which is success.
 */
fun scoreDiffColor(score1: Int, score2: Int): Int {
    return when {
        score1 - score2 > 0 -> KBSkinUtil.getColorValue(KBColor.danger)
        score1 - score2 < 0 -> KBSkinUtil.getColorValue(KBColor.success)
        else -> KBSkinUtil.getColorValue(KBColor.primary)
    }
}

/**
 * Like trendColor, the first keyword found wins, in the order big, Walk, Small, with the title
 * colour as the fallback.
 */
fun goalsColor(goals: String): Int {
    return when {
        goals.contains(MLang.getString("big")) -> KBSkinUtil.getColorValue(KBColor.danger)
        goals.contains(MLang.getString("Walk")) -> KBSkinUtil.getColorValue(KBColor.primary)
        goals.contains(MLang.getString("Small")) -> KBSkinUtil.getColorValue(KBColor.success)
        else -> KBSkinUtil.getColorValue(KBColor.title)
    }
}
