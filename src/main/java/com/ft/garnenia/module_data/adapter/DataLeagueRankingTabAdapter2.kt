/*
 * Draws one chip in the league standings tab strip for RankingTabBean2 items, styled by isSelected
 * and titled straight from the bean's tabTitle. It matches the RankingTabBean tab adapter, except
 * that it leaves the corner radius alone and colours text through applyTextColor with a skin
 * colour key.
 */
package com.ft.garnenia.module_data.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.RankingTabBean2

/**
 * 描述：联赛积分榜tab adapter
 *
 */
class DataLeagueRankingTabAdapter2(data: MutableList<RankingTabBean2>) :
    BaseQuickAdapter<RankingTabBean2, BaseViewHolder>(R.layout.item_league_ranking_tab, data) {
    override fun convert(holder: BaseViewHolder, item: RankingTabBean2) {
        val tvTapName = holder.getView<TextView>(R.id.tvTapName)
        val clTapName = holder.getView<ShapeConstraintLayout>(R.id.clTapName)
        if (item.isSelected) {
            // The text colour is passed as a KBColor key, while the fill and stroke below are
            // resolved to colour values through KBSkinUtil at bind time.
            tvTapName.applyTextColor(KBColor.primary)
            val colorValue = KBSkinUtil.getColorValue(KBColor.primary)
            // The range test on the constant always holds, so a selected chip's fill is the
            // primary colour at alpha 0.05.
            clTapName.solidColor =
                if (0.05 in 0.0..1.0) ColorUtils.setAlphaComponent(colorValue, 0.05f) else colorValue
            clTapName.setStrokeColor(KBSkinUtil.getColorValue(KBColor.primary))
        } else {
            tvTapName.applyTextColor(KBColor.content)
            // An unselected chip uses the card background for both fill and stroke, which hides
            // its border.
            clTapName.solidColor = KBSkinUtil.getColorValue(KBColor.cardBg)
            clTapName.setStrokeColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }

        tvTapName.text = item.tabTitle
    }
}
