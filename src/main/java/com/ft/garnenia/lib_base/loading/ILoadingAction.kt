package com.ft.garnenia.lib_base.loading

/**
 * When supportLoading returns false, AbsLoadingStrategy still marks itself initialized but never
 * observes page state.
 */
interface ILoadingAction {
    /**
     * 是否支持加载
     */
    fun supportLoading() = true

    /**
     * 页面加载 中，加载整页
     */
    fun showPageLoading()


    /**
     * 页面骨架图页面
     */
    fun showSkeletonPage()

    /**
     * 隐藏 中，加载整页
     */
    fun hidePageLoading()

    /**
     * 空页面
     */
    fun showEmpty()

    /**
     * 错误页面
     */
    fun showError()
}
