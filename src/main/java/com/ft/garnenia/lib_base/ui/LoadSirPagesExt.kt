/*
 * Property-style reads of ILoadSirPages. Each read calls the matching getter again, so nothing is
 * cached here.
 */
package com.ft.garnenia.lib_base.ui

import com.ft.garnenia.lib_base.loadsir.page.ILoadSirPages

/* 以属性方式读取 ILoadSirPages 的各状态页 */

val ILoadSirPages.loadingShowPage get() = getLoadingShowPage()
val ILoadSirPages.errorPage get() = getErrorPage()
val ILoadSirPages.loadingHidePage get() = getLoadingHidePage()
val ILoadSirPages.emptyPage get() = getEmptyPage()
val ILoadSirPages.skeletonPage get() = getSkeletonPage()
