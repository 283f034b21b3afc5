package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean

/**
 * 替补阵容
 * */
data class LineupSubWrapper(
    val matchDetail: MatchDetailBean,
    val matchLineup: MatchLineupBean,
)
