package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * 只有赛事的搜索结果
 */
data class SearchOnlyMatchBean(
    @SerializedName("matches")
    var matches: List<SearchHotMatchBean>?
)
