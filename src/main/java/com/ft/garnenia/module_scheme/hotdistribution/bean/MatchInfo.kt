/*
 * Carries one match's teams, scores, logos, competition, ids, time and status, which Gson reads
 * from the snake_case JSON keys named in @SerializedName.
 */
package com.ft.garnenia.module_scheme.hotdistribution.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null instead of failing. Ids are Long, but
 * scores, match_time and status_id are Int, so a value beyond Int range makes parsing fail.
 */
data class MatchInfo(
        @SerializedName("away_normal_score") var awayNormalScore: Int?,
        @SerializedName("away_team_id") var awayTeamId: Long?,
        @SerializedName("away_team_logo") var awayTeamLogo: String?,
        @SerializedName("away_team_name") var awayTeamName: String?,
        @SerializedName("brief_status_id") var briefStatusId: Long?,
        @SerializedName("competition_logo") var competitionLogo: String?,
        @SerializedName("competition_name") var competitionName: String?,
        @SerializedName("home_normal_score") var homeNormalScore: Int?,
        @SerializedName("home_team_id") var homeTeamId: Long?,
        @SerializedName("home_team_logo") var homeTeamLogo: String?,
        @SerializedName("home_team_name") var homeTeamName: String?,
        @SerializedName("match_id") var matchId: Long?,
        @SerializedName("match_time") var matchTime: Int?,
        @SerializedName("status_id") var statusId: Int?
)
