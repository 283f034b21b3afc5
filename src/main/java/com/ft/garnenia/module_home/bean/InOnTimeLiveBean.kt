package com.ft.garnenia.module_home.bean

import com.google.gson.annotations.SerializedName

/**
 * DESC: 正在直播的赛事信息
 */
data class InOnTimeLiveBean(
        @SerializedName("away_scores")
        var awayScores: Int?,

        @SerializedName("away_team_id")
        var awayTeamId: Long?,

        @SerializedName("away_team_logo")
        var awayTeamLogo: String?,

        @SerializedName("away_team_name")
        var awayTeamName: String?,

        @SerializedName("competition_id")
        var competitionId: Long?,

        @SerializedName("competition_name")
        var competitionName: String?,

        @SerializedName("home_scores")
        var homeScores: Int?,

        @SerializedName("home_team_id")
        var homeTeamId: Int?,

        @SerializedName("home_team_logo")
        var homeTeamLogo: String?,

        @SerializedName("home_team_name")
        var homeTeamName: String?,

        @SerializedName("match_id")
        var matchId: Long?,

        @SerializedName("match_time")
        var matchTime: Int?,

        @SerializedName("primary_color")
        var primaryColor: String?,

        @SerializedName("secondary_color")
        var secondaryColor: String?,

        @SerializedName("status_id")
        var statusId: Long?,

        @SerializedName("videos")
        val videos: List<Video>?,

        @SerializedName("subscribed")
        var subscribed: Boolean?
)
