/*
 * Penalty state in which only the home and away counts have no defaults and must be passed.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

class PenaltyData(
    var hasPenalty: Boolean = false,
    var penaltyHome: Int,
    var penaltyAway: Int,
    var total: Int = 0,
    var isFinish: Boolean = false,
    var max: Int = 0
)
