/*
 * Models one live-match entry as Gson reads it from JSON, with both teams' ids, names, logos and
 * scores, the competition, the start time, two colour strings and a status code. Each property is
 * matched to its snake_case key by @SerializedName, and every property is nullable, so a key
 * missing from the response leaves that value null.
 */
package com.ft.garnenia.module_expert.bean

import com.google.gson.annotations.SerializedName

/**
 * Because matchTime is an Int, its top value is about 2.1 billion, so it can hold a timestamp in
 * seconds but not one in milliseconds.
 */
data class ExpertLiveMatch(
    // 客队积分
    @SerializedName("away_scores")
    var awayScores: Int?,
    // 客场队伍ID
    @SerializedName("away_team_id")
    var awayTeamId: Long?,
    // 客队logo
    @SerializedName("away_team_logo")
    var awayTeamLogo: String?,
    // 客队名称
    @SerializedName("away_team_name")
    var awayTeamName: String?,
    // 赛程类型
    @SerializedName("category")
    var category: Int?,
    // 赛事id
    @SerializedName("competition_id")
    var competitionId: Long?,
    // 赛事名称
    @SerializedName("competition_name")
    var competitionName: String?,
    // 主队积分
    @SerializedName("home_scores")
    var homeScores: Int?,
    // 主场队伍ID
    @SerializedName("home_team_id")
    var homeTeamId: Long?,
    // 主队logo
    @SerializedName("home_team_logo")
    var homeTeamLogo: String?,
    // 主队名称
    @SerializedName("home_team_name")
    var homeTeamName: String?,
    // 比赛id
    @SerializedName("match_id")
    var matchId: Long?,
    // 比赛开始时间，时间戳
    @SerializedName("match_time")
    var matchTime: Int?,
    // 主色调
    @SerializedName("primary_color")
    var primaryColor: String?,
    // 副色调
    @SerializedName("secondary_color")
    var secondaryColor: String?,
    // 赛程状态
    @SerializedName("status_id")
    var statusId: Int?
)
