/*
 * Maps a match kind between its string type and its integer category, with lookups in both
 * directions; any string or number it does not recognize resolves to football.
 */
package com.ft.garnenia.lib_base.bean

enum class MatchType(var type: String, var category: Int) {
    baseketball("baseketball", 2), football("football", 1),
    ;

    companion object {
        fun getMatchType(type: String): MatchType {
            if (type == "baseketball") {
                return baseketball
            }
            if (type == "football") {
                return football
            }

            // Any other string falls back to football, including a different letter case such as
            // "Football".
            return football
        }

        fun isFootballMatch(category: Int): Boolean {
            return football.category == category
        }

        /**
         * category判断赛事类型
         */
        fun getMatchType(category: Int): MatchType {
            if (category == 1) {
                return football
            }
            if (category == 2) {
                return baseketball
            }

            // Categories other than 1 and 2 also resolve to football, so 0 or 3 both give
            // football.
            return football
        }
    }

}
