/*
 * Carries the same five non-null fields as the normal wrapper, the scheme bean included.
 */
package com.ft.garnenia.lib_base.bean

data class SchemeSameTimeOnsaleOneWrraper(
        var category: Int,
        var title: String,
        var sourceTab: String,
        var sourcePage: String,
        var bean: SchemeSameTimeOnsaleBean
)
