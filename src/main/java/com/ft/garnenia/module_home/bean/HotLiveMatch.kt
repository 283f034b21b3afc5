/*
 * Gson fills this from the "match" object of HotLiveItemBean: both team names, the competition
 * name and a Long match time.
 */
package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

data class HotLiveMatch(
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("competition_name")
    var competitionName: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("match_time")
    var matchTime: Long?
)
