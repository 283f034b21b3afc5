/*
 * Enum of match-detail tabs, each with an integer code and a display label, plus lookups by either
 * one.
 */
package com.ft.garnenia.module_match.detail.bean

enum class MatchTabType(val code: Int, val value: String) {
    chat(1, "直播间"),
    expert(2, "预测"),
    real_time(3, "实时"),
    lineup(4, "阵容"),
    data2(5, "数据"),
    information(6, "情报"),
    index(7, "指数"),
    match_news(8, "资讯"),
    analyse(9, "分析"),
    /**
     * No tab uses code 10.
     */
    statistic(11, "统计"),
    world_cup(12, "世界杯")
    ;

    companion object {
        fun queryByCode(code: Int): MatchTabType? {
            return values().find { it.code == code }
        }
        /**
         * Unlike queryByCode, an unmatched or null label falls back to chat instead of null.
         */
        fun queryByValue(value: String?): MatchTabType {
            return values().find { it.value == value } ?: chat
        }
    }
}
