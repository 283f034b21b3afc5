/*
 * Holds a list of tip entries, each one flat record of a match's teams, odds, vote counts, scores
 * and bet fields.
 */
package com.ft.garnenia.module_match.detail.bean

data class HomeTipsVo(
    val tips: List<ItemVo>
) {
    /**
     * Only the team names, logos and competition name are nullable, and scores are integer lists;
     * as a data class, equality and hashing compare every field.
     */
    data class ItemVo(
        val away_odds: Double,
        val away_score: List<Int>,
        val away_team_id: Int,
        val away_team_logo: String?,
        val away_team_name: String?,
        val away_voted: Int,
        val bet_type: Int,
        val bet_value: Double,
        val competition_name: String?,
        val confidence: Double,
        val draw_odds: Double,
        val draw_voted: Int,
        val home_odds: Double,
        val home_score: List<Int>,
        val home_team_id: Int,
        val home_team_logo: String?,
        val home_team_name: String?,
        val home_voted: Int,
        val match_id: Int,
        val match_time: Int,
        val result: Int,
        val round: Int,
        val season_id: Int,
        val status: Int
    )
}
