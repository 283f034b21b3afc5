/*
 * Feeds a grouped ranking list from an observable list of mixed items, and each item type is drawn
 * by its own binder. GroupRankingTitleWarrper items become group titles, and
 * GroupRankingContentWarrper items become entries. Title rows are reported as sticky headers, and
 * taps on content rows go to callBack, which can be set after construction.
 */
package com.ft.garnenia.module_data.adapter

import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.module_data.bean.Group
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingContentWarrper
import com.ft.garnenia.module_data.fragment.homedata.fb.bean.GroupRankingTitleWarrper
import com.ft.garnenia.module_data.itembinder.FbTeamDetailGroupRankingContentBinder
import com.ft.garnenia.module_data.itembinder.FbTeamDetailGroupRankingTitleBinder
import com.jay.widget.StickyHeaders

class FbTeamDetailRankingGroupAdapter(
    observableList: ObservableAdapterList<Any>,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false,
) : SLBaseBinderAdapter(
    observableList, autoLoadMore = autoLoadMore, enableLoadMore = enableLoadMore
), StickyHeaders {

    var callBack: ((Group) -> Unit)? = null

    init {
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()

        addItemBinder(
            GroupRankingTitleWarrper::class.java,
            FbTeamDetailGroupRankingTitleBinder()
        )
        addItemBinder(
            GroupRankingContentWarrper::class.java,
            FbTeamDetailGroupRankingContentBinder {
                // The callBack property is read when a tap happens, not captured at init. A
                // callBack assigned later therefore still receives taps, and while it is null,
                // taps are dropped.
                callBack?.invoke(it)
            })
    }

    override fun isStickyHeader(position: Int): Boolean {
        // getOrNull keeps an out-of-range position from throwing, so such a position simply counts
        // as not a header.
        return when (data.getOrNull(position)) {
            is GroupRankingTitleWarrper -> true
            else -> false
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        val data = data[position]
        // The view type is looked up by the item's runtime class, matching the binders registered
        // in init. Unlike isStickyHeader, an out-of-range position throws here.
        return findViewType(data::class.java)
    }
}
