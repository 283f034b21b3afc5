/*
 * Drives the left league picker list, with the same three row types as the first version: a String
 * search row, sticky SelectLeagueTitleWarrper headers and SelectLeagueListWarrper league rows. It
 * differs in using DataSelectLeagueListBinderV2 for league rows and in not setting a load-more
 * footer.
 */
package com.ft.garnenia.module_data.adapter

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueTitleWarrper
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueListBinderV2
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueSearchBinder
import com.ft.garnenia.module_data.itembinder.DataSelectLeagueTitleBinder
import com.jay.widget.StickyHeaders

/**
 * 描述： 選聯賽
 */
class DataSelectLeagueLeftAdapterV2(
    observableList: ObservableAdapterList<Any>,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false,
) : SLBaseBinderAdapter(observableList, autoLoadMore, enableLoadMore), StickyHeaders {

    var itemClickListener: ((DataWarrper) -> Unit)? = null

    var searchClickListener: (() -> Unit)? = null

    /**
     * The binder is chosen by the item's class, so data may hold only String, title wrappers or
     * list wrappers.
     */
    override fun getDefItemViewType(position: Int): Int {
        return findViewType(data[position].javaClass)
    }

    init {
        addItemBinder(String::class.java, DataSelectLeagueSearchBinder {
            searchClickListener?.invoke()
        })
        addItemBinder(SelectLeagueTitleWarrper::class.java, DataSelectLeagueTitleBinder())
        // The click is passed on through itemClickListener, which is read only at click time, so
        // setting it after construction still works.
        addItemBinder(SelectLeagueListWarrper::class.java, DataSelectLeagueListBinderV2 {
            itemClickListener?.invoke(it)
        })
    }

    /**
     * A position outside the list returns false rather than throwing.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return (data.getOrNull(position) ?: return false) is SelectLeagueTitleWarrper
    }
}
