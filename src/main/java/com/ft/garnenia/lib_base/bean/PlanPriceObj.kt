/*
 * Holds a plan's price label as parsed by Gson; any key absent from the JSON leaves its field
 * null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class PlanPriceObj(
    //标签描述
    @SerializedName("val") var value: String?,
    //是否展示
    @SerializedName("is_show") var isShow: Boolean?,
    //展示类型
    @SerializedName("show_type") var showType: Int?
)
