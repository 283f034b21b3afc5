/*
 * Displays a nested two-column grid of live tiles inside one row of the outer list. Each
 * LiveLivingDarkWarrper in the wrapper is drawn by LivingItemDarkBinder.
 */
package com.jalrevik.module_live.dark.binder

import androidx.recyclerview.widget.GridLayoutManager
import com.jalrevik.module_live.dark.bean.LiveLivingDarkWarrper
import com.jalrevik.module_live.dark.bean.LivingListDarkWarrper
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_extension.setupRecyclerView
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_live.databinding.ItemLiveLivingListDarkBinding

/*
*
*  直播 --- 直播列表
*
*
* */
class LivingListDarkBinder : SLQuickItemBinderV2<LivingListDarkWarrper, ItemLiveLivingListDarkBinding>() {
    override fun ItemLiveLivingListDarkBinding.convertItem(
        item: LivingListDarkWarrper
    ) {
        // A new list, adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous row's tiles.
        val data = ObservableAdapterList<Any>()
        val livingAdapter = SLBaseBinderAdapter(data)
        // Only LiveLivingDarkWarrper has a binder in this adapter, so item.data should contain
        // only that type.
        livingAdapter.addItemBinder(LiveLivingDarkWarrper::class.java, LivingItemDarkBinder(),null)
        rvLivingList.setupRecyclerView(
            livingAdapter,
            GridLayoutManager(context, 2),
            itemDecoration = SpaceItemDecoration(8,0)
        )
        // Items are added only after the adapter is attached to the RecyclerView.
        data.addAll(item.data)
    }
}
