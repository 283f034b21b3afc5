/*
 * Holds the route name for the follow tab of the home page.
 */
package com.ft.garnenia.com_constant

object RouteFollow {
    // 首页-关注tab
    const val FOLLOW_FRAGMENT_ROUTE = "route_fragment_home_follow"
}
