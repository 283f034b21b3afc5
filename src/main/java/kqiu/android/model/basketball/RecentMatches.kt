/*
 * Three nullable match lists, home, away and vs, where null differs from an empty list.
 */
package kqiu.android.model.basketball

data class RecentMatches(
    val home: List<Match>?,
    val away: List<Match>?,
    val vs: List<Match>?
)
