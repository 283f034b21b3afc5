/*
 * Source-retention annotation whose companion holds the string keys of the match detail tabs; it
 * leaves nothing at runtime.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchDetailTabNote {
    companion object {
        const val tab_solution = "solution"//推荐方案
        const val tab_data = "data"//数据
        const val tab_line_up = "line_up"//阵容
        const val tab_news = "news"//新闻
        /**
         * Unlike the other keys, this value starts with a capital letter, so any comparison must
         * use "Overview" exactly.
         */
        const val tab_overview = "Overview"//概况
        const val tab_index = "index"//指数
    }
}
