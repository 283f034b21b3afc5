/*
 * Binds a block of live cards. Each bind builds a fresh list and adapter, registers
 * LivingItemBinder for LiveLivingWarrper entries, sets up a two-column grid on rvLivingList with 8
 * spacing, and then fills the list with item.data.
 */
package com.ft.garnenia.module_home.binder

import androidx.recyclerview.widget.GridLayoutManager
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.bean.LiveLivingWarrper
import com.ft.garnenia.module_home.bean.LivingListWarrper
import com.ft.garnenia.module_home.databinding.ItemLiveLivingListBinding

class LivingListBinder : SLQuickItemBinderV2<LivingListWarrper, ItemLiveLivingListBinding>() {

    override fun ItemLiveLivingListBinding.convert(
        item: LivingListWarrper
    ) {
        val binding = this
        val adaptData = ObservableAdapterList<Any>()
        val adapter = SLBaseBinderAdapter(adaptData)
        adapter.addItemBinder(LiveLivingWarrper::class.java, LivingItemBinder())
        binding.rvLivingList.setupRecyclerViewWithDefaults(
            adapter = adapter,
            layoutManager = GridLayoutManager(context, 2),
            itemDecoration = SpaceItemDecoration(8, 0),
        )
        // The list is filled after the adapter and layout are attached; because the list is new on
        // each bind, earlier cards are not kept.
        adaptData.addAll(item.data)
    }
}
