/*
 * Holds a team type with its game result, both empty strings by default.
 */
package kqiu.android.model.match

data class TeamRecent(
    val teamType: String = "",
    val gameResult: String = ""
)
