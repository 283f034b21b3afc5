/*
 * Holds one match record parsed from JSON by Gson, with each snake_case key mapped onto a
 * camelCase property through @SerializedName.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON leaves its property null
 * instead of failing the parse; scores arrive as strings, while team ids, match time, round and
 * status are Ints and id is a Long.
 */
data class DataGameBbCourseMatchBean(
    @SerializedName("away_scores")
    var awayScores: String?,
    @SerializedName("away_team_id")
    var awayTeamId: Int?,
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("home_scores")
    var homeScores: String?,
    @SerializedName("home_team_id")
    var homeTeamId: Int?,
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("kind_name")
    var kindName: String?,
    @SerializedName("match_time")
    var matchTime: Int?,
    @SerializedName("round_num")
    var roundNum: Int?,
    @SerializedName("stage_name")
    var stageName: String?,
    @SerializedName("status_id")
    var statusId: Int?,
    @SerializedName("id")
    var id: Long?
)
