/*
 * Home page content handles scroll-to-top and defaults to dark status bar text.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:首页中的主题部分的行为
 */
interface IHomePageContentRule:IScrollToTopListener {
    fun statusBarUseDarkText() = true
}
