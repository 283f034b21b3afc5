/*
 * Holds one websocket response: client id, event name, token and a nullable stats payload.
 */
package kqiu.android.model.socket

data class WsRespBbMatchStats(val clientId: String = "",
                              val eventName: String = "",
                              val token: String = "",
                              val payload: EventWsBbMatchStats? = null) {
}
