/*
 * Binds one row of the schedule list with the match date and competition, the score or a VS
 * placeholder, both team names and the gap in days, and opens the match detail screen on tap. A
 * flag computed once per bind marks the row of the match being viewed and turns all of its text to
 * the danger color. Row striping, the rounded last row and the hidden last divider compare
 * adapterPosition with the adapter's data size, so they are recomputed on every bind.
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
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.FBUtil
import com.ft.garnenia.module_match.detail.bean.MatchStartState
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.ScheduleDataEntity
import com.therouter.TheRouter

class ScheduleDataItemProvider(
    override val itemViewType: Int = 7,
    override val layoutId: Int = R.layout.item_data_schedule_data
) : BaseItemProvider<DataItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        val bean = item.let { it as ScheduleDataEntity }
        // A row is selected only when both hold: its interval is 0 and its matchID equals the
        // matchID in detailInfo.
        val isSelecte =
            bean.element.interval == 0L && bean.detailInfo?.matchID == bean.element.matchID

        helper.getView<ShapeConstraintLayout>(R.id.cslContainer).apply {
            // Stripes alternate by position: rows 0, 2 and 4 get the card background, while rows
            // 1, 3 and 5 stay transparent.
            setBackgroundColor(
                if (helper.adapterPosition % 2 == 0) KBSkinUtil.getColorValue(KBColor.cardBg)
                else Color.TRANSPARENT
            )
            // With no adapter the size falls back to 0, which gives -1, so no row is treated as
            // the last one.
            if (helper.adapterPosition == (getAdapter()?.data?.size ?: 0) - 1) {
                setRadius(floatArrayOf(0f, 0f, 0f, 0f, 5.dpToPx().toFloat(), 5.dpToPx().toFloat(), 5.dpToPx().toFloat(), 5.dpToPx().toFloat()))
            } else {
                // The all-zero radii must be set explicitly because holders are recycled, and a
                // view that was last before would otherwise keep its rounded corners.
                setRadius(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
        }

        helper.getView<TextView>(R.id.tvDate).apply {
            // matchTime is in seconds and is multiplied by 1000 for millis2String. The competition
            // name follows on a second line.
            text = TimeUtils.millis2String(
                bean.element.matchTime * 1000,
                "yyyy/MM/dd"
            ) + "\n ${bean.element.competitionName}"
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (isSelecte) KBColor.danger else KBColor.content
                )
            )
        }

        helper.getView<TextView>(R.id.tvScore).apply {
            // Only the Finish state shows the normal-time score, so home 2 and away 1 gives "2-1".
            // Every other state shows VS in the tip color unless the row is selected.
            if (FBUtil.matchState(bean.element.statusID.toInt()) == MatchStartState.Finish) {
                text =
                    "${bean.element.homeNormalScore}" + "-" + "${bean.element.awayNormalScore}"
                setTextColor(
                    KBSkinUtil.getColorValue(
                        if (isSelecte) KBColor.danger else KBColor.content
                    )
                )
            } else {
                text = "VS"
                setTextColor(
                    KBSkinUtil.getColorValue(
                        if (isSelecte) KBColor.danger else KBColor.tip
                    )
                )
            }

        }

        helper.getView<TextView>(R.id.tvHome).apply {
            text = bean.element.homeTeamName.toString()
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (isSelecte) KBColor.danger else KBColor.content
                )
            )
        }
        helper.getView<TextView>(R.id.tvAway).apply {
            text = bean.element.awayTeamName.toString()
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (isSelecte) KBColor.danger else KBColor.content
                )
            )
        }
        helper.getView<TextView>(R.id.tvInterval).apply {
            // The selected row shows the This_field label. Other rows fill the Days template with
            // the interval, so an interval of 7 passes "7".
            text = if (isSelecte) "${MLang.getString("This_field")}"
            else MLang.getDynamicString(
                "Days",
                bean.element.interval.toString()
            )
            setTextColor(
                KBSkinUtil.getColorValue(
                    if (isSelecte) KBColor.danger else KBColor.content
                )
            )
        }

        helper.getView<View>(R.id.divider1)
            .setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider2)
            .setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        helper.getView<View>(R.id.divider3).apply {
            // the last row has no bottom divider
            setVisibleIf((getAdapter()?.data?.size ?: 0) - 1 != helper.adapterPosition)
            setBackgroundColor(KBSkinUtil.getColorValue(KBColor.border))
        }

        // Tapping the inner layout routes to the football match detail with this row's matchID,
        // using 0 when it is null.
        helper.getView<ConstraintLayout>(R.id.cslParent2).onDefaultClick {
            TheRouter.build("native/football/match/detail")
                .withLong("matchId", bean.element?.matchID ?: 0L)
                .navigation()
        }
    }
}
