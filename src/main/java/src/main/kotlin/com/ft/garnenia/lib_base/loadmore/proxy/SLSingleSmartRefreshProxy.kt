package com.ft.garnenia.lib_base.loadmore.proxy

import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 代理 smart refresh实现刷新
 */
open class SLSingleSmartRefreshProxy(refreshLayout: SmartRefreshLayout) : ILoadMoreAble {

    /**
     * This is nullable so close() can drop the layout. After close, every call here is a no-op.
     */
    var refreshLayout: SmartRefreshLayout? = null

    init {
        this.refreshLayout?.h0(false)
        this.refreshLayout?.m0(true)
        this.refreshLayout = refreshLayout
    }

    override fun finishLoadMore() {
        refreshLayout?.m(false)
    }

    override fun finishRefresh() {
        refreshLayout?.v(100)
    }

    override fun resetNoMoreData() {
        refreshLayout?.t()
        refreshLayout?.M()
    }

    override fun close() {
        this.refreshLayout = null
    }

    /**
     * Only onRefresh is forwarded. The field is read when the event fires, so after close the
     * handler does nothing.
     */
    override fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        refreshLayout?.r {
            refreshLayout?.a(false)
            listener.onRefresh()
        }
    }

    override fun autoLoadMore() {
        refreshLayout?.a(false)
        refreshLayout?.t()
    }

}
