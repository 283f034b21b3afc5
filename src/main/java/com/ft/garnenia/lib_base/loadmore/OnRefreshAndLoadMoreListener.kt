/*
 * Callbacks for the pull-down refresh and pull-up load-more gestures.
 */
package com.ft.garnenia.lib_base.loadmore

interface OnRefreshAndLoadMoreListener {

    fun onRefresh()

    fun onLoadMore()
}
