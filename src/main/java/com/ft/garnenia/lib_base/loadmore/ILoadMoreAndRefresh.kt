/*
 * Adds load-more setup to ILoadAble. The proxy defaults to null, and loadData only defers to the
 * default implementation.
 */
package com.ft.garnenia.lib_base.loadmore

import com.ft.garnenia.lib_base.loading.strategy.LoadingType

interface ILoadMoreAndRefresh : ILoadAble {

    fun setUpLoadMore()

    fun getLoadMoreProxy(): ILoadMoreAble? = null


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
    }
}
