// BaseQuickAdapter.data has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_data.itembinder

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_data.adapter.DataSelectLeagueLeftSubAdapterV2
import com.ft.garnenia.module_data.adapter.DataSelectLeagueLeftSubHotAdapter
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.databinding.ItemSelectLeagueListBinding

/**
 * Binds league groups as four-column grids. Groups flagged isHot get a list that can collapse and
 * expand, and the others get a plain grid.
 */
class DataSelectLeagueListBinderV2(var callBack: (DataWarrper) -> Unit) :
    SLQuickItemBinderV2<SelectLeagueListWarrper, ItemSelectLeagueListBinding>() {

    /**
     * This field is shared by every hot row this binder binds and holds the adapter from the
     * latest hot bind. updateHotList only ever rewrites that adapter.
     */
    var hotAdapter: BaseQuickAdapter<DataWarrper, BaseViewHolder>? = null

    override fun ItemSelectLeagueListBinding.convertItem(item: SelectLeagueListWarrper) {
        viewLine.setVisibleOrInvisible(false)
        if (item.isHot) {
            hotAdapter = DataSelectLeagueLeftSubHotAdapter(callBack = {
                if (it.bean.id == null) {
                    updateHotList(item.list, it)
                    callBack(it)
                } else {
                    callBack(it)
                }
            }, isHot = true)
            rvLeague.setupRecyclerViewWithDefaults(hotAdapter!!, GridLayoutManager(context, 4))
            // Long lists start collapsed. With 20 leagues, the first 15 are kept and a "hot" entry
            // built with false is appended, giving 16 cells in four full rows. A list of exactly
            // 16 is shown whole.
            if (item.list.size > 16) {
                // Adding to a sub list inserts into its backing list, so working on this copy
                // keeps item.list unchanged.
                val newList = item.list.toMutableList()
                val subList = newList.subList(0, 15)
                subList.add(
                    DataWarrper(
                        false,
                        DataLeagueBean("", null, 1, "", ""),
                        MLang.getString("hot")
                    )
                )
                hotAdapter?.setNewInstance(subList)
            } else {
                hotAdapter?.setNewInstance(item.list)
            }
        } else {
            // Non-hot groups use the plain grid adapter, with false passed as its second argument,
            // and always show item.list in full.
            val subAdapter: BaseQuickAdapter<DataWarrper, BaseViewHolder> =
                DataSelectLeagueLeftSubAdapterV2(
                    callBack,
                    false
                )
            rvLeague.setupRecyclerViewWithDefaults(subAdapter, GridLayoutManager(context, 4))
            subAdapter.setNewInstance(item.list)
        }
    }

    /**
     * Switches the hot grid between expanded and collapsed, depending on the tapped entry's
     * isSelected. If it is unselected, all of datas is shown plus an entry built with true, so 20
     * leagues give 21 cells. If it is selected, the first 15 are shown plus an entry built with
     * false, giving 16 cells again. That branch needs datas to hold at least 15 entries.
     */
    private fun updateHotList(datas: List<DataWarrper>, dataWarrper: DataWarrper) {
        // This working copy means datas itself is never changed by either branch.
        val l = mutableListOf<DataWarrper>().apply {
            addAll(datas)
        }
        if (!dataWarrper.isSelected) {
            hotAdapter?.let {
                l.add(
                    DataWarrper(
                        true,
                        DataLeagueBean("", null, 1, "", ""),
                        MLang.getString("hot")
                    )
                )
                it.setNewInstance(l)
            }

        } else {
            hotAdapter?.let {
                val subList = l.subList(0, 15)
                subList.add(
                    DataWarrper(
                        false,
                        DataLeagueBean("", null, 1, "", ""),
                        MLang.getString("hot")
                    )
                )
                it.setNewInstance(subList)

            }
        }
    }
}
