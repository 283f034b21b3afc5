/*
 * Holds the live routes; LIVE_HOME_ROUTE and HOME_LIVE_ROUTE reverse the same two segments.
 */
package com.ft.garnenia.com_constant

object RouteLive {

    const val LIVE_HOME_ROUTE = "native/live/home"

    const val HOME_LIVE_ROUTE = "native/home/live"

    const val HOME_LIVE_DARK_ROUTE = "native/home/live_dark"

}
