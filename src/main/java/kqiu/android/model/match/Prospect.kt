/*
 * Groups the home and away Rank, an Index and HistoryData, each possibly null.
 */
package kqiu.android.model.match

data class Prospect(val homeIntegral: Rank?,
               val awayIntegral: Rank?,
               val index: Index?,
               val historyData: HistoryData?)
