/*
 * Binds each DataWarrper row of a league list. The name goes into a text view, the selection state
 * drives an underline and a tinted background, and a tap on the name hands the row back through
 * callBack. Colours are read from the skin provider on every bind, so a recycled row is repainted
 * from item.isSelected alone.
 */
package com.ft.garnenia.module_data.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.customwidget.ShapeConstraintLayout
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.module_data.R
import com.ft.garnenia.module_data.bean.DataWarrper

class DataSelectLeagueLeftSubAdapterV2(
    var callBack: (DataWarrper) -> Unit, isHot: Boolean
) : BaseQuickAdapter<DataWarrper, BaseViewHolder>(R.layout.item_select_league_left_sub_v2) {

    override fun convert(holder: BaseViewHolder, item: DataWarrper) {
        val tvLeague = holder.getView<TextView>(R.id.tvLeague)
        val viewBottomLine = holder.getView<ShapeLinearLayout>(R.id.viewBottomLine)
        val sclLeagueBg = holder.getView<ShapeConstraintLayout>(R.id.sclLeagueBg)

        tvLeague.text = item.bean.name

        viewBottomLine.setVisibleOrInvisible(item.isSelected)
        viewBottomLine.solidColor = KBSkinUtil.getColorValue(KBColor.primary)
        if (item.isSelected) {
            tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            val primaryColor = KBSkinUtil.getColorValue(KBColor.primary)
            val alphaDecimal = 0.1 // 0.0到1.0之间的透明度
            // alphaDecimal is fixed at 0.1, so the range check always takes the first branch and
            // the selected background is the primary colour at 10% opacity. The fallback only
            // matters if the constant is moved outside 0..1.
            sclLeagueBg.solidColor = if (alphaDecimal in 0.0..1.0) {
                ColorUtils.setAlphaComponent(primaryColor, alphaDecimal.toFloat())
            } else {
                primaryColor
            }
        } else {
            // Both branches set the same title colour, so only the background and the underline
            // tell selected rows from unselected ones.
            tvLeague.setTextColor(KBSkinUtil.getColorValue(KBColor.title))
            sclLeagueBg.solidColor = KBSkinUtil.getColorValue(KBColor.cardBg)
        }

        // The listener is reattached on each bind so that it captures this row's current item
        // rather than one left on a recycled holder.
        tvLeague.onDefaultClick {
            callBack.invoke(item)
        }
    }

}
