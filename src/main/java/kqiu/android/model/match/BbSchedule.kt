/*
 * Holds one basketball match's teams, per-period and total scores, status and lottery entries as
 * an immutable record. Every property has a default, so an object can be built with any subset of
 * values: text fields become empty strings, statusId becomes 1 and lottery becomes an empty list.
 */
package kqiu.android.model.match

import kqiu.android.model.basketball.Lottery

data class BbSchedule(
    val awayAddScore: String = "",
    val awayFirstScore: String = "",
    val awayFourScore: String = "",
    val awayHalfScore: String = "",
    val awayScore: String = "",
    val awaySecondScore: String = "",
    val awayTeamId: String = "",
    val awayTeamLogo: String = "",
    val awayTeamName: String = "",
    val awayThirdScore: String = "",
    val competitionName: String = "",
    val homeAddScore: String = "",
    val homeFirstScore: String = "",
    val homeFourScore: String = "",
    val homeHalfScore: String = "",
    val homeScore: String = "",
    val homeSecondScore: String = "",
    val homeTeamId: String = "",
    val homeTeamLogo: String = "",
    val homeTeamName: String = "",
    val homeThirdScore: String = "",
    val kind: String = "",
    val matchId: String = "",
    val matchTime: String = "",
    val recommendCounts: String = "",
    val seasonId: String = "",
    val statusId: Int = 1,
    val isTLive: String = "",
    val seconds: String = "",
    val statusName: String = "",
    val venue: String = "",
    val lottery: List<Lottery> = emptyList(),
    @Transient val isLoading: Boolean = false
)
