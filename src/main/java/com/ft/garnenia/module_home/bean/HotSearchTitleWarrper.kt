/*
 * Holds a title's icon id, text, and nullable view-more label and route.
 */
package com.ft.garnenia.module_home.bean

data class HotSearchTitleWarrper(
    val titleIconId : Int,
    val titleStr : String?,
    val checkMoreStr : String?, //查看更多
    val checkMoreRouter : String? //跳转路由
)
