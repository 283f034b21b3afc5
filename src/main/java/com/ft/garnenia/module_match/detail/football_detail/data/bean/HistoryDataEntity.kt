/*
 * Row model wrapping one MatchDetailBean history entry together with a homeId.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

import com.ft.garnenia.module_match.bean.MatchDetailBean

data class HistoryDataEntity( var homeId: Long,var history: MatchDetailBean) : DataItemEntity
