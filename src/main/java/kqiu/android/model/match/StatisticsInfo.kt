/*
 * Holds home and away Statistics totals, each defaulting to all-zero counts.
 */
package kqiu.android.model.match

data class StatisticsInfo(
    val homeTotal: Statistics = Statistics(),
    val awayTotal: Statistics = Statistics()
)
