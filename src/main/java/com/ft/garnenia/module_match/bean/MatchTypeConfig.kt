/*
 * Defines the match type tabs, mapping each numeric code to a Chinese label key and an English
 * tracking key.
 */
package com.ft.garnenia.module_match.bean

enum class MatchTypeConfig(
    //对应Tab难位
    val code: Int,
    //对应中文描述
    val langKey: String,
    //埋点使，对应前端英文，和编号指定无关
    val trackKey: String,

) {
    FootballMatch(0, "足球", "football"),
    BasketballMatch(1, "篮球", "basketball"),
    HotMatch(2, "热门", "hot"),
    RecommendMatch(3, "推荐", "recommend"),
    ImportantMatch(4, "重要", "important");


    companion object {
        /**
         * A null or unknown code falls back to defVal, which is FootballMatch unless another is
         * given, while code 4 returns ImportantMatch.
         */
        fun findByCode(code: Int?, defVal: MatchTypeConfig = FootballMatch): MatchTypeConfig {
            values().forEach {
                if (code != null) {
                    if (it.code == code) {
                        return it
                    }
                }
            }
            return defVal
        }

    }
}
