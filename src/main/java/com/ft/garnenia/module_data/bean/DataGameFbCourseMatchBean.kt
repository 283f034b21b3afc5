/*
 * Models one football match entry that Gson decodes from JSON, with each SerializedName binding a
 * snake_case key to a nullable property, and adds an isPlaying flag derived from status. Callers
 * can read isPlaying instead of testing status codes themselves. The getter runs on every access,
 * so it always reflects the current value of status, which is a var and may be changed after
 * parsing.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

// Status codes 2 through 7 mean the match is in progress
val DataGameFbCourseMatchBean.isPlaying: Boolean
    get() = status == 2 || status == 3 || status == 4 || status == 5 || status == 6 || status == 7

/**
 * Every field is a nullable var, so a key that is absent or null in the JSON comes through as
 * null. Each team's scores are split into separate fields, such as half, normal, add and point
 * scores, rather than given as a list. matchId is a Long and matchTime an Int. For isPlaying, a
 * null status is unequal to every code, so it yields false, and so does a status of 0 or 8.
 */
data class DataGameFbCourseMatchBean(
    @SerializedName("away_add_score")
    var awayAddScore: Int?,
    @SerializedName("away_corn")
    var awayCorn: Int?,
    @SerializedName("away_half_score")
    var awayHalfScore: Int?,
    @SerializedName("away_normal_score")
    var awayNormalScore: Int?,
    @SerializedName("away_point_score")
    var awayPointScore: Int?,
    @SerializedName("away_red")
    var awayRed: Int?,
    @SerializedName("away_team_id")
    var awayTeamId: Int?,
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    @SerializedName("away_yellow")
    var awayYellow: Int?,
    @SerializedName("group")
    var group: Int?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("home_add_score")
    var homeAddScore: Int?,
    @SerializedName("home_corn")
    var homeCorn: Int?,
    @SerializedName("home_half_score")
    var homeHalfScore: Int?,
    @SerializedName("home_normal_score")
    var homeNormalScore: Int?,
    @SerializedName("home_point_score")
    var homePointScore: Int?,
    @SerializedName("home_red")
    var homeRed: Int?,
    @SerializedName("home_team_id")
    var homeTeamId: Int?,
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    @SerializedName("home_yellow")
    var homeYellow: Int?,
    @SerializedName("is_cur_round")
    var isCurRound: Boolean?,
    @SerializedName("is_cur_season")
    var isCurSeason: Boolean?,
    @SerializedName("is_cur_stage")
    var isCurStage: Boolean?,
    @SerializedName("match_id")
    var matchId: Long?,
    @SerializedName("match_time")
    var matchTime: Int?,
    @SerializedName("minutes")
    var minutes: String?,
    @SerializedName("playback_link")
    var playbackLink: String?,
    @SerializedName("round_int")
    var roundInt: Int?,
    @SerializedName("stage_id")
    var stageId: Int?,
    @SerializedName("stage_name")
    var stageName: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("competition_name")
    var competitionName: String?
)
