/*
 * Title row model that carries a non-null competition name.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

data class PointTitleEntity(var competitionName: String) : DataItemEntity
