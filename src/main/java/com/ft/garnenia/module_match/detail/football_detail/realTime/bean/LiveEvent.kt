/*
 * Mutable base for live-list rows. Every field defaults to an empty string, zero or null, so
 * subclasses can be built with no arguments.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime.bean

import com.ft.garnenia.module_match.detail.bean.BTlive

abstract class LiveEvent(
    var name: String = "",
    var id: Long = 0,
    var position: Int = 0,
    var teamLogo: String = "",
    var descLogo: Int = 0,
    var eventData: List<LiveEventData>? = null,
    var bTlive: List<BTlive>? = null
) : LiveItemEntity
