/*
 * Holds a named live-status event, in which every field but eventName may be null.
 */
package kqiu.android.model.socket

data class EventLiveStatus(
    val eventName: String,
    val liveId: String?,
    val gameId: String?,
    val liveStatus: String?
)
