/*
 * Banner data for one match read from JSON: both teams' names and logos, competition name,
 * category, match id and time, a background value, and a list of MatchBannerExpert entries.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field, including expertList and matchTime, is nullable, so callers must handle a missing
 * list or time.
 */
data class MatchBannerBean(
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("competition_name")
    var competitionName: String?,
    @SerializedName("expert_list")
    var expertList: List<MatchBannerExpert>?,
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("match_time")
    var matchTime: Long?,
    @SerializedName("bg")
    var bg: String?
)
