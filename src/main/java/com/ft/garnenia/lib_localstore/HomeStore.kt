/*
 * Stores home search history as JSON in the "home_component_store" local store. The onlyMatch flag
 * selects a second key for the only-match history.
 */
package com.ft.garnenia.lib_localstore

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * 首页数据缓存
 */
object HomeStore {

    val instance: HomeStore
        get() = this

    const val searchHistoryKey = "home_search_history_list"
    const val onlyMatchSearchHistoryKey = "home_search_history_list_only_match"

    inline fun <reified T> getSearchHistory(onlyMatch: Boolean = false): List<T>? {
        val json = LocalStore.forName("home_component_store")
            .getString(if (onlyMatch) onlyMatchSearchHistoryKey else searchHistoryKey, "")
        return try {
            GsonUtils.fromJson(
                json,
                TypeToken.getParameterized(List::class.java, T::class.java).type
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads and writes pick the key from the same flag. History saved with onlyMatch = true is
     * only seen by getSearchHistory(onlyMatch = true).
     */
    fun <T> saveSearchHistory(list: List<T>, onlyMatch: Boolean = false) {
        LocalStore.forName("home_component_store")
            .put(if (onlyMatch) onlyMatchSearchHistoryKey else searchHistoryKey, GsonUtils.toJson(list))
    }
}
