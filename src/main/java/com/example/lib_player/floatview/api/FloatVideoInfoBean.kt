/*
 * Mutable jump information that a floating video carries and returns on click.
 */
package com.example.lib_player.floatview.api

class FloatVideoInfoBean(
    var liveId: Long = 0,
    var matchId: Long?,
    var videoType: Int?,
    var liveUrl: String? = null
)
