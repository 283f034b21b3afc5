/*
 * Pairs a description string with six DataScoreBean values, named by home and away side, each
 * split into home, away and total, as one DataItemEntity.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

data class TeamWinOrNotDataEntity(
    var desc: String,
    var homeHomeNum: DataScoreBean,
    var homeAwayNum: DataScoreBean,
    var homeTotalNum: DataScoreBean,
    var awayHomeNum: DataScoreBean,
    var awayAwayNum: DataScoreBean,
    var awayTotalNum: DataScoreBean
) : DataItemEntity
