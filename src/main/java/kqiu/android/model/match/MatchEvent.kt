/*
 * Describes one match event for Moshi, mapping the JSON key center to time; typeId alone has no
 * default value.
 */
package kqiu.android.model.match

import com.squareup.moshi.Json

data class MatchEvent(
    val gameId: String = "",
    val leftMain: String = "",
    val leftSub: String = "",
    val rightMain: String = "",
    val rightSub: String = "",
    @Json(name = "center")
    val time: String = "",
    val homeAway: Int = 0,
    val playerName: String = "",
    val typeId: EventId,
    val type: Int = 0
)
