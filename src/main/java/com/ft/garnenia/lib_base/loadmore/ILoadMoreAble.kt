/*
 * A closeable contract for a refresh and load-more widget that reports both gestures to one
 * listener.
 */
package com.ft.garnenia.lib_base.loadmore

import java.io.Closeable

interface ILoadMoreAble: Closeable {

    /**
     * 下拉刷新 和 上拉加载的回调
     */
    fun setOnRefreshAndLoadMoreListener(listener: OnRefreshAndLoadMoreListener)

    fun finishLoadMore()

    fun finishRefresh()

    fun autoLoadMore()

    fun resetNoMoreData()
}
