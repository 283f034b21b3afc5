/*
 * Carries one match row as parsed by Gson from JSON: competition, team names, logos and scores,
 * time, status, lottery fields and odds; all fields are nullable, so missing keys stay null.
 */
package com.ft.garnenia.lib_base.bean

import com.google.gson.annotations.SerializedName

data class Matche(
    @SerializedName("away_team_name") var awayTeamName: String?,
    @SerializedName("competition_id") var competitionId: Long?,
    @SerializedName("competition_name") var competitionName: String?,

    @SerializedName("home_team_name") var homeTeamName: String?,
    @SerializedName("home_team_logo") var home_team_logo: String?,
    @SerializedName("home_team_score") var home_team_score: Int?,
    @SerializedName("away_team_logo") var away_team_logo: String?,
    @SerializedName("away_team_score") var away_team_score: Int?,
    @SerializedName("lottery_tag") var lotteryTag: String?,
    @SerializedName("match_id") var matchId: Long?,
    @SerializedName("match_time") var matchTime: Long?,
    @SerializedName("confidence") var confidence: Int?,
    @SerializedName("lotty_result") var lottyResult: Int?,
    @SerializedName("status") var statusID: Int?,
    @SerializedName("status_name") var status_name: String?,
    @SerializedName("odds") var odds: List<List<SchemeOdds>>?,

    var matchType: Int?
)
