/*
 * Holds a named match-status event with teams, shown scores, competition and date. Only eventName,
 * min and isHasLive are non-null, and type is the one numeric field.
 */
package kqiu.android.model.socket

data class EventMatchStatus(
    val eventName: String,
    val awayScoreShow: String?,
    val awayTeamName: String?,
    val center: String?,
    val competitionId: String?,
    val competitionNameZh: String?,
    val gameId: String?,
    val homeScoreShow: String?,
    val homeTeamName: String?,
    val matchDate: String?,
    val type: Int?,
    val min: String,
    val isHasLive: String
)
