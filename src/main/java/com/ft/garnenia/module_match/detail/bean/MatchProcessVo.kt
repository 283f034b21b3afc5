/*
 * Carries one snapshot of a match: a list of incidents, a list of home and away stat pairs, match
 * info and a timestamp. The nested types describe single items, and every list and the info may be
 * null.
 */
package com.ft.garnenia.module_match.detail.bean

/**
 * 比赛进程 vo
 */
data class MatchProcessVo(
    val incidents: List<EventItemVo>?,
    val stats: List<StatBean>?,
    val info: InfoVo?,
    val timestamp: Int,
) {


    data class EventItemVo(
        val in_player_id: Int,
        val in_player_name: String?,
        val out_player_id: Int,
        val out_player_name: String?,
        val player_id: Int,
        val player_name: String?,
        val position: Int,
        val second: Int,
        val time: Int,
        val type: Int,
        val type_v_2: Int,
    )


    /**
     * Each stat holds the away and home counts for one integer type code.
     */
    data class StatBean(val away: Int, val home: Int, val type: Int)
    data class InfoVo(val match_state: Int, val start_time: Int, val home_logo: String?, val away_logo: String?)
}
