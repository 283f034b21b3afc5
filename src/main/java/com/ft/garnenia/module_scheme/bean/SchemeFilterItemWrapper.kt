package com.ft.garnenia.module_scheme.bean

/** 方案筛选，筛选集合实体 */
data class SchemeFilterItemWrapper(
    var isSelect: Boolean,
    var type: String,
    var item: SchemeFilterItem
)
