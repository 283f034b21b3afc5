/*
 * Binds the JSON keys result and sort to nullable fields, so either may be missing.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HomeRecommendTogetherBean(
    @SerializedName("result")
    var result: TogetherResult?,
    @SerializedName("sort")
    var sort: List<Sort>?
)
