/*
 * Contract for an object that shows loading, skeleton, empty and error pages and hides loading.
 * initSetup receives a view model, a lifecycle owner and an optional reload callback. Being
 * Closeable, it can be closed once the screen is done with it.
 */
package com.ft.garnenia.lib_base.loading.strategy

import androidx.lifecycle.LifecycleOwner
import com.ft.garnenia.lib_base.vm.BaseViewModel
import java.io.Closeable
import java.io.IOException

interface ILoadingStrategy : Closeable {

    /**
     * 显示 加载中，加载整页
     */
    fun showLoading()

    /**
     * 显示骨架图页面
     */
    fun showSkeletonPage()

    /**
     * 隐藏 加载中，加载整页
     */
    fun hidePageLoading2()

    /**
     * 显示空白页
     */
    fun showEmpty()

    /**
     * 显示错误页
     */
    fun showError()

    /**
     * @param reload 重新加载回调
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun initSetup(
        vm: BaseViewModel,
        lifecycleOwner: LifecycleOwner,
        reload: (() -> Unit)? = null
    )
}
