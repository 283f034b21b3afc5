/*
 * Groups a basketball match's live score with player and team figures for both sides.
 */
package kqiu.android.model.basketball

/**
 * Every field is nullable, so callers must handle any missing section.
 */
data class Statistics(
        val liveScore: LiveScore?,
        val homePlayer: List<PlayerData>?,  // 主場球員數據
        val awayPlayer: List<PlayerData>?,  // 客場球員數據
        val homeTeam: PlayerData?, // 主场球队数据
        val awayTeam: PlayerData?// 客场球队数据

)
