/*
 * Maps one standings row from JSON through Gson, with each property bound to its snake_case key;
 * the row carries a team's identity, match counts, goal figures, points, table position, group,
 * stage and promotion.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null rather than
 * failing.
 */
data class Group(
    @SerializedName("against") var against: Int?,
    @SerializedName("away_goals") var awayGoals: Int?,
    @SerializedName("diff") var diff: Int?,
    @SerializedName("drawn") var drawn: Int?,
    @SerializedName("goals") var goals: Int?,
    @SerializedName("group") var group: Int?,
    @SerializedName("group_name") var groupName: String?,
    @SerializedName("lost") var lost: Int?,
    @SerializedName("played") var played: Int?,
    @SerializedName("position") var position: Int?,
    @SerializedName("promotion_id") var promotionId: Int?,
    @SerializedName("promotion_name") var promotionName: String?,
    @SerializedName("pts") var pts: Int?,
    @SerializedName("stage_id") var stageId: Int?,
    @SerializedName("stage_name") var stageName: String?,
    @SerializedName("team_id") var teamId: Long?,
    @SerializedName("team_logo") var teamLogo: String?,
    @SerializedName("team_name") var teamName: String?,
    @SerializedName("won") var won: Int?
)
