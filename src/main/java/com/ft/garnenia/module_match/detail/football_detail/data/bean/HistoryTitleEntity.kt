/*
 * Title row model whose point value is untyped and defaults to null.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

data class HistoryTitleEntity( var point: Any? = null) : DataItemEntity
