/*
 * Binds one row of the past-match table from the match held in HistoryDataEntity.history. Colours
 * are judged against the row's homeId: the team being viewed gets emphasised name colouring, and
 * the score colour is computed from that team's side. The row background alternates by adapter
 * position. The last row of the whole adapter gets rounded bottom corners and loses its bottom
 * divider. Trend and goal colours come from the helper functions in HistoryDataItemProviderKt.
 * Tapping the row opens the football match detail route for that match.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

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
import com.ft.garnenia.module_match.detail.basketball_detail.data.adapter.scoreDiffColor
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.HistoryDataEntity
import com.therouter.TheRouter

/**
 * The default itemViewType equals the constant that DataAdapter.getItemType returns for
 * HistoryDataEntity, which is how rows reach this provider.
 */
class HistoryDataItemProvider(
    override val itemViewType: Int = DataAdapter.historyDataType,
    override val layoutId: Int = R.layout.item_data_match_list_data
) : BaseItemProvider<DataItemEntity>() {
    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        // The cast relies on getItemType sending only HistoryDataEntity rows to this provider.
        val data = (item as HistoryDataEntity).history
        helper.getView<ShapeConstraintLayout>(R.id.cslContainer).run {
            // Stripes follow the position in the whole adapter, title rows included. Position 4
            // gets cardBg and position 5 is transparent.
            setBackgroundColor(
                if (helper.adapterPosition % 2 == 0)
                    KBSkinUtil.getColorValue(KBColor.cardBg)
                else Color.TRANSPARENT
            )
            // Only the final row gets 10 dp in the last four radius entries. The else branch
            // resets all eight to zero, because a recycled view would otherwise keep rounded
            // corners after moving to another position.
            if (helper.adapterPosition == (getAdapter()?.data?.size ?: 0) - 1)
                setRadius(floatArrayOf(0f,0f,0f,0f, dpToPx(10).toFloat(),dpToPx(10).toFloat(),dpToPx(10).toFloat(),dpToPx(10).toFloat()))
            else
                setRadius(floatArrayOf(0f,0f,0f,0f, 0f,0f,0f,0f))
        }
        helper.getView<TextView>(R.id.tvDate).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            // matchTime is multiplied by 1000 because millis2String expects milliseconds. The
            // formatted date and the competition name are placed on separate lines.
            text = "${TimeUtils.millis2String(data.matchTime.times(1000), "yyyy/MM/dd")}\n ${data.competitionName}"
        }
        helper.getView<TextView>(R.id.tvScore).run {
            text = "${data.homeNormalScore}-${data.awayNormalScore}"
            // The viewed team's score is always passed first. If the viewed team played away and
            // the result was 1-3, the arguments are (3, 1).
            setTextColor(scoreDiffColor(
                if (item.homeId == data.homeTeamID) data.homeNormalScore else data.awayNormalScore,
                if (item.homeId == data.homeTeamID) data.awayNormalScore else data.homeNormalScore,
            ))
        }
        helper.getView<TextView>(R.id.tvHTText).run {
            text =  "${MLang.getString("Half")}"
            setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        }
        helper.getView<TextView>(R.id.tvHTScore).run {
            text =  "${data.homeHalfScore}-${data.awayHalfScore}"
            setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
        }
        helper.getView<TextView>(R.id.tvHome).run {
            text =  "${data.homeTeamName}"
            // The name that matches homeId uses the content colour and the other team uses
            // subtitle. The same check is applied to tvAway against awayTeamID.
            setTextColor(KBSkinUtil.getColorValue(
                if (item.homeId == data.homeTeamID)KBColor.content else KBColor.subtitle
            ))
        }
        helper.getView<TextView>(R.id.tvAway).run {
            text =  "${data.awayTeamName}"
            setTextColor(KBSkinUtil.getColorValue(
                if (item.homeId == data.awayTeamID)KBColor.content else KBColor.subtitle
            ))
        }
        helper.getView<TextView>(R.id.tvTrend).run {
            // Comma-separated entries are shown one per line, so "a,b" becomes "a" and "b"
            // stacked. Null or empty text shows "-".
            text =  if (data.trend.isNullOrEmpty()) "-" else "${data.trend?.replace(",","\n")}"
            setTextColor(trendColor(data.trend))
        }
        helper.getView<TextView>(R.id.tvGoal).run {
            text =  if (data.goal.isNullOrEmpty()) "-" else "${data.goal?.replace(",","\n")}"
            setTextColor(goalColor(data.goal))
        }
        helper.getView<TextView>(R.id.tvCorner).run {
            setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            // corner holds comma-separated parts. With "5,2", tvCorner shows "5" and tvCornerScore
            // shows "2".
            if (!data.corner.isNullOrEmpty()) {
                val corner = data.corner?.split(",")?.get(0) ?: "-"
                text = corner
            }
            else text = "-"
        }
        helper.getView<TextView>(R.id.tvCornerScore).run {
            // The second corner view is hidden when corner is null or empty, so its old text is
            // left unchanged but not visible.
            visibleIf(!data.corner.isNullOrEmpty())
            setTextColor(KBSkinUtil.getColorValue(KBColor.subtitle))
            if (!data.corner.isNullOrEmpty()){
                // With a single value such as "5", getOrNull(1) finds no second part and "-" is
                // shown. A one-character string skips the split entirely.
                if (data.corner?.length ?: 0 > 1){
                    text = "${data.corner?.split(",")?.getOrNull(1) ?: "-"}"
                } else text = "-"
            }
        }
        helper.getView<ConstraintLayout>(R.id.cslContainer2).run {
            // A missing history sends matchId 0.
            onDefaultClick {
                TheRouter.build("native/football/match/detail")
                    .withLong("matchId", item.history?.matchID ?: 0L).navigation()
            }
            helper.getView<View>(R.id.divider1).run {
                setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            }
            helper.getView<View>(R.id.divider2).run {
                setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            }
            helper.getView<View>(R.id.divider3).run {
                setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            }
            helper.getView<View>(R.id.divider4).run {
                setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            }
            helper.getView<View>(R.id.divider5).run {
                // The bottom divider is hidden only on the adapter's last row, where the rounded
                // corners close the card.
                visibleIf((getAdapter()?.data?.size ?: 0) - 1 != helper.adapterPosition)
                setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
            }
        }
    }
}
