/*
 * Holds one match's details parsed by Gson, with each snake_case JSON key mapped to its camelCase
 * property through @SerializedName.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so callers must handle null for any key the JSON leaves out.
 * Competition id, match id and matchTime are Long, while team ids, scores, category, round number
 * and status are Int.
 */
data class OrderMatchInfo(

    @SerializedName("away_score")
    var awayScore: Int?,
    @SerializedName("away_team_id")
    var awayTeamId: Int?,
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("category")
    var category: Int?,
    @SerializedName("competition_id")
    var competitionId: Long?,
    @SerializedName("competition_name")
    var competitionName: String?,
    @SerializedName("competition_primary_color")
    var competitionPrimaryColor: String?,
    @SerializedName("competition_secondary_color")
    var competitionSecondaryColor: String?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("home_score")
    var homeScore: Int?,
    @SerializedName("home_team_id")
    var homeTeamId: Int?,
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("match_time")
    var matchTime: Long?,
    @SerializedName("round_num")
    var roundNum: Int?,
    @SerializedName("stage_name")
    var stageName: String?,
    @SerializedName("status")
    var status: Int?
)
