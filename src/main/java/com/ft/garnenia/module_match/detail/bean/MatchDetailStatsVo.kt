/*
 * Match statistics as a nullable list of home and away integers, each tagged by a numeric type.
 */
package com.ft.garnenia.module_match.detail.bean

data class MatchDetailStatsVo(
    val stats: List<ItemVo>?,
) {
    // 单项数据
    data class ItemVo(
        // 客队数据
        val away: Int,
        // 主队数据
        val home: Int,
        // 数据类型
        val type: Int
    )
}
