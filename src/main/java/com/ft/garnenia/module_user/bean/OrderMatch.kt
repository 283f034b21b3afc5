/*
 * Gson model of a match record with team names and logos, competition name, match time, tag,
 * category and confidence, each read from the snake_case JSON key in its SerializedName
 * annotation.
 */
package com.ft.garnenia.module_user.bean

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are nullable vars, so a key missing from the JSON yields null, and readers
 * must null-check each value before using it.
 */
data class OrderMatch(@SerializedName("away_team")
                      var awayTeam: String?,
                      @SerializedName("away_team_logo")
                      var awayTeamLogo: String?,
                      @SerializedName("competition_name")
                      var competitionName: String?,
                      @SerializedName("home_team")
                      var homeTeam: String?,
                      @SerializedName("home_team_logo")
                      var homeTeamLogo: String?,
                      @SerializedName("id")
                      var id: Long?,
                      @SerializedName("match_time")
                      var matchTime: Long?,
                      @SerializedName("tag")
                      var tag: String?,
                      @SerializedName("category")
                      var category: Int?,
                      @SerializedName("confidence")
                      var confidence: Int?
)
