/*
 * Has the same fields as PointDataEntity but is a separate class, so a list can tell these rows
 * apart by type.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

import com.ft.garnenia.module_match.detail.bean.Points

data class PointGroupDataEntity(
    var id: Long,
    var logo: String?,
    var name: String?,
    var point: Points?, var isMax: Boolean
) : DataItemEntity
