/*
 * Drives a basketball standings list that mixes title rows and team rows, with each item type
 * drawn by its own binder and title rows pinned as sticky headers. Taps inside team rows travel
 * from the content binder through clickListener to whoever set it.
 */
package com.ft.garnenia.module_data.adapter

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingBeanWarrper
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingInnerBeanWarrper
import com.ft.garnenia.module_data.fragment.homedata.bb.bean.BbRankingTitleWarrper
import com.ft.garnenia.module_data.itembinder.BbRankingContentBinder
import com.ft.garnenia.module_data.itembinder.BbRankingTitleBinder
import com.jay.widget.StickyHeaders

/**
 *<pre>
 *  desc   : 篮球排名
 *</pre>
 */
class DataBbRankingListAdapter(observableList: ObservableAdapterList<Any>, autoLoadMore: Boolean = false, enableLoadMore: Boolean = false) : SLBaseBinderAdapter(observableList, autoLoadMore, enableLoadMore), StickyHeaders {

    init {
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        addItemBinder(BbRankingTitleWarrper::class.java, BbRankingTitleBinder())
        // The lambda reads clickListener only when a tap happens, so a listener set after
        // construction still takes effect.
        addItemBinder(BbRankingBeanWarrper::class.java, BbRankingContentBinder({ clickListener?.invoke(it) }))
    }

    var clickListener: ((BbRankingInnerBeanWarrper) -> Unit)? = null

    /**
     * Picks the binder by the item's runtime class, which must be one of the classes registered in
     * init.
     */
    override fun getDefItemViewType(position: Int): Int {
        return findViewType(data[position].javaClass)
    }

    /**
     * getOrNull makes an out-of-range position non-sticky instead of throwing.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return data.getOrNull(position) is BbRankingTitleWarrper
    }

}
