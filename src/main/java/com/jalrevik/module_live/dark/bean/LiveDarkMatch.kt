package com.jalrevik.module_live.dark.bean

import com.google.gson.annotations.SerializedName

/**
 * 直播黑屏页面需要展示的赛事数据
 */
data class LiveDarkMatch(
        @SerializedName("away_team_logo")
        var awayTeamLogo: String?,
        @SerializedName("away_team_name")
        var awayTeamName: String?,
        @SerializedName("competition_id")
        var competitionId: Long?,
        @SerializedName("competition_name")
        var competitionName: String?,
        @SerializedName("home_team_logo")
        var homeTeamLogo: String?,
        @SerializedName("home_team_name")
        var homeTeamName: String?,
        @SerializedName("match_id")
        var matchId: Long?,
        @SerializedName("match_time")
        var matchTime: Long?,
        @SerializedName("primary_color")
        var primaryColor: String?,
        @SerializedName("secondary_color")
        var secondaryColor: String?
)
