/*
 * Carries a Gson-read match lineup: each side's coach, formation and market value, plus the first,
 * injury and sub player groups, which hasPlayerData checks for content.
 */
package com.ft.garnenia.module_match.detail.bean

import com.google.gson.annotations.SerializedName

data class MatchLineupBean(
    @SerializedName("away_coach")
    val awayCoach: FBCoach?,

    @SerializedName("away_formation")
    val awayFormation: String,

    @SerializedName("away_market_value")
    val awayMarketValue: Long,

    @SerializedName("home_coach")
    val homeCoach: FBCoach?,

    @SerializedName("home_formation")
    val homeFormation: String,

    @SerializedName("home_market_value")
    val homeMarketValue: Long,

    val first: LineupPlayers?,

    val injury: LineupPlayers?,

    val sub: LineupPlayers?
) {
    /**
     * True when either side's list holds a player, e.g. hasPlayerData(sub); a null group, or one
     * whose lists are both null or empty, gives false.
     */
    fun hasPlayerData(players: LineupPlayers?): Boolean {
        return if (players != null) {
            !players.away.isNullOrEmpty() || !players.home.isNullOrEmpty()
        } else {
            false
        }
    }
}
