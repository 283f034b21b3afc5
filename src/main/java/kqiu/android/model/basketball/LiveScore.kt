/*
 * Pairs a match's home and away scores as strings, empty by default.
 */
package kqiu.android.model.basketball

data class LiveScore(
        val homeScores: String = "",
        val awayScores: String = ""
)
