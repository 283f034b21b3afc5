/*
 * Holds a timestamped list of important matches, where each entry carries either a football or a
 * basketball detail, and football wins whenever both are set.
 */
package com.ft.garnenia.module_match.bean

import com.ft.garnenia.lib_base.bean.MatchType

data class MatchImportantResult(
    var results: List<Result>,
    var timestamp: Int
) {
    data class Result(
        var bk: MatchDetailBean? = null,
        var fb: MatchDetailBean? = null
    ) {
        fun getMatch(): MatchDetailBean? {
            return fb ?: bk
        }

        fun getMatchType(): MatchType? {
            return fb?.let { MatchType.football } ?: bk?.let { MatchType.baseketball }
        }

        /**
         * Returns null only when fb and bk are both null, and it picks the wrapper subclass by the
         * same football-first rule as getMatchType.
         */
        fun getMatchWrapper(): MatchImportantWrapper? {
            return fb?.let { MatchImportantFBWrapper(it) } ?: bk?.let { MatchImportantBBWrapper(it) }
        }

    }

}
