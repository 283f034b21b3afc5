/*
 * Holds one player's game statistics, with made and attempted shot counts kept as separate fields.
 */
package kqiu.android.model.basketball

/**
 * Every stat is a String defaulting to empty, so numeric use needs parsing and handling blanks.
 */
data class PlayerData(
    val nameZh: String = "",
    val minutes: String = "",
    val score: String = "",
    val rebounds: String = "",
    val offensiveRebounds: String = "",
    val defensiveRebounds: String = "",
    val fieldGoalsMade: String = "",
    val fieldGoalsAtt: String = "",
    val threePointMade: String = "",
    val threePointAtt: String = "",
    val freeThrowMade: String = "",
    val freeThrowAtt: String = "",
    val assists: String = "",
    val blocks: String = "",
    val personalFouls: String = "",
    val steals: String = "",
    val turnovers: String = ""
)
