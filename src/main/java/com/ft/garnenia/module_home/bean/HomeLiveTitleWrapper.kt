package com.ft.garnenia.module_home.bean

/**
 * Filename:       HomeLiveTitleWrapper
 * Description:    直播页面的title 封装是否显示动画
 *
 */
data class HomeLiveTitleWrapper(var title: String, var showAnimator: Boolean)
