/*
 * Holds one filter option read from JSON: its key, name and a nullable count.
 */
package com.ft.garnenia.module_scheme.bean

import com.google.gson.annotations.SerializedName

data class SchemeFilterItem(
    @SerializedName(value = "count")
    var count: Int?,//总数
    @SerializedName(value = "key")
    var key: String?,
    @SerializedName(value = "name")
    var name: String?,
)
