/*
 * Empty marker interface that lets different row models share one list adapter.
 */
package com.ft.garnenia.module_match.detail.football_detail.data.bean

interface DataItemEntity {
}
