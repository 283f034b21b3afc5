/*
 * Handles pull-to-refresh through SmartRefreshLayout only, and init switches the layout's load
 * more off. The layout is kept in a nullable field that close clears, so every method does nothing
 * after close.
 */
package com.ft.garnenia.lib_base.loadmore.proxy

import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 代理 smart refresh实现刷新
 */
open class SLSingleSmartRefreshProxy(refreshLayout: SmartRefreshLayout) : ILoadMoreAble {

    var refreshLayout: SmartRefreshLayout? = null

    init {
        this.refreshLayout = refreshLayout
        this.refreshLayout?.setEnableLoadMore(false)
        this.refreshLayout?.setEnableRefresh(true)
    }

    override fun finishLoadMore() {
        refreshLayout?.finishLoadMore(false)
    }

    override fun finishRefresh() {
        // Ends the layout's load-more state after a 100 ms delay.
        refreshLayout?.finishLoadMore(100)
    }

    override fun resetNoMoreData() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun close() {
        this.refreshLayout = null
    }

    override fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        refreshLayout?.setOnRefreshListener {
            // Clears the no-more-data flag before each refresh so the flag set by resetNoMoreData
            // does not carry over into the refreshed list.
            refreshLayout?.setNoMoreData(false)
            listener.onRefresh()
        }
    }

    override fun autoLoadMore() {
        refreshLayout?.setNoMoreData(false)
        refreshLayout?.finishRefresh()
    }

}
