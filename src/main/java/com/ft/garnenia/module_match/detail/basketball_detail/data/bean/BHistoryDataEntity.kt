/*
 * Holds one match's details together with a Long id, as an item for a DataItemEntity list.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.bean

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity

data class BHistoryDataEntity(var homeId: Long, var history: MatchDetailBean) : DataItemEntity
