/*
 * Gson-mapped count, id and match info; every field is nullable, so absent JSON keys stay null.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

data class AnalyseInfo(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("match_info")
    var matchInfo: OrderMatchInfo?
)
