package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 创作者标签（如命中率）：num + symbol 显示，desc 为说明
 */
data class Tag(
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("num")
    var num: String?,
    @SerializedName("symbol")
    var symbol: String?
)
