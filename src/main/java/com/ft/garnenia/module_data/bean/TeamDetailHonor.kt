/*
 * Holds one honor entry that Gson reads from snake_case JSON keys; any missing key leaves its
 * field null.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class TeamDetailHonor(
    @SerializedName("honor_id")
    var honorId: Long?,
    @SerializedName("honor_logo")
    var honorLogo: String?,
    @SerializedName("honor_title_zh")
    var honorTitleZh: String?,
    @SerializedName("season")
    var season: String?
)
