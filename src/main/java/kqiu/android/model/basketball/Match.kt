/*
 * Holds one basketball match: competition, teams, logos, status, match time and period scores,
 * with scores kept as strings. Every property is read-only, so a changed match is a new instance,
 * such as one made with copy.
 */
package kqiu.android.model.basketball

/**
 * Only lottery lacks a default, so every call must pass it, even as null. statusId defaults to 1
 * and all the other properties default to an empty string. Equality compares all the constructor
 * properties, so matches sharing an id can still be unequal.
 */
data class Match(
    val totalPitch: String = "",
    val competitionName: String = "",
    val awayHalfScore: String = "",
    val competition: String = "",
    val awayFourScore: String = "",
    val originalMatchId: String = "",
    val homeFirstScore: String = "",
    val awaySecondScore: String = "",
    val infoType: String = "",
    val awayScore: String = "",
    val homeFourScore: String = "",
    val awayTeamLogo: String = "",
    val homeHalfScore: String = "",
    val homeTeamLogo: String = "",
    val id: String = "",
    val homeTeamId: String = "",
    val homeThirdScore: String = "",
    val matchId: String = "",
    val homeScore: String = "",
    val homeSecondScore: String = "",
    val homeAddScore: String = "",
    val matchTime: String = "",
    val awayAddScore: String = "",
    val statusId: Int = 1,
    val statusName: String = "",
    val awayFirstScore: String = "",
    val awayTeamName: String = "",
    val homeTeamName: String = "",
    val awayTeamId: String = "",
    val awayThirdScore: String = "",
    val lottery: List<Lottery>?
)
