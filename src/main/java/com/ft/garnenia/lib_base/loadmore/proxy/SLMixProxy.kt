/*
 * Splits paging between two views: SmartRefreshLayout handles pull-to-refresh, while the adapter's
 * load-more module handles paging, because init switches off the layout's own load more. Each
 * finish call updates the module's footer state, sets load more back to hasLoadMore (or false once
 * data is exhausted) and ends the layout's refresh animation. Events go to the listener given to
 * setOnRefreshAndLoadMoreListener and also to any listener set through bindListener.
 */
package com.ft.garnenia.lib_base.loadmore.proxy

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ft.garnenia.lib_base.loadmore.ILoadMoreAble
import com.ft.garnenia.lib_base.loadmore.OnRefreshAndLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 用于mixin模式，通过adapter来进行加载更多，通过refreshLayout来进行刷新
 */
open class SLMixProxy(
    val refreshLayout: SmartRefreshLayout,
    val adapter: BaseQuickAdapter<*, *>,
    var hasLoadMore: Boolean = true,
    val autoFullPage: Boolean = true
) :
    ILoadMoreAble {

    init {
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(true)
        adapter.loadMoreModule.isAutoLoadMore = hasLoadMore
        adapter.loadMoreModule.isEnableLoadMore = hasLoadMore
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = autoFullPage
    }

    override fun finishLoadMore() {
        adapter.loadMoreModule.loadMoreFail()
        // hasLoadMore is a var, so changing it later changes what every finish call restores.
        adapter.loadMoreModule.isEnableLoadMore = hasLoadMore
        refreshLayout.finishRefresh()
    }

    override fun finishRefresh() {
        // 更新成功之后，如果还有也支持加载更多
        adapter.loadMoreModule.loadMoreComplete()
        adapter.loadMoreModule.isEnableLoadMore = hasLoadMore
        refreshLayout.finishRefresh()
    }

    override fun resetNoMoreData() {
        adapter.loadMoreModule.loadMoreEnd()
        // 这里是完全加载完的状态，不在支持加载
        adapter.loadMoreModule.isEnableLoadMore = false
        refreshLayout.finishRefresh()
    }

    var listener: OnRefreshAndLoadMoreListener? = null

    fun bindListener(callback: OnRefreshAndLoadMoreListener) {
        this.listener = callback
    }

    override fun close() {

    }

    override fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener) {
        adapter.loadMoreModule.setOnLoadMoreListener {
            listener.onLoadMore()
            // The field is read when the event fires, so a listener bound after registration is
            // still called.
            this.listener?.onLoadMore()
        }
        refreshLayout.setOnRefreshListener {
            // 这里在刷新的过程中需要设置false，防止又触发了加载更多
            adapter.loadMoreModule.isEnableLoadMore = false
            listener.onRefresh()
            this.listener?.onRefresh()
        }
    }

    override fun autoLoadMore() {
        // Clears the layout's no-more-data flag and re-enables the module according to
        // hasLoadMore, so paging can resume.
        refreshLayout.setNoMoreData(false)
        refreshLayout.finishRefresh()
        adapter.loadMoreModule.isEnableLoadMore = hasLoadMore
    }
}
