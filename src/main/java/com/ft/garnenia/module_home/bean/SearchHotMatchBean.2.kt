package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class without running its constructor, since not every parameter has a default.
 * So "minutes" can be null rather than "" when JSON omits it, and it is read from a "minutes" key.
 * Missing non-null Int fields become 0, and missing non-null String fields hold null.
 */
data class SearchHotMatchBean(
    @SerializedName("away_team_id") var awayTeamId: Int?,
    @SerializedName("away_team_logo") var awayTeamLogo: String?,
    @SerializedName("away_team_name") var awayTeamName: String?,
    @SerializedName("away_team_score") var awayTeamScore: Int?,
    @SerializedName("category") var category: Int?,
    @SerializedName("competition_name") var competitionName: String?,
    @SerializedName("competition_primary_color") var competitionPrimaryColor: String?,
    @SerializedName("competition_secondary_color") var competitionSecondaryColor: String?,
    @SerializedName("home_team_id") var homeTeamId: Int?,
    @SerializedName("home_team_logo") var homeTeamLogo: String?,
    @SerializedName("home_team_name") var homeTeamName: String?,
    @SerializedName("home_team_score") var homeTeamScore: Int?,
    @SerializedName("match_id") var matchId: Long?,
    @SerializedName("id") var id: Long?,
    @SerializedName("match_time") var matchTime: Long?,
    @SerializedName("status_id") var statusID: Int,
    @SerializedName("subscribed") var subscribed: Boolean?,
    var minutes: String = "",
    @SerializedName("scheme_count") val schemeCount: Int,
    @SerializedName("remain_time") var remainTime: Int,
    @SerializedName("away_normal_score") var awayNormalScore: Int,
    @SerializedName("home_normal_score") var homeNormalScore: Int,
    @SerializedName("home_scores") var homeScores: String,
    @SerializedName("away_scores") var awayScores: String,
    @SerializedName("stage_name") var stageName: String,
    @SerializedName("round_num") var roundNum: Int,
    @SerializedName("lives") var lives: List<Lives>?,
    //世界杯比赛标识
    @SerializedName("is_world_cup") var isWorldCup: Int
)
