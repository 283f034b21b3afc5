/*
 * Keeps match-screen settings in the local store named "match_data_store": an integer match type
 * and a list of league categories. Each call opens the store by name instead of holding a
 * reference. The list is written as an object and read back as a string that Gson parses into
 * categories.
 */
package com.ft.garnenia.module_match.store

import com.blankj.utilcode.util.GsonUtils
import com.ft.garnenia.lib_localstore.LocalStore
import com.google.gson.reflect.TypeToken
import com.dalvano.android.model.result.LeagueFilterBean
import java.lang.reflect.Type

object MatchStore {

    private const val LEAGUE_TAB_KEY = "match_league_tab"
    private const val ALL_LEAGUE_KEY = "match_all_league"
    private const val MATCH_TYPE_KEY = "match_type"

    fun setMatchType(tab: Int) {
        LocalStore.forName("match_data_store").put(MATCH_TYPE_KEY, tab)
    }

    fun getMatchType(): Int {
        // Returns 0 when no match type has been stored yet.
        return LocalStore.forName("match_data_store").getInt(MATCH_TYPE_KEY, 0)
    }

    fun setAllLeague(list: MutableList<LeagueFilterBean.Category>) {
        val mmkv = LocalStore.forName("match_data_store")
        mmkv.put(ALL_LEAGUE_KEY, list)
    }

    fun getAllLeague(): MutableList<LeagueFilterBean.Category>? {
        val mmkv = LocalStore.forName("match_data_store")
        // The anonymous TypeToken subclass keeps the generic element type, which erasure would
        // otherwise drop, so Gson builds Category items.
        val type: Type = object : TypeToken<MutableList<LeagueFilterBean.Category>?>() {
        }.getType()
        return GsonUtils.fromJson(mmkv.getString(ALL_LEAGUE_KEY, ""), type)
    }

}
