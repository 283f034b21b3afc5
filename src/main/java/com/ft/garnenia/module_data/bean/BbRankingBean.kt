package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * 篮球排名实体
 */
data class BbRankingBean(
    @SerializedName("game_back")
    var gameBack: String?,
    @SerializedName("lost")
    var lost: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("position")
    var position: Int?,
    @SerializedName("streaks")
    var streaks: Int?,
    @SerializedName("team_id")
    var teamId: Long?,
    @SerializedName("team_logo")
    var teamLogo: String?,
    @SerializedName("team_name")
    var teamName: String?,
    @SerializedName("won")
    var won: Int?,
    @SerializedName("won_rate")
    var wonRate: Double?
)
