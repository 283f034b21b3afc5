/*
 * Holds tie, loss and win counts, each zero by default.
 */
package kqiu.android.model.match

data class HistoryData(
    val tie: Int = 0,
    val lost: Int = 0,
    val win: Int = 0
)
