/*
 * Binds one selectable league chip in the picker's second-level list, showing item.bean.name,
 * colouring the chip from the skin by isSelected, and passing the tapped DataWarrper to callBack.
 */
package com.ft.garnenia.module_data.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataWarrper

/**
 * 描述： 选择联赛二级列表
 */
class DataSelectLeagueLeftSubAdapter(var callBack: (DataWarrper) -> Unit) :
    BaseQuickAdapter<DataWarrper, BaseViewHolder>(R.layout.item_select_league_left_sub) {
    override fun convert(holder: BaseViewHolder, item: DataWarrper) {

        val tvLeague = holder.getView<ShapeTextView>(R.id.tvLeague)
        tvLeague.text = item.bean.name

        if (item.isSelected) {
            tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
            val colorValue = KBSkinUtil.getColorValue(KBColor.primary)
            // The range test on the constant always holds, so a selected chip has primary text
            // over a primary fill at alpha 0.05.
            tvLeague.applySolidColor(if (0.05 in 0.0..1.0) ColorUtils.setAlphaComponent(
                colorValue,
                0.05f
            ) else colorValue)
        } else {
            // An unselected chip uses the title colour for its text over the card background.
            tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            tvLeague.applySolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
        // The handler is set again on every bind so a recycled chip reports its current item.
        tvLeague.onDefaultClick {
            callBack(item)
        }

    }
}
