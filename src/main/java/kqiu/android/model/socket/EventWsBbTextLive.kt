/*
 * Pairs a match id with its text-live messages; both default to empty, so it can be built without
 * arguments.
 */
package kqiu.android.model.socket

import kqiu.android.model.basketball.TextLiveMessage

data class EventWsBbTextLive(
    val matchId: String = "",
    val tlive: List<TextLiveMessage> = emptyList()
)
