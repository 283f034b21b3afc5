/*
 * Holds the same six home, away and total slots as plain Int values instead of DataScoreBean, as
 * one DataItemEntity.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

data class TeamWinOrNotTitleEntity(
    var homeHomeNum: Int,
    var homeAwayNum: Int,
    var homeTotalNum: Int,
    var awayHomeNum: Int,
    var awayAwayNum: Int,
    var awayTotalNum: Int
) : DataItemEntity
