/*
 * Gson model of an expert's tags, where field_hit is read as a String.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class ExpertTags(
    @SerializedName("field_hit")
    var fieldHit: String?,
    @SerializedName("field_streak")
    var fieldStreak: Int?
)
