/*
 * Describes one match, holding each team's id, name, logo, half-time and normal score, along with
 * competition, season, status, time and interval. Gson fills fields from the snake_case keys given
 * in SerializedName, while interval is matched by its own name. Parcelize generates the Parcelable
 * code, so an Element can be passed inside an Intent or Bundle.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads fields in constructor order, so sender and receiver need the same
 * parameter list.
 */
@Parcelize
data class Element(
    @SerializedName("away_half_score") val awayHalfScore: Long,
    @SerializedName("away_normal_score") val awayNormalScore: Long,
    @SerializedName("away_team_id") val awayTeamID: Long,
    @SerializedName("away_team_logo") val awayTeamLogo: String,
    @SerializedName("away_team_name") val awayTeamName: String,
    @SerializedName("competition_id") val competitionID: Long,
    @SerializedName("competition_logo") val competitionLogo: String,
    @SerializedName("competition_name") val competitionName: String,
    @SerializedName("home_half_score") val homeHalfScore: Long,
    @SerializedName("home_normal_score") val homeNormalScore: Long,
    @SerializedName("home_team_id") val homeTeamID: Long,
    @SerializedName("home_team_logo") val homeTeamLogo: String,
    @SerializedName("home_team_name") val homeTeamName: String,
    val interval: Long,
    @SerializedName("match_id") val matchID: Long,
    @SerializedName("match_time") val matchTime: Long,
    @SerializedName("season_id") val seasonID: Long,
    @SerializedName("status_id") val statusID: Long
) : Parcelable
