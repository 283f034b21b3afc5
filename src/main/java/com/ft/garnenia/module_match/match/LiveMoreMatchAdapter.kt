/*
 * Shows the "more live matches" list, where every row is a MatchDetailBean drawn by
 * MoreLiveMatchItemBinder. The current match id and the fullscreen flag are passed to that binder.
 * Its row clicks are forwarded to onItemClick.
 */
package com.ft.garnenia.module_match.match

import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.ext.adapter.MultiLangLoadMoreView
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.match.more_live_match.cell.MoreLiveMatchItemBinder

class LiveMoreMatchAdapter(
    curMatchId: Long,
    observableList: ObservableAdapterList<Any>,
    lifecycleOwner: LifecycleOwner,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false,
    isFullscreen: Boolean = false
) : SLBaseBinderAdapter(
    observableList,
    autoLoadMore,
    enableLoadMore,
) {
    /**
     * Read at click time, so it can be set after construction; while it is null, clicks are
     * dropped.
     */
    var onItemClick: ((Int, Int, MatchDetailBean) -> Unit)? =
        null

    init {
        loadMoreModule.loadMoreView = MultiLangLoadMoreView()
        addItemBinder(
            MatchDetailBean::class.java,
            MoreLiveMatchItemBinder(curMatchId, isFullscreen) { p1, p2, item ->
                onItemClick?.invoke(p1, p2, item)
            }
        )
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type comes from the item's runtime class, and only MatchDetailBean has a binder
        // registered here.
        return findViewType(data[position].javaClass)
    }

}
