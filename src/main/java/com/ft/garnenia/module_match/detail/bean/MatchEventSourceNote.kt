/*
 * Source-only integer codes for which side an event belongs to: 0 neutral, 1 home or left, 2 away
 * or right.
 */
package com.ft.garnenia.module_match.detail.bean

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MatchEventSourceNote {

    companion object {
        const val source_zhong_li: Int = 0 //        0: 中立
        const val source_home_left: Int = 1 //      1: 主队及左
        const val source_away_right: Int = 2 //     2: 客队及右
    }
}
