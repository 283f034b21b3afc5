/*
 * Pairs a match's detail with its lineup so both travel together as one football-field list item.
 */
package com.ft.garnenia.module_match.detail.football_detail.lineup.cell

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean

data class LineupFootballFieldWrapper(
    val detail: MatchDetailBean,
    val lineup: MatchLineupBean,
)
