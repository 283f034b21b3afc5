/*
 * loadData does nothing by default. loadData2 swaps the loading type for SILENT when loading is
 * hidden, so loadData2(isShowLoading = false) calls loadData(SILENT, true).
 */
package com.ft.garnenia.lib_base.loadmore

import com.ft.garnenia.lib_base.loading.strategy.LoadingType

interface ILoadAble {

    fun loadData(loadingType: LoadingType = LoadingType.NORMAL, isRefresh: Boolean = true){

    }

    /**
     * loadData 的另一种调用写法；isShowLoading 为 false 时按 SILENT 加载
     */
    fun loadData2(
        loadingType: LoadingType = LoadingType.NORMAL,
        isRefresh: Boolean = true,
        isShowLoading: Boolean = true
    ) = loadData(if (isShowLoading) loadingType else LoadingType.SILENT, isRefresh)
}
