/*
 * Binds one data row of the win-or-lose comparison: three numbers for one side, a description in
 * the middle, and three numbers for the other side. Each number turns to the danger color when its
 * entry's isMax flag is set. The highlight therefore arrives already decided in the
 * TeamWinOrNotDataEntity rather than being computed here. Striping and the rounded last row follow
 * the same position rules as the schedule rows, applied through setSolidColor on a
 * ShapeLinearLayout.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity
import com.ft.garnenia.module_match.detail.football_detail.data.bean.TeamWinOrNotDataEntity

/**
 * Registered for view type 9 with the item_data_win_or_lose_data layout. The cast below requires
 * every item of that type to be a TeamWinOrNotDataEntity, or it throws ClassCastException.
 */
class TeamWinOrNotDataItemProvider(
    override val itemViewType: Int = 9,
    override val layoutId: Int = R.layout.item_data_win_or_lose_data
) : BaseItemProvider<DataItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: DataItemEntity) {
        val bean = item.let { it as TeamWinOrNotDataEntity }

        helper.getView<ShapeLinearLayout>(R.id.llContainer).apply {
            // Even positions get the card color and odd ones stay transparent, so position 3 is
            // transparent.
            setSolidColor(
                if (helper.adapterPosition % 2 == 0) KBSkinUtil.getColorValue(KBColor.cardBg)
                else Color.TRANSPARENT
            )
            // The last position, data size minus one, gets 5dp on the last four of its eight
            // radius values. Every other row is reset to all zeros, so a recycled holder drops the
            // corners it had as the last row.
            if (helper.adapterPosition == (getAdapter()?.data?.size ?: 0) - 1) {
                setRadius(floatArrayOf(0f, 0f, 0f, 0f, 5.dpToPx().toFloat(), 5.dpToPx().toFloat(), 5.dpToPx().toFloat(), 5.dpToPx().toFloat()))
            } else {
                setRadius(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
            }
        }

        // The first group reads homeHomeNum, homeAwayNum and homeTotalNum. A cell whose isMax is
        // true is drawn in the danger color, otherwise in the content color.
        helper.getView<TextView>(R.id.tvHomeData1).apply {
            text = "${bean.homeHomeNum.num}"
            setTextColor(KBSkinUtil.getColorValue(if (bean.homeHomeNum.isMax) KBColor.danger else KBColor.content))
        }
        helper.getView<TextView>(R.id.tvAwayData1).apply {
            text = "${bean.homeAwayNum.num}"
            setTextColor(KBSkinUtil.getColorValue(if (bean.homeAwayNum.isMax) KBColor.danger else KBColor.content))
        }
        helper.getView<TextView>(R.id.tvTotalData1).apply {
            text = "${bean.homeTotalNum.num}"
            setTextColor(KBSkinUtil.getColorValue(if (bean.homeTotalNum.isMax) KBColor.danger else KBColor.content))
        }
        // The middle cell is plain text from desc and is never highlighted.
        helper.getView<TextView>(R.id.tvFullData).apply {
            text = bean.desc
            setTextColor(KBSkinUtil.getColorValue(KBColor.content))
        }
        // The second group repeats the same pattern with awayHomeNum, awayAwayNum and
        // awayTotalNum.
        helper.getView<TextView>(R.id.tvHomeData2).apply {
            text = "${bean.awayHomeNum.num}"
            setTextColor(KBSkinUtil.getColorValue(if (bean.awayHomeNum.isMax) KBColor.danger else KBColor.content))
        }
        helper.getView<TextView>(R.id.tvAwayData2).apply {
            text = "${bean.awayAwayNum.num}"
            setTextColor(KBSkinUtil.getColorValue(if (bean.awayAwayNum.isMax) KBColor.danger else KBColor.content))
        }
        helper.getView<TextView>(R.id.tvTotalData2).apply {
            text = "${bean.awayTotalNum.num}"
            setTextColor(KBSkinUtil.getColorValue(if (bean.awayTotalNum.isMax) KBColor.danger else KBColor.content))
        }

        // All seven dividers take the skin's border color on each bind. None is hidden, unlike the
        // schedule row's last divider.
        helper.getView<View>(R.id.divider1).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
        helper.getView<View>(R.id.divider6).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
        helper.getView<View>(R.id.divider2).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
        helper.getView<View>(R.id.divider3).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
        helper.getView<View>(R.id.divider4).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
        helper.getView<View>(R.id.divider5).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
        helper.getView<View>(R.id.divider7).setBackgroundColor(
            KBSkinUtil.getColorValue(
                KBColor.border
            )
        )
    }
}
