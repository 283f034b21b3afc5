/*
 * Drives paging for a RecyclerView through the BaseQuickAdapter's load-more module alone, with no
 * pull-to-refresh view. The constructor turns load more on, and each later call sets the module's
 * footer state and whether another load may fire. The registered listener only ever receives
 * onLoadMore from this proxy.
 */
package com.ft.garnenia.lib_base.loadmore.proxy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener

/**
 *
 * 没有SmartRefreshLayout，只有recyclerView 单独的通过 BaseLoadMoreModule 实现相关功能的加载
 *
 * @property adapter BaseQuickAdapter<*, *>
 */
open class SLLoadMoreAdapterProxy(
    val adapter: BaseQuickAdapter<*, *>,
    isAutoLoadMore: Boolean = true
) :
    ILoadMoreAble {

    init {
        adapter.loadMoreModule.isAutoLoadMore = isAutoLoadMore
        adapter.loadMoreModule.isEnableLoadMore = true
        // Lets load more fire even when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun finishLoadMore() {
        // Marks the load as failed in the module, then re-enables loading.
        adapter.loadMoreModule.loadMoreFail()
        adapter.loadMoreModule.isEnableLoadMore = true
    }

    override fun finishRefresh() {
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreComplete()
    }

    override fun resetNoMoreData() {
        adapter.loadMoreModule.loadMoreEnd()
        // Disabling after loadMoreEnd stops further loads until autoLoadMore or finishRefresh
        // turns the module back on.
        adapter.loadMoreModule.isEnableLoadMore = false
    }

    override fun close() {

    }

    override fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        adapter.loadMoreModule.setOnLoadMoreListener {
            listener.onLoadMore()
        }
    }

    override fun autoLoadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
    }
}
