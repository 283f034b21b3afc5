/*
 * Pairs the home and away player lists and checks that every player has a correct point.
 */
package com.ft.garnenia.module_match.detail.bean

data class LineupPlayers(val away: List<PlayerInfo>, val home: List<PlayerInfo>) {
    fun hasCorrectPoint(): Boolean {
        // This guard is needed because all() returns true on an empty list.
        if (away.isEmpty() || home.isEmpty()){
            return false
        }

        return away.all { it.hasCorrectPoint() } && home.all { it.hasCorrectPoint() }
    }
}
