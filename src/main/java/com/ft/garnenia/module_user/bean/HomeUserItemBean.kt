/*
 * Holds one user menu entry: icon, titles, route or web URL, login requirement, and mutable badge
 * state.
 */
package com.ft.garnenia.module_user.bean

data class HomeUserItemBean(
    val icon: Int,
    val title: String,
    val subTitle: String? = null,
    val route: String,
    val weburl: String = "",
    var newNoticeNum: Int? = 0,
    val needCheckLogin: Boolean = false,
    var subTipStr: String = "",
    var subTipBg: String = "",
    var showRedTip:Boolean = false
)
