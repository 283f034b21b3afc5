/*
 * Groups match analysis with both teams' rankings; any of the three may be null.
 */
package kqiu.android.model.basketball

data class Prospect(
    val analysisMap: RecentMatches?,
    val awayRanking: TeamRank?,
    val homeRanking: TeamRank?
)
