// BaseQuickAdapter.data has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ft.garnenia.module_data.itembinder

import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_data.adapter.DataBbRankingListInnerAdapter
import com.ft.garnenia.module_data.databinding.ItemDataBbRankingSubBinding
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingBeanWarrper
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingInnerBeanWarrper

/**
 * Binds one ranking group row by filling its nested team list. callBack is handed to each inner
 * adapter, so taps on inner rows reach whoever created this binder.
 */
class BbRankingContentBinder(var callBack: (BbRankingInnerBeanWarrper) -> Unit) :
    SLQuickItemBinderV2<BbRankingBeanWarrper, ItemDataBbRankingSubBinding>() {

    override fun ItemDataBbRankingSubBinding.convertItem(item: BbRankingBeanWarrper) {
        // A fresh inner adapter is built on every bind, so nothing from a recycled row carries
        // over. playoffCount is set here, before any data is supplied.
        val adapter = DataBbRankingListInnerAdapter(callBack).apply {
            this.playoffCount = item.promotionCount
        }
        rvTeamList.setupRecyclerViewWithDefaults(adapter, LinearLayoutManager(context))
        // The cast gives setNewInstance the mutable list type it takes. The adapter then works on
        // item.beans itself rather than on a copy.
        adapter.setNewInstance(item.beans as MutableList<BbRankingInnerBeanWarrper>)
    }
}
