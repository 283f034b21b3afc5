package com.ft.garnenia.module_match.detail.bean

/**
 * Package com.ft.garnenia.module_match.detail.bean
 *
 * 投票数据
 */
data class MatchVoteVo(
    val away_team_vote: Int,
    val draw_vote: Int,
    val home_team_vote: Int,
    val odds: OddsVo?
)
