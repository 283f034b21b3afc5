/*
 * Carries only a match identifier, and its default lets the class be built with no arguments.
 */
package kqiu.android.model.socket

data class EventWsBbMatchStats(
    val matchId: String = ""
)
