/*
 * One team's standings row. Gson reads it from JSON using the snake_case keys given in
 * SerializedName, and it is passed between Android components as a Parcelable.
 */
package com.ft.garnenia.module_match.detail.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Fields without SerializedName, such as won, lost, name and points, map to JSON keys with the
 * same name.
 */
@Parcelize
data class BPoints(
    val away: String?,
    @SerializedName("game_back")
    val gameBack: String,
    val home: String?,
    @SerializedName("last_10")
    val last10: String?,
    val lost: Long,
    val name: String,
    val points: Long,
    @SerializedName("points_against_avg")
    val pointsAgainstAvg: Double?,
    @SerializedName("points_avg")
    val pointsAvg: Double?,
    val position: Long,
    val streaks: Long,
    @SerializedName("team_id")
    val teamID: Long,
    val won: Long,
    @SerializedName("won_rate")
    val wonRate: Double?
): Parcelable
