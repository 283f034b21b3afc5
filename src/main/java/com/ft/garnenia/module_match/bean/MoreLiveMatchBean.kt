/*
 * Mutable holder pairing a category number with optional football and basketball match details,
 * both null until assigned.
 */
package com.ft.garnenia.module_match.bean

class MoreLiveMatchBean {
    var category: Int = 0

    var football: MatchDetailBean? = null
    var basketball: MatchDetailBean? = null

}
