/*
 * Moshi reads the JSON keys matchStatisInfo and event into these fields, which take defaults when
 * absent.
 */
package kqiu.android.model.match

import com.squareup.moshi.Json

data class StatisticsWrap(
    @Json(name = "matchStatisInfo") val statisticsInfo: StatisticsInfo = StatisticsInfo(),
    @Json(name = "event") val events: List<MatchEvent> = listOf(),
)
