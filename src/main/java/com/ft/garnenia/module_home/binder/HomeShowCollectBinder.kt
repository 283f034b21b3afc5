/*
 * Binds the show-collection section by building a nested vertical list from the wrapper's data,
 * with each programme entry drawn by HomeShowCollectSubBinder.
 */
package com.ft.garnenia.module_home.binder

import androidx.recyclerview.widget.LinearLayoutManager
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_home.bean.HomeShowCollectWarrper
import com.ft.garnenia.module_home.bean.ShowCollectionItemBean
import com.ft.garnenia.module_home.databinding.LayoutShowCollectBinding

class HomeShowCollectBinder : SLQuickItemBinderV2<HomeShowCollectWarrper, LayoutShowCollectBinding>() {
    override fun LayoutShowCollectBinding.convert(item: HomeShowCollectWarrper) {
        val adapterList = ObservableAdapterList<Any>()
        val adapter = SLBaseBinderAdapter(adapterList)
        adapter.addItemBinder(
            ShowCollectionItemBean::class.java,
            HomeShowCollectSubBinder()
        )
        rvShowCollection.setupRecyclerView(
            adapter = adapter,
            layoutManager = object : LinearLayoutManager(rvShowCollection.context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            },
            itemDecoration = SpaceItemDecoration(8)
        )
        // With nested scrolling off, this list leaves scrolling to the outer list.
        rvShowCollection.isNestedScrollingEnabled = false
        // Only ShowCollectionItemBean has a registered binder, so data is expected to hold just
        // those.
        adapterList.addAll(item.data)
    }
}
