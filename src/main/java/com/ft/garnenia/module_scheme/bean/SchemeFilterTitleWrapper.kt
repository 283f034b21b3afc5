package com.ft.garnenia.module_scheme.bean

/** 方案筛选，列表标题实体 */
data class SchemeFilterTitleWrapper(
    var title: String
)
