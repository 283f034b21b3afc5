/*
 * Keeps SavedFilterMatch entries in one in-memory map shared across the process, keyed by string;
 * saving under an existing key replaces the entry, and missing keys return null.
 */
package com.ft.garnenia.module_match.match.manager

import com.ft.garnenia.module_match.match.football.SavedFilterMatch

object MatchLeagueFilterManager {

    var savedFilters: MutableMap<String, SavedFilterMatch> = mutableMapOf()

    fun getSavedFilter(key: String): SavedFilterMatch? {
        return savedFilters[key]
    }

    fun saveFilter(key: String, entity: SavedFilterMatch) {
        savedFilters[key] = entity
    }

    fun clearSavedFilters() {
        savedFilters.clear()
    }
}
