/*
 * Wraps a non-null list of WorldCupArticle items as a single value.
 */
package com.ft.garnenia.module_home.worldcup.bean

data class WorldCupHotInfoWrapper(
    val articles: List<WorldCupArticle>
)
