/*
 * Binds each intelligence group to a header and a nested list. The header's text and colour come
 * from infoType. A non-empty group gets its own InfomationSubAdapter with the same infoType, so
 * the item dots match the header colour. The suppression lets this file reach members that are not
 * normally visible, such as setNewInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_match.detail.football_detail.information.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.detail.bean.Info
import com.ft.garnenia.module_match.detail.bean.InfoWarrp

class InfomationAdapter : BaseQuickAdapter<InfoWarrp, BaseViewHolder>(R.layout.item_information) {
    override fun convert(holder: BaseViewHolder, item: InfoWarrp) {

        val tvInfoTip = holder.getView<TextView>(R.id.tvInfoTip)
        val rvInfoSub = holder.getView<RecyclerView>(R.id.rvInfoSub)

        // 0 shows as favourable in the danger colour, 1 as unfavourable in the subtitle colour,
        // and any other value as neutral in the title colour. The number in brackets is the size
        // of datas.
        when (item.infoType) {
            0 -> {
                tvInfoTip.text =
                    "${MLang.getString("Favorable_intelligence")}（${item.datas?.size}）"
                tvInfoTip.applyTextColor(KBColor.danger)
            }

            1 -> {
                tvInfoTip.text =
                    "${MLang.getString("Unfavorable_information")}（${item.datas?.size}）"
                tvInfoTip.applyTextColor(KBColor.subtitle)
            }

            else -> {
                tvInfoTip.text =
                    "${MLang.getString("Neutral_Intelligence")}（${item.datas?.size}）"
                tvInfoTip.applyTextColor(KBColor.title)
            }
        }

        // Null and empty groups hide the nested list and leave only the header.
        if (item.datas.isNullOrEmpty()) {
            rvInfoSub.setVisibleIf(false)
        } else {
            rvInfoSub.setVisibleIf(true)
            // A new sub-adapter is built on every bind, so a recycled row never keeps the previous
            // group's items or type.
            val adapter: BaseQuickAdapter<Info, BaseViewHolder> = InfomationSubAdapter(item.infoType)
            rvInfoSub.setupRecyclerView(adapter, LinearLayoutManager(context))
            // Assigns the adapter's backing list directly through its internal setter
            adapter.setNewInstance(item.datas!! as MutableList<Info>)
        }

    }
}
