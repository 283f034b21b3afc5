/*
 * Shows one index letter per row, colored primary when the item is selected and subtitle
 * otherwise, and passes the tapped letter to callBack. The adapter never changes isSelected
 * itself, so the caller must update the items and refresh them for the highlight to move.
 */
package com.ft.garnenia.module_match.selectleague.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.FilterLetterWarrper

class LetterAdapter(var callBack: (String) -> Unit) :
    BaseQuickAdapter<FilterLetterWarrper, BaseViewHolder>(
        R.layout.item_select_league_letter
    ) {
    override fun convert(holder: BaseViewHolder, item: FilterLetterWarrper) {
        val tvCap = holder.getView<TextView>(R.id.tvCap)
        tvCap.text=item.cap
        tvCap.applyTextColor(if(item.isSelected)KBColor.primary else KBColor.subtitle)
        tvCap.onDefaultClick{
            callBack.invoke(item.cap)
        }
    }
}
