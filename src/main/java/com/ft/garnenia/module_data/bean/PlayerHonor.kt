/*
 * Models one honor entry that Gson fills from the honor_logo, honor_title_zh, season and team_name
 * keys. Any missing key leaves its field null.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class PlayerHonor(
    @SerializedName("honor_logo")
    var honorLogo: String?,
    @SerializedName("honor_title_zh")
    var honorTitleZh: String?,
    @SerializedName("season")
    var season: String?,
    @SerializedName("team_name")
    var teamName: String?
)
