/*
 * Source-retained annotation whose companion holds the string keys for the data page tabs; the
 * annotation itself is dropped at compile time.
 */
package com.ft.garnenia.module_match.detail.bean

@Retention(AnnotationRetention.SOURCE)
annotation class MatchDetailDataPageTabNote {
    companion object {
        const val tab_recent_score = "recent_score"
        const val tab_league_ranking = "league_ranking"
        const val tab_home_ranking = "home_ranking"
        const val tab_away_ranking = "away_ranking"
    }
}
