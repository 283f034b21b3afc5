/*
 * Is a DataItemEntity list item that carries one optional value of any type.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data.bean

import com.ft.garnenia.module_match.detail.football_detail.data.bean.DataItemEntity

data class BHistoryTitleEntity(
    var point: Any? = null
) : DataItemEntity
