/*
 * One season tab parsed by Gson; each field is nullable, so a missing JSON key leaves null.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class DataLeagueBbTabBean(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("promotion_count")
    var promotionCount: Int?, //晋级队伍数量
)
