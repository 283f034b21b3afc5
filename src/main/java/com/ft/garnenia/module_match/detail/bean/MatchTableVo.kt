/*
 * Data holders for one match's head-to-head history and league standing tables, with no logic of
 * their own. HistoryVo holds past match records and TablesVo holds standing rows. Elements of
 * every list may be null. The TablesVo lists may themselves be null, while the HistoryVo lists may
 * not.
 */
package com.ft.garnenia.module_match.detail.bean

/**
 * 比赛（某个）的对阵、积分形势等数据
 */
data class MatchTableVo(
    val history: HistoryVo, //历史交锋
    val tables: TablesVo, //形势某个页面对阵
) {

    /**
     * All three lists use the same match record type, so the home, away and vs entries can be read
     * the same way.
     */
    data class HistoryVo(
        val away: List<ItemVo?>,
        val home: List<ItemVo?>,
        val vs: List<ItemVo?>
    ) {
        data class ItemVo(
            val away: TeamVo, //客队
            val competition_id: Int,
            val competition_name: String?,
            val home: TeamVo, //主队
            val match_id: Int,
            val match_state: Int,
            val match_time: Int
        ) {
            data class TeamVo(
                val score: Int,
                val team_id: Int,
                val team_logo: String?,
                val team_name: String?,
            )
        }
    }

    data class TablesVo(
        val all: List<ItemVo?>?,
        val away: List<ItemVo?>?,
        val home: List<ItemVo?>?
    ) {
        /**
         * One standing row. Diff is stored as its own field and is not computed here from goals
         * and against.
         */
        data class ItemVo(
            val against: Int,
            val away_goals: Int,
            val diff: Int,
            val drawn: Int,
            val goals: Int,
            val lost: Int,
            val played: Int,
            val position: Int,
            val pts: Int,
            val team_id: Int,
            val team_logo: String?,
            val team_name: String?,
            val won: Int
        )
    }
}
