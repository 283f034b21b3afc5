/*
 * Socket response envelope; every field has a default, and payload may be null.
 */
package kqiu.android.model.socket

data class WsRespBbTextLive(
    val clientId: String = "",
    val eventName: String = "",
    val token: String = "",
    val payload: EventWsBbTextLive? = null
)
