/*
 * Wraps an ExpertSimpleBean together with an index, category, source page and match type.
 */
package com.ft.garnenia.module_home.bean

data class ExpertSimpleWarrper(
    var index: Int,
    var category: Int,
    var bean: ExpertSimpleBean,
    var sourcePage: String = "",
    var matchType: Int = 0
)
