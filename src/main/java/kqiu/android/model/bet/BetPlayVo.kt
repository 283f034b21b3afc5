/*
 * Holds one play's game number, team names and date, all defaulting to empty.
 */
package kqiu.android.model.bet

data class BetPlayVo(
    val gameNumber: String = "",
    val awayTeamName: String = "",
    val homeTeamName: String = "",
    val dateNumber: String = "",
)
