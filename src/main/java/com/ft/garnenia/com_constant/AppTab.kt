/*
 * Holds the route strings for the app's tabs, each a native/ path.
 */
package com.ft.garnenia.com_constant

object AppTab {
    const val HOME_ROUTE = "native/home"
    const val MATCH_ROUTE = "native/match"
    const val SCHEME_ROUTE = "native/scheme"
    const val DATA_ROUTE = "native/data"
    const val MINE_ROUTE = "native/mine"
    const val LIVE_ROUTE = "native/live"
}
