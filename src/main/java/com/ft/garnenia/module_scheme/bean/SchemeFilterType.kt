package com.ft.garnenia.module_scheme.bean

import com.google.gson.annotations.SerializedName

/** 方案筛选，条目类 */
data class SchemeFilterType(
    @SerializedName(value = "list")
    var list: List<SchemeFilterItem>?,
    @SerializedName(value = "name")
    var name: String?
)
