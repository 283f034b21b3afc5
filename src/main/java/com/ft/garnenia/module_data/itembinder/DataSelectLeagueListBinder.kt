// BaseQuickAdapter.data has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_data.itembinder

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.ext.setStateBackground
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_data.adapter.DataSelectLeagueLeftSubAdapter
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.databinding.ItemSelectLeagueListBinding

/**
 * Binds one league group row as a three-column grid of leagues. callBack is passed to the grid
 * adapter, so a tapped league is reported to whoever created this binder.
 */
class DataSelectLeagueListBinder(var callBack: (DataWarrper) -> Unit) :
    SLQuickItemBinderV2<SelectLeagueListWarrper, ItemSelectLeagueListBinding>() {


    override fun ItemSelectLeagueListBinding.convertItem(item: SelectLeagueListWarrper) {
        // A new grid adapter is created on every bind, so a recycled row never keeps the previous
        // group's adapter or list.
        val adapter: BaseQuickAdapter<DataWarrper, BaseViewHolder> = DataSelectLeagueLeftSubAdapter(
            callBack
        )
        // The divider colour is reapplied on each bind so that it follows the current skin.
        viewLine.setStateBackground(bgColor = KBSkinUtil.getColorValue(KBColor.cardBg))
        rvLeague.setupRecyclerViewWithDefaults(adapter, GridLayoutManager(context, 3))
        // No copy is made, so the grid shares item.list rather than holding its own list.
        adapter.setNewInstance(item.list)
    }
}
