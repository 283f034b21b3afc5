/*
 * Row model for one team's points line, with nullable logo, name and Points, and an isMax flag.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

import com.ft.garnenia.module_match.detail.bean.Points

data class PointDataEntity(
    var id: Long,
    var logo: String?,
    var name: String?,
    var point: Points?, var isMax: Boolean
) : DataItemEntity
