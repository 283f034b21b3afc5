/*
 * Holds a competition id and name that Gson maps from snake_case JSON keys.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

data class TeamDetailLeagueBean(
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("competition_name")
    var competitionName: String?
)
