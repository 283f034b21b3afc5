package com.ft.garnenia.lib_base.loadmore

import com.ft.garnenia.lib_base.loading.strategy.LoadingType

interface ILoadAble {

    /**
     * The default does nothing. A plain call means a NORMAL refresh.
     */
    fun loadData(loadingType: LoadingType = LoadingType.NORMAL, isRefresh: Boolean = true){

    }
}
