/*
 * Carries a match's detail and lineup as the single item that LineupInjuredBinder renders.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean

data class LineupInjuredWrapper(
    val matchDetail: MatchDetailBean,
    val matchLineup: MatchLineupBean,
)
