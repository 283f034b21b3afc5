/*
 * Pairs one scheme bean with a non-null category, title, source tab and source page.
 */
package com.ft.garnenia.lib_base.bean

data class SchemeSameTimeOnsaleNormalWrraper(
        var category: Int,
        var title: String,
        var sourceTab: String,
        var sourcePage: String,
        var bean: SchemeSameTimeOnsaleBean
)
