/*
 * Holds one match entry of a schedule listing as Gson decodes it from JSON, with each
 * SerializedName binding a snake_case key to a property. Every property is nullable, so a key that
 * is missing or null in the JSON arrives as null and readers must check it.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * Scores arrive as lists of integers rather than single numbers, and matchTime is a Long here,
 * while the football bean below uses an Int for it.
 */
data class DataGameCourseMatchBean(
        @SerializedName("away_score")
        var awayScore: List<Int>?,
        @SerializedName("away_team_id")
        var awayTeamId: Int?,
        @SerializedName("away_team_logo")
        var awayTeamLogo: String?,
        @SerializedName("away_team_name")
        var awayTeamName: String?,
        @SerializedName("home_score")
        var homeScore: List<Int>?,
        @SerializedName("home_team_id")
        var homeTeamId: Int?,
        @SerializedName("home_team_logo")
        var homeTeamLogo: String?,
        @SerializedName("home_team_name")
        var homeTeamName: String?,
        @SerializedName("is_cur_round")
        var isCurRound: Boolean?,
        @SerializedName("is_cur_season")
        var isCurSeason: Boolean?,
        @SerializedName("is_cur_stage")
        var isCurStage: Boolean?,
        @SerializedName("match_id")
        var matchId: Int?,
        @SerializedName("match_time")
        var matchTime: Long?,
        @SerializedName("round_int")
        var roundInt: Int?,
        @SerializedName("stage_id")
        var stageId: Int?,
        @SerializedName("stage_name")
        var stageName: String?,
        @SerializedName("status")
        var status: Int?
)
