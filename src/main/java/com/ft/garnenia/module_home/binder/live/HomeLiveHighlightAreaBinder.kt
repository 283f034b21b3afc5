/*
 * Binds the highlights area row of the live home list. Each bind builds a new observable list and
 * a binder adapter that renders HighlightCollectBean entries with HighlightBinder, then hands the
 * adapter to the nested RecyclerView with 8dp top spacing per item. Finally it submits the item's
 * datas into that list.
 */
package com.ft.garnenia.module_home.binder.live

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.SLQuickItemBinderV2
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.module_home.bean.HighlightAreaWrapper
import com.ft.garnenia.module_home.bean.HighlightCollectBean
import com.ft.garnenia.module_home.binder.HighlightBinder
import com.ft.garnenia.module_home.databinding.ItemHighlightsAreaBinding

/**
 * 首页直播tab 集锦专区
 */
class HomeLiveHighlightAreaBinder (
) : SLQuickItemBinderV2<HighlightAreaWrapper, ItemHighlightsAreaBinding>() {

    override fun ItemHighlightsAreaBinding.convert(item: HighlightAreaWrapper) {
        // A fresh backing list on every bind, so nothing carries over between rows that reuse this
        // view.
        val list = ObservableAdapterList<Any>()
        // The lazy is read at once when the RecyclerView is set up, so the adapter is created
        // right away on each bind.
        val liveAdapter = lazy {
            SLBaseBinderAdapter(list).apply {
                addItemBinder(HighlightCollectBean::class.java, HighlightBinder())
            }
        }
        rvHighligt.setupRecyclerViewWithDefaults(liveAdapter.value,
            itemDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Items not yet bound to a holder get no offset
                    parent.getChildViewHolder(view) ?: return
                    // Every item gets the 8dp top gap, the first one included.
                    outRect.top = 8.dpToPx()
                }
            })
        // The data is submitted after the adapter is attached, so the observable list notifies an
        // adapter that is already connected.
        list.submitList(item.datas)
    }
}
