/*
 * Drives both pull-to-refresh and load more through a single SmartRefreshLayout behind
 * ILoadMoreAble. A caller registers one listener that receives both events, then reports each
 * outcome through finishLoadMore, finishRefresh or resetNoMoreData.
 */
package com.ft.garnenia.lib_base.loadmore.proxy

import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *
 * 代理 smart refresh实现刷新加载更多
 *
 * @property refreshLayout SmartRefreshLayout
 */
open class SLSmartRefreshProxy(val refreshLayout: SmartRefreshLayout) : ILoadMoreAble {

    /**
     * resetNoMoreData disables load more and autoLoadMore enables it again, so autoLoadMore is the
     * way back after no more data.
     */
    init {
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(true)
    }

    override fun finishLoadMore() {
        // Passing false tells the layout that this load-more attempt failed.
        refreshLayout.finishLoadMore(false)
    }

    override fun finishRefresh() {
        // Ends the load-more state after a 100 ms delay.
        refreshLayout.finishLoadMore(100)
    }

    override fun resetNoMoreData() {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMoreWithNoMoreData()
        // Turns off pull-up entirely, so no load-more event fires until autoLoadMore enables it
        // again.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun close() {

    }

    override fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        // One listener carries both events.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data footer before the caller reloads. Load more stays
                // disabled if resetNoMoreData turned it off.
                refreshLayout.setNoMoreData(false)
                listener.onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listener.onLoadMore()
            }
        })
    }

    override fun autoLoadMore() {
        // Enables load more before clearing the footer and ending the refresh.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setNoMoreData(false)
        refreshLayout.finishRefresh()
    }

}
