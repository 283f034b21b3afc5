/*
 * Holds one hot match's teams, competition, ids, time and scheme count; the snake_case names have
 * no @SerializedName, so source keys must match them exactly.
 */
package com.ft.garnenia.module_home.bean

data class HomeMoreHotMatchBean(
    val away_team_logo: String,
    val away_team_name: String,
    val competition_id: Long,
    val competition_name: String,
    val home_team_logo: String,
    val home_team_name: String,
    val issue_num_show: String,
    val match_id: Long,
    val match_time: Long,
    val schemes: Int
)
