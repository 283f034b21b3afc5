/*
 * Pairs stat rows with recent team results; either list may be null.
 */
package kqiu.android.model.match

data class StatisWrap(
    val statis: List<Statis>?,
    val recent: List<TeamRecent>?
)
