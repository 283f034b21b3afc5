/*
 * Defines the match list tabs, tying each numeric code to a language key, a tracking key and
 * behaviour flags for load-more, time filtering, looped querying and a pinned time divider.
 */
package com.ft.garnenia.module_match.bean

import com.jalrevik.lib_multilanguage.provider.MLang

enum class MatchTabConfig(
    //对应Tab难位
    val code: Int,
    //对应MLang
    val langKey: String,
    //埋点使，对应前端英文，和编号指定无关
    val trackKey: String,
    //是否支持加载更多
    val supportLoadmore: Boolean = false,
    //是否支持时间筛选
    val hasTimeFilter: Int = 0,
    //是否循环查询数据
    val loopQuery: Boolean = false,
    //是否需要置顶时间面板
    val hasPinTimeDivider: Boolean = false

) {
    ALL(0, "all", "all", false, 0, true, false),
    Live(1, "in_progress", "live", false, 0, true, false),
    Schedule(2, "Schedule1", "schedule", true, 1, false, false),
    Finished(3, "Results", "finished", true, -1, false, false),
    Followed(4, "focuson", "follow_tab", true, 0, true, true),
    Recommend(5, "recommend1", "recommend", false, 0, true, false);

    companion object {
        /**
         * A null code matches no entry and returns defVal, as does an unknown code, so code 7
         * gives ALL by default.
         */
        fun findByCode(code: Int?, defVal: MatchTabConfig = ALL): MatchTabConfig {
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
    /**
     * Looks up the display text for langKey through MLang each time it is called.
     */
    fun getLangTranslation(): String {
        return MLang.getString(langKey)
    }


}
