/*
 * Renders one competition tile with its name and bracketed match count, colored by the item's
 * selection state using skin colors. A tap flips isSelected on the item and passes it to callback.
 * The adapter does not redraw after the tap, so the receiver must refresh the list to show the new
 * colors.
 */
package com.ft.garnenia.module_match.selectleague.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import android.view.ViewGroup
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.FilterCompetitionWarrper

/**
 * marginEnd is in dp and is converted to pixels on every bind; CategoriesAdapter passes 0.
 */
class LotteriesAdapter(var marginEnd:Int,var callback: (FilterCompetitionWarrper) -> Unit) :
    BaseQuickAdapter<FilterCompetitionWarrper, BaseViewHolder>(
        R.layout.item_select_league_lotteries
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FilterCompetitionWarrper) {
        val tvLeague = holder.getView<TextView>(R.id.tvLeague)
        val tvLeagueNum = holder.getView<TextView>(R.id.tvLeagueNum)
        val slRoot = holder.getView<ShapeLinearLayout>(R.id.slRoot)
        (slRoot.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = marginEnd.dpToPx()
        tvLeague.text = item.bean.name
        // Counts are capped for display: 1500 shows "[999]" and 42 shows "[42]".
        tvLeagueNum.text="[${if(item.bean.matches>999) 999 else item.bean.matches}]"
        if(item.isSelected){
            tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
            tvLeagueNum.setTextColor(KBSkinUtil.getColorValue(KBColor.primary))
            val primaryColor = KBSkinUtil.getColorValue(KBColor.primary)
            // 0.05 lies inside 0..1, so the selected tile is filled with the primary color at
            // about 5% opacity.
            val alpha: Number = 0.05
            // Apply the alpha only when it lies within 0..1
            slRoot.setSolidColor(
                if (alpha.toFloat() in 0f..1f) ColorUtils.setAlphaComponent(primaryColor, alpha.toFloat())
                else primaryColor
            )
        }else{
            tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            tvLeagueNum.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            slRoot.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        }
        slRoot.onDefaultClick {
            // The flag is flipped before the callback runs, so the receiver sees the new state.
            item.isSelected=!item.isSelected
            callback.invoke(item)
        }
    }
}
