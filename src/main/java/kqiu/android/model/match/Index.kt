/*
 * Holds two float index values and three string values for a match, with @Json names mapping the
 * serialized keys onto these properties.
 */
package kqiu.android.model.match

import com.squareup.moshi.Json

data class Index(
    @Json(name = "home_index")  val homeIndex: Float = 0f,
    @Json(name = "away_index")  val awayIndex: Float = 0f,
    @Json(name = "homeWinIndex") val homeWin: String = "",
    @Json(name = "tieIndex") val draw: String = "",
    @Json(name = "awayWinIndex") val awayWin: String = "")
