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
     * resetNoMoreData sets h0(false) and autoLoadMore sets h0(true) again, so autoLoadMore is the
     * way back after no more data.
     */
    init {
        refreshLayout.h0(true)
        refreshLayout.m0(true)
    }

    override fun finishLoadMore() {
        refreshLayout.m(false)
    }

    override fun finishRefresh() {
        refreshLayout.v(100)
    }

    override fun resetNoMoreData() {
        refreshLayout.t()
        refreshLayout.M()
        refreshLayout.h0(false)
    }

    override fun close() {

    }

    override fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        // One listener carries both events: p forwards onRefresh and q forwards onLoadMore.
        refreshLayout.y(object : OnRefreshLoadMoreListener {
            override fun p(refreshLayout: RefreshLayout) {
                refreshLayout.a(false)
                listener.onRefresh()
            }

            override fun q(refreshLayout: RefreshLayout) {
                listener.onLoadMore()
            }
        })
    }

    override fun autoLoadMore() {
        refreshLayout.h0(true)
        refreshLayout.a(false)
        refreshLayout.t()
    }

}
