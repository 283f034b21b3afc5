/*
 * Holds a tab's name and number, read by Gson from JSON.
 */
package com.ft.garnenia.module_match.bean

import com.google.gson.annotations.SerializedName

data class MatchDeatilSchemeTabBean(
    @SerializedName("name")
    var name: String?,
    @SerializedName("tab")
    var tab: Int?,
)
