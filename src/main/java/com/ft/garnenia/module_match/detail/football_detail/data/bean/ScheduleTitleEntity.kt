/*
 * Holds one untyped value, null by default, as a DataItemEntity.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

data class ScheduleTitleEntity(var point: Any? = null) : DataItemEntity
