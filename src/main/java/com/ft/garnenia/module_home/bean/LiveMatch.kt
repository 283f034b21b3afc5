/*
 * Holds one match record that Gson fills from snake_case JSON keys through @SerializedName; every
 * field is nullable.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code that builds a LiveMatch directly must pass all ten values,
 * while Gson leaves any field whose key is absent null.
 */
data class LiveMatch(
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("competition_name")
    var competitionName: String?,
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("match_time")
    var matchTime: Long?,
    @SerializedName("primary_color")
    var primaryColor: String?,
    @SerializedName("secondary_color")
    var secondaryColor: String?
)
