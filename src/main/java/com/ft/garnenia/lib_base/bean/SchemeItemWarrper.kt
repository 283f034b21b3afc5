/*
 * Bundles one scheme list item with its display context: entry type, corner radius, tab, source
 * and flags. Only position and the two show flags can change after creation.
 */
package com.ft.garnenia.lib_base.bean

data class SchemeItemWarrper(
    val schemeType: Int,  //方案入口类型
    val bean: SchemeListItemBean,
    val isMatchDetail: Boolean = false, //是否赛事详情进入
    val radius: Int = 8, //上个界面的圆角，用于自定义圆角时跟外圆角一致
    val tabName: String = "",
    var position: Int = -1,
    val category: Int = -1,
    val sourcePage: String = "",
    var showAllExpertOnsale:Boolean = false,//是否显示全部专家在售方案
    var showShadow:Boolean = false,//是否显示阴影
)
