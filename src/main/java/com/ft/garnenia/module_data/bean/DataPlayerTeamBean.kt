package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * 联赛里球队/球员所有数据信息
 */
data class DataPlayerTeamBean (
    @SerializedName("player_logo")
    var playerLogo: String?,
    @SerializedName("player_name")
    var playerName: String?,
    @SerializedName("position")
    var position: Int?,
    @SerializedName("rank_name")
    var rankName: String?,
    @SerializedName("team_name")
    var teamName: String?,
    @SerializedName("team_logo")
    var teamLogo: String?,
    @SerializedName("total")
    var total: String?, // 总量
    @SerializedName("team_id")
    var teamId: Long?,
    @SerializedName("player_id")
    var playerId: Long?,
    @SerializedName("value")
    var value: String?
)
