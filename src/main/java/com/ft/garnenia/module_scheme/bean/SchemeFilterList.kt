package com.ft.garnenia.module_scheme.bean

import com.google.gson.annotations.SerializedName

/** 方案筛选，列表类 */
data class SchemeFilterList(
    @SerializedName(value = "competition")
    var competition: SchemeFilterType?,
    @SerializedName(value = "confidence")
    var confidence: SchemeFilterType?,
    @SerializedName(value = "content_type")
    var contentType: SchemeFilterType?,
    @SerializedName(value = "sales_type")
    var salesType: SchemeFilterType?
)
