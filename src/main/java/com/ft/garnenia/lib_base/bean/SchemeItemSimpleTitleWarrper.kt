package com.ft.garnenia.lib_base.bean

/**
 *
 * @param title 标题
 * @param subTitle 额外数据，常用于副标题
 * @param showCheck 是否显示选中
 * @param isChecked 是否选中
 */
data class SchemeItemSimpleTitleWarrper(
    var title: String,
    var subTitle: String="",
    var showCheck: Boolean = false,
    var isChecked: Boolean = false
)
