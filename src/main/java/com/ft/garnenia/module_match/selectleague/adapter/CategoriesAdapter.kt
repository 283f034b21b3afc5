/*
 * Binds each filter category to a card that shows the category name above a three-column grid of
 * its competitions. Every bind builds a new LotteriesAdapter with zero end margin and hands it the
 * same outer callback, so a tap on a competition in any category reaches one shared handler. Card
 * background and title color come from the skin provider on each bind.
 */
package com.ft.garnenia.module_match.selectleague.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.customwidget.ShapeLinearLayout
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.FilterCompetitionWarrper
import com.ft.garnenia.module_match.bean.FilterTypeWarrper

class CategoriesAdapter(var callback: (FilterCompetitionWarrper) -> Unit) :
    BaseQuickAdapter<FilterTypeWarrper, BaseViewHolder>(
        R.layout.item_select_league_categories
    ) {
    override fun convert(holder: BaseViewHolder, item: FilterTypeWarrper) {
        val tvCapTip = holder.getView<TextView>(R.id.tvCapTip)
        val slRoot = holder.getView<ShapeLinearLayout>(R.id.spLl)
        val rvLeague = holder.getView<RecyclerView>(R.id.rvLeague)
        slRoot.setBackgroundColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        tvCapTip.text=item.name
        tvCapTip.applyTextColor(KBColor.subtitle)
        // A fresh inner adapter per bind keeps no state of its own; selection lives on each
        // competition item's isSelected flag.
        val mAdapter = LotteriesAdapter(0, callback)
        rvLeague.setupRecyclerViewWithDefaults(mAdapter,
            GridLayoutManager(context,3))
        // Requires competitions to be a MutableList at runtime, or the cast throws.
        mAdapter.setList(item.competitions as MutableList<FilterCompetitionWarrper>)
    }
}
