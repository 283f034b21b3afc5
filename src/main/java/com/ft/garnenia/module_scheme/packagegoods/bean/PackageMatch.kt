/*
 * Holds one match record read from JSON through Gson, with both teams' names, logos and scores,
 * the competition and stage, a lottery tag and result, and the match and scheme ids and time.
 */
package com.ft.garnenia.module_scheme.packagegoods.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to its snake_case JSON key through SerializedName. All fourteen properties
 * are nullable and mutable, so callers must null-check scores, ids and times before use. Being a
 * data class, equality and copy cover every field.
 */
data class PackageMatch(@SerializedName(value = "away_score")
                        var awayScore: Int?, @SerializedName(value = "away_team_logo")
                        var awayTeamLogo: String?, @SerializedName(value = "away_team_name")
                        var awayTeamName: String?, @SerializedName(value = "competition_id")
                        var competitionId: Int?, @SerializedName(value = "competition_name")
                        var competitionName: String?, @SerializedName(value = "home_score")
                        var homeScore: Int?, @SerializedName(value = "home_team_logo")
                        var homeTeamLogo: String?, @SerializedName(value = "home_team_name")
                        var homeTeamName: String?, @SerializedName(value = "lottery_tag")
                        var lotteryTag: String?, @SerializedName(value = "lotty_result")
                        var lottyResult: Int?, @SerializedName(value = "match_id")
                        var matchId: Long?, @SerializedName(value = "match_time")
                        var matchTime: Int?, @SerializedName(value = "scheme_id")
                        var schemeId: Long?, @SerializedName(value = "stage_name")
                        var stageName: String?)
