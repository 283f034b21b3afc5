/*
 * Draws one chip in the league standings tab strip, styled by the item's isSelected flag and
 * titled by the tab object the bean holds. A selected chip gets primary text and stroke over a
 * faint primary fill; an unselected chip gets content-coloured text, with fill and stroke both in
 * the card background colour.
 */
package com.ft.garnenia.module_data.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_extension.dpToPxFloat
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.RankingTabBean

/**
 * 描述：联赛积分榜tab adapter
 *
 */
class DataLeagueRankingTabAdapter(data: MutableList<RankingTabBean>) :
    BaseQuickAdapter<RankingTabBean, BaseViewHolder>(R.layout.item_league_ranking_tab, data) {
    override fun convert(holder: BaseViewHolder, item: RankingTabBean) {
        val tvTapName = holder.getView<TextView>(R.id.tvTapName)
        val clTapName = holder.getView<ShapeConstraintLayout>(R.id.clTapName)
        // The corners are set to 12dp, converted to pixels, only when MarkUtils.isFlowStation() is
        // true; otherwise the radius from the layout stays.
        if (MarkUtils.isFlowStation()) {
            clTapName.setRadius(dpToPxFloat(12f))
        }
        if (item.isSelected) {
            val colorValue = KBSkinUtil.getColorValue(KBColor.primary)
            tvTapName.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
            // The range test on the constant 0.05 always holds, so the fill is always the primary
            // colour with alpha 0.05, about 5% opacity.
            clTapName.solidColor =
                if (0.05 in 0.0..1.0) ColorUtils.setAlphaComponent(colorValue, 0.05f) else colorValue
            clTapName.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        } else {
            tvTapName.setTextColor(KBSkinUtil.getColorValue(KBColor.content))
            // Fill and stroke share one colour, so an unselected chip shows no visible border.
            clTapName.solidColor = KBSkinUtil.getColorValue(KBColor.cardBg)
            clTapName.setStrokeColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }

        tvTapName.text = item.tab.getTabTitle()
    }
}
