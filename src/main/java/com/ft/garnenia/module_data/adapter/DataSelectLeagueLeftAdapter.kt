/*
 * Drives the left league picker list, which mixes three row types in one data list: a String shown
 * as a search row, SelectLeagueTitleWarrper headers that stick while scrolling, and
 * SelectLeagueListWarrper league rows. The two listener properties may be set after construction,
 * because the binder lambdas read them only when a click happens.
 */
package com.ft.garnenia.module_data.adapter

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueTitleWarrper
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueListBinder
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueSearchBinder
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueTitleBinder
import com.jay.widget.StickyHeaders

class DataSelectLeagueLeftAdapter(
    observableList: ObservableAdapterList<Any>,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false,
) : SLBaseBinderAdapter(observableList, autoLoadMore, enableLoadMore), StickyHeaders {

    var itemClickListener: ((DataWarrper) -> Unit)? = null

    var searchClickListener: (() -> Unit)? = null

    /**
     * Takes the view type from the runtime class of the item, so every element of data must be one
     * of the three classes registered in init.
     */
    override fun getDefItemViewType(position: Int): Int {
        return findViewType(data[position].javaClass)
    }

    init {
        // Sets the multi-language load-more footer; the V2 adapter leaves this out.
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        addItemBinder(String::class.java, DataSelectLeagueSearchBinder {
            searchClickListener?.invoke()
        })
        addItemBinder(SelectLeagueTitleWarrper::class.java, DataSelectLeagueTitleBinder())
        addItemBinder(SelectLeagueListWarrper::class.java, DataSelectLeagueListBinder {
            itemClickListener?.invoke(it)
        })
    }

    override fun isStickyHeader(position: Int): Boolean {
        // An index outside the list gives false through getOrNull instead of throwing; only title
        // wrappers stick.
        return (data.getOrNull(position) ?: return false) is SelectLeagueTitleWarrper
    }
}
