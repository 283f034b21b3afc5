/*
 * Carries two nullable integers, "days" and "diff", read from JSON by Gson.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeUserVipBean(
    @SerializedName("days")
    var days: Int?,
    @SerializedName("diff")
    var diff: Int?
)
