/*
 * Single callback that notifies a page of a scroll-to-top event.
 */
package com.ft.garnenia.lib_base.bean

/**
 * Describe:页面滚动到顶部的事件监听
 */
interface IScrollToTopListener {

    fun notifyContentScrollToTop()
}
