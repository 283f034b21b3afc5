/*
 * Holds one match's summary as Gson reads it from JSON: the competition name, each team's id,
 * name, logo and 90-minute score, and the match id, time and two status ids.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON stays null; each serialized
 * name equals its property name.
 */
data class MatchInfo(
    @SerializedName("away_normal_score")
    var away_normal_score: Int?, // 90分钟比分
    @SerializedName("away_team_id")
    var away_team_id: Long?, // 客队ID
    @SerializedName("away_team_logo")
    var away_team_logo: String?, // 客队logo
    @SerializedName("away_team_name")
    var away_team_name: String?, // 客队名称
    @SerializedName("brief_status_id")
    var brief_status_id: Long?, // 立即状态id
    @SerializedName("competition_name")
    var competition_name: String?, // 比赛名称
    @SerializedName("home_normal_score")
    var home_normal_score: Int?, // 90分钟比分
    @SerializedName("home_team_id")
    var home_team_id: Long?, // 主队ID
    @SerializedName("home_team_logo")
    var home_team_logo: String?, // 主队logo
    @SerializedName("home_team_name")
    var home_team_name: String?, // 主队名称
    @SerializedName("match_id")
    var match_id: Long?, // 比赛id
    @SerializedName("match_time")
    var match_time: Int?, // 比赛时间
    @SerializedName("status_id")
    var status_id: Int? // 比赛状态id
)
