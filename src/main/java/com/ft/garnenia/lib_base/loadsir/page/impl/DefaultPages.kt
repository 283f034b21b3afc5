/*
 * Supplies the default set of state pages, built from the Def*CallBack classes with one shared top
 * margin. The empty and error pages also take a dark-mode flag. Each getter returns its stored
 * wrapper, so a transport set on it through one call is seen by every later caller of the same
 * DefaultPages instance.
 */
package com.ft.garnenia.lib_base.loadsir.page.impl

import com.ft.garnenia.lib_base.loadsir.customcallback.DefEmptyCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefErrorCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefLoadingHideCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefLoadingShowCallBack
import com.ft.garnenia.lib_base.loadsir.customcallback.DefSkeletonCallBack
import com.ft.garnenia.lib_base.loadsir.page.ILoadSirPages
import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper

/**
 * statePageMarginToTop defaults to -1 and is passed unchanged to all five callbacks; isDarkModel
 * reaches only the empty and error callbacks.
 */
class DefaultPages(
    private val statePageMarginToTop: Int = -1,
    private val isDarkModel: Boolean = false,
) : ILoadSirPages {
    // Each page wrapper is created once and shared between calls
    private val emptyPageWrapper = LoadSirPageWrapper(DefEmptyCallBack(statePageMarginToTop, isDarkModel))
    private val errorPageWrapper = LoadSirPageWrapper(DefErrorCallBack(statePageMarginToTop, isDarkModel))
    private val loadingShowPageWrapper = LoadSirPageWrapper(DefLoadingShowCallBack(statePageMarginToTop))
    private val loadingHidePageWrapper = LoadSirPageWrapper(DefLoadingHideCallBack(statePageMarginToTop))
    private val skeletonPageWrapper = LoadSirPageWrapper(DefSkeletonCallBack(statePageMarginToTop))

    /**
     * Narrowing the return type to the concrete callback is allowed because the interface declares
     * LoadSirPageWrapper<out Callback>.
     */
    override fun getLoadingShowPage(): LoadSirPageWrapper<DefLoadingShowCallBack> {
        return loadingShowPageWrapper
    }

    override fun getErrorPage(): LoadSirPageWrapper<DefErrorCallBack> {
        return errorPageWrapper
    }

    override fun getLoadingHidePage(): LoadSirPageWrapper<DefLoadingHideCallBack> {
        return loadingHidePageWrapper
    }

    override fun getEmptyPage(): LoadSirPageWrapper<DefEmptyCallBack> {
        return emptyPageWrapper
    }

    override fun getSkeletonPage(): LoadSirPageWrapper<DefSkeletonCallBack> {
        return skeletonPageWrapper
    }
}
