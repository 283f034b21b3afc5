/*
 * Holds one knockout-bracket card as Gson reads it from JSON: each property is bound to its
 * snake_case key by @SerializedName, so a Kotlin property can be renamed freely, while editing an
 * annotation string stops that key from being read.
 */
package com.ft.garnenia.module_data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with no default, so keys missing from the JSON come back null
 * and callers must null-check each field, including the id lists and the nested score list. As a
 * data class, equals and hashCode cover all twenty-three properties, and the lists are compared by
 * their contents.
 */
data class DataKnockoutMatchBean(
    /**
     * 对战图组件中卡片信息
     * id : 对阵id
     * type_id : 晋级赛还是抢位赛
     * parent_ids : 父对阵id
     * children_ids : 子对阵id
     * number : 对阵号码
     * round_id : 赛制id
     * state_id : 状态id
     * winner_team_id ： 胜利球队id
     * home_team_id : 主队球队id
     * home_logo : 主队球队logo
     * home_score : 主队在本轮比分
     * away_team_id : 客队球队id
     * away_logo : 客队球队logo
     * away_score : 客队在本轮比分
     * match_ids : 比赛ids
     * */

    @SerializedName("away_logo")
    var awayLogo: String?,
    @SerializedName("away_name")
    var awayName: String?,
    @SerializedName("away_score")
    var awayScore: Int?,
    @SerializedName("away_team_id")
    var awayTeamId: Long?,
    @SerializedName("children_ids")
    var childrenIds: List<Long>?,
    @SerializedName("home_logo")
    var homeLogo: String?,
    @SerializedName("home_name")
    var homeName: String?,
    @SerializedName("home_score")
    var homeScore: Int?,
    @SerializedName("home_team_id")
    var homeTeamId: Long?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("match_ids")
    var matchIds: List<Long>?,
    @SerializedName("number")
    var number: Int?,
    @SerializedName("parent_ids")
    var parentIds: List<Long>?,
    @SerializedName("round_id")
    var roundId: Long?,
    @SerializedName("state_id")
    var stateId: Long?,
    @SerializedName("type_id")
    var typeId: Long?,
    @SerializedName("winner_team_id")
    var winnerTeamId: Long?,
    @SerializedName("away_point_score")
    var awayPointScore: Int?,
    @SerializedName("away_add_score")
    var awayAddScore: Int?,
    @SerializedName("home_point_score")
    var homePointScore: Int?,
    @SerializedName("home_add_score")
    var homeAddScore: Int?,
    @SerializedName("match_score")
    var matchScore: List<DataKnockoutMatchScoreBean>?,
    @SerializedName("basketball_match_time")
    var basketballMatchTime: Long?
)
