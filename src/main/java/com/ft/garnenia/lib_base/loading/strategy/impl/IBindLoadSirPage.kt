/*
 * Lets a screen name its LoadSir page container and pick the wrapped callback page to show for
 * loading, skeleton, hidden-loading, empty and error states.
 */
package com.ft.garnenia.lib_base.loading.strategy.impl

import com.ft.garnenia.lib_base.loadsir.page.ILoadSirPages
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.kingja.loadsir.callback.Callback

/**
 * Each getter returns a wrapper around a LoadSir Callback type; the out projection accepts a
 * wrapper of any Callback subclass.
 */
interface IBindLoadSirPage {

    /**
     * 绑定 LoadSirPage
     */
    fun getLoadSirPage(): ILoadSirPages

    /**
     * loading状态下，显示的页面
     */
    fun loadingShowPage(): LoadSirPageWrapper<out Callback>


    /**
     * loading状态下，显示的骨架图页面
     */
    fun loadingSkeletonPage(): LoadSirPageWrapper<out Callback>

    /**
     * loading状态下，隐藏的页面
     */
    fun loadingHidePage(): LoadSirPageWrapper<out Callback>


    /**
     * 空状态时的页面
     */
    fun emptyPage(): LoadSirPageWrapper<out Callback>

    /**
     * 错误状态时的页面
     */
    fun errorPage(): LoadSirPageWrapper<out Callback>

}
