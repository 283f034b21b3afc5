/*
 * Gson maps the JSON "label" and "color" keys to nullable strings.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class PlanAuthorLabel(
    @SerializedName("label")
    var label: String?,
    @SerializedName("color")
    var color: String?,
)
