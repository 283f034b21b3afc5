/*
 * Draws each intelligence line as a coloured dot beside its text. The dot colour is fixed by the
 * infoType passed when the adapter is built.
 */
package com.ft.garnenia.module_match.detail.football_detail.information.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.customwidget.ShapeTextView
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.Info

class InfomationSubAdapter(var infoType: Int) :
    BaseQuickAdapter<Info, BaseViewHolder>(R.layout.item_information_sub) {
    override fun convert(holder: BaseViewHolder, item: Info) {

        val tvPointTip = holder.getView<ShapeTextView>(R.id.tvPointTip)
        val tvInfo = holder.getView<TextView>(R.id.tvInfo)

        // Uses the same mapping as the group header: 0 is danger, 1 is subtitle and anything else
        // is title, so the dots match their heading.
        when (infoType) {
            0 -> {
                tvPointTip.applySolidColor(KBSkinUtil.getColorValue(KBColor.danger))
            }

            1 -> {
                tvPointTip.applySolidColor(KBSkinUtil.getColorValue(KBColor.subtitle))
            }

            else -> {
                tvPointTip.applySolidColor(KBSkinUtil.getColorValue(KBColor.title))
            }
        }

        // The text colour does not depend on infoType: every line uses the content colour.
        tvInfo.applyTextColor(KBColor.content)
        tvInfo.text = item.content

    }
}
