/*
 * Caches four lists as JSON strings in the "data_component_store" local store, one key per list.
 * Each list has a save function that serializes with GsonUtils.toJson. A reified getter parses the
 * string back into a List of the requested element type. Getter and saver are matched only by the
 * shared key constant. A list must therefore be read with the same element type it was written
 * with.
 */
package com.ft.garnenia.lib_localstore

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * 基础数据缓存
 */
object DataStore {
    const val fbLeagueListKey = "data_fb_league_list"
    const val bbLeagueListKey = "data_bb_league_list"
    const val fbSearchHistoryListKey = "data_fb_search_history_list"
    const val bbSearchHistoryListKey = "data_bb_search_history_list"

    /**
     * Reified so T::class.java is available at runtime to build the List<T> type. Any type
     * arguments of T itself are left out of that type.
     */
    inline fun <reified T> getFbLeagueList(): List<T>? {
        val json = LocalStore.forName("data_component_store")
            .getString(fbLeagueListKey, "")
        return try {
            GsonUtils.fromJson(
                json,
                TypeToken.getParameterized(List::class.java, T::class.java).type
            )
        } catch (e: Exception) {
            // Any parsing exception yields null instead of propagating.
            null
        }
    }

    /**
     * T needs no reification here because Gson serializes the list from its runtime contents.
     */
    fun <T> saveFbLeagueList(list: List<T>) {
        LocalStore.forName("data_component_store").put(fbLeagueListKey, GsonUtils.toJson(list))
    }

    inline fun <reified T> getBbLeagueList(): List<T>? {
        val json = LocalStore.forName("data_component_store")
            .getString(bbLeagueListKey, "")
        return try {
            GsonUtils.fromJson(
                json,
                TypeToken.getParameterized(List::class.java, T::class.java).type
            )
        } catch (e: Exception) {
            null
        }
    }

    fun <T> saveBbLeagueList(list: List<T>) {
        LocalStore.forName("data_component_store").put(bbLeagueListKey, GsonUtils.toJson(list))
    }

    inline fun <reified T> getFbSearchHistoryList(): List<T>? {
        val json = LocalStore.forName("data_component_store")
            .getString(fbSearchHistoryListKey, "")
        return try {
            GsonUtils.fromJson(
                json,
                TypeToken.getParameterized(List::class.java, T::class.java).type
            )
        } catch (e: Exception) {
            null
        }
    }

    fun <T> saveFbSearchHistoryList(list: List<T>) {
        LocalStore.forName("data_component_store").put(fbSearchHistoryListKey, GsonUtils.toJson(list))
    }

    inline fun <reified T> getBbSearchHistoryList(): List<T>? {
        val json = LocalStore.forName("data_component_store")
            .getString(bbSearchHistoryListKey, "")
        return try {
            GsonUtils.fromJson(
                json,
                TypeToken.getParameterized(List::class.java, T::class.java).type
            )
        } catch (e: Exception) {
            null
        }
    }

    fun <T> saveBbSearchHistoryList(list: List<T>) {
        LocalStore.forName("data_component_store").put(bbSearchHistoryListKey, GsonUtils.toJson(list))
    }
}
