/*
 * Gson-mapped deduction description with an optional light string. Both fields are nullable.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class CouponDesc(
    /**
     * 抵扣描述
     */
    @SerializedName("desc")
    var desc: String?,
    @SerializedName("light")
    var light: String?,
)
