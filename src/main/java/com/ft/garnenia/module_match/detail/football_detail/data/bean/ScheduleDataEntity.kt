/*
 * Wraps an Element together with a MatchDetailBean, which may be null, as one DataItemEntity.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.bean.Element

data class ScheduleDataEntity(var element: Element, var detailInfo: MatchDetailBean?) : DataItemEntity
