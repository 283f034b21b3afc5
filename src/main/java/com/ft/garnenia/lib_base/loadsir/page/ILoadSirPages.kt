/*
 * Declares the five state pages a screen can show, each returned as a wrapper that pairs a LoadSir
 * callback with an optional view-setup lambda.
 */
package com.ft.garnenia.lib_base.loadsir.page

import com.ft.garnenia.lib_base.loadsir.page.bean.LoadSirPageWrapper
import com.kingja.loadsir.callback.Callback

interface ILoadSirPages {
    fun getLoadingShowPage(): LoadSirPageWrapper<out Callback>
    fun getErrorPage(): LoadSirPageWrapper<out Callback>
    fun getLoadingHidePage(): LoadSirPageWrapper<out Callback>
    fun getEmptyPage(): LoadSirPageWrapper<out Callback>
    fun getSkeletonPage(): LoadSirPageWrapper<out Callback>
}
