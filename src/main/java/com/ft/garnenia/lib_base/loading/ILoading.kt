/*
 * Contract for a screen that uses loading states: it may supply a strategy, may react to reloads,
 * and must implement setUpLoading.
 */
package com.ft.garnenia.lib_base.loading

import com.ft.garnenia.lib_base.loading.strategy.ILoadingStrategy
import java.io.IOException

interface ILoading : ILoadingAction {

    /**
     * 加载策略
     */
    val loadingStrategy: ILoadingStrategy?
        get() = null

    /**
     * 重新加载资源
     */
    fun onReload() {}

    /**
     * 初始化配置 loading
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun setUpLoading()

}
