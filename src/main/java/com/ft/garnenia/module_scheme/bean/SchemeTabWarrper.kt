/*
 * Holds one tab's display settings: titles, normal and selected colors, an optional selected image
 * and an indicator flag.
 */
package com.ft.garnenia.module_scheme.bean

data class SchemeTabWarrper(

    var isSelect: Boolean = false,
    var tabChineseTitle: String = "",
    var tabTitle: String,
    var tabNormalColor: Int,
    var tabSelectedColor: Int?,
    var tabSelectedImage: Int?,
    var showIndocator: Boolean = false,

    var tab: Int = 0
)
