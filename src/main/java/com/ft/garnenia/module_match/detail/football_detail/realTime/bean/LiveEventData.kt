/*
 * Holds an event line's content, an optional reason and a logo id that defaults to 0.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

data class LiveEventData(
    var content: String,
    var reason: String?,
    var eventLogo: Int = 0
)
