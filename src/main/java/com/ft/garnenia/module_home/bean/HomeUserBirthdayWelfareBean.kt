/*
 * Holds the nullable "welfares" list that Gson fills from a JSON response.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeUserBirthdayWelfareBean(
    @SerializedName("welfares")
    var welfares: List<Welfare>?
)
