/*
 * Holds one live match entry that Gson builds from JSON, mapping snake_case keys such as
 * away_scores and home_team_logo onto camelCase properties through @SerializedName, covering both
 * teams, scores, competition, match time, colors, status, videos and subscription state.
 */
package com.jalrevik.module_live.dark.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key absent from the JSON leaves it null and callers must
 * null-check each value, including the videos list of DarkVideo and subscribed.
 */
data class InOnTimeLiveDarkBean(

    // 客队比分
    @SerializedName("away_scores")
    var awayScores: Int?,

    // 客队 ID
    @SerializedName("away_team_id")
    var awayTeamId: Long?,

    // 客队 Icon
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,

    // 客队名称
    @SerializedName("away_team_name")
    var awayTeamName: String?,

    // 联赛 ID
    @SerializedName("competition_id")
    var competitionId: Long?,

    // 联赛名称
    @SerializedName("competition_name")
    var competitionName: String?,

    // 主队比分
    @SerializedName("home_scores")
    var homeScores: Int?,

    // 主队 ID
    @SerializedName("home_team_id")
    var homeTeamId: Int?,

    // 主队 Icon
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,

    // 主队名称
    @SerializedName("home_team_name")
    var homeTeamName: String?,

    // 赛事 ID
    @SerializedName("match_id")
    var matchId: Long?,

    // 比赛时间
    @SerializedName("match_time")
    var matchTime: Int?,

    // 颜色
    @SerializedName("primary_color")
    var primaryColor: String?,

    @SerializedName("secondary_color")
    var secondaryColor: String?,

    // 赛程状态
    @SerializedName("status_id")
    var statusId: Long?,

    @SerializedName("videos")
    var videos: List<DarkVideo>?,

    // 订阅状态
    @SerializedName("subscribed")
    var subscribed: Boolean?
)
