/*
 * Builds the league picker content. rebuildItems turns leagues into a section list of title and
 * league-grid wrappers, plus a parallel index strip: a hot section first, then one section per cap
 * value. favoriteLeagues is reset to empty by loadFavorites and updated by addFavorite. Both write
 * it to the football or basketball history store chosen by dataType. leagues and selectedLeagueId
 * must be set before rebuildItems runs.
 */
package com.ft.garnenia.module_data.vm

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.DataStore
import com.ft.garnenia.module_data.bean.DataWarrper
import com.ft.garnenia.module_data.bean.RightDataWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueListWarrper
import com.ft.garnenia.module_data.bean.SelectLeagueTitleWarrper

class DataSelectLeagueVM2 : BaseViewModel() {

    var leagues: List<DataLeagueBean>? = null
    var favoriteLeagues: List<DataLeagueBean>? = null

    /**
     * Matched against league ids in rebuildItems. It must name a league in leagues, since first
     * throws when no league matches.
     */
    var selectedLeagueId: Long = 0
    var selectedLeague: DataLeagueBean? = null

    var displayItems = ObservableAdapterList<Any>()
    var sectionItems = ObservableAdapterList<Any>()

    var rightList = ObservableAdapterList<Any>()
    var rightItems = ObservableAdapterList<Any>()

    /**
     * 0 selects the football history store; any other value selects the basketball one.
     */
    var dataType = 0

    fun loadFavorites() {
        val favs = ArrayList<DataLeagueBean>()
        favoriteLeagues = favs
        if (dataType == 0) {
            DataStore.saveFbSearchHistoryList(favs)
        } else {
            DataStore.saveBbSearchHistoryList(favs)
        }
    }

    fun rebuildItems() {
        // The work lists are filled first and copied into rightList and displayItems only at the
        // end, so the shown lists are cleared and refilled together.
        rightItems.clear()
        sectionItems.clear()
        selectedLeague = leagues?.first { it.id == selectedLeagueId }

        // Counts rightItems entries added before the letter groups. The hot section raises it to
        // 1, so the first letter entry gets true only when there is no hot section.
        var index = 0

        // Leagues flagged as main form the "hot" section at the top
        val hotList = leagues?.filter { it.main == 1 }

        if (hotList != null && hotList.isNotEmpty()) {
            rightItems.add(RightDataWarrper("热", true))
            val warrpers = ArrayList<DataWarrper>()
            hotList.forEach {
                warrpers.add(
                    DataWarrper(
                        it.id == selectedLeague?.id,
                        it,
                        "热"
                    )
                )
            }
            val title = SelectLeagueTitleWarrper("热门赛事")
            val list = SelectLeagueListWarrper(warrpers, true)
            sectionItems.add(title)
            sectionItems.add(list)
            index += 1
        }

        // Only the first letter group carries the sort hint
        var groupIndex = 0

        // sortedBy places a null cap first and groupBy keeps that order, so caps B, A, null give
        // groups null (empty label), A, B. Leagues in the hot section also appear again in their
        // letter group.
        leagues?.sortedBy { it.cap }?.groupBy { it.cap }?.forEach { (abc, list) ->

            rightItems.add(RightDataWarrper(abc ?: "", index == 0))
            index += 1

            val warrpers = ArrayList<DataWarrper>()
            list.forEach {
                warrpers.add(
                    DataWarrper(
                        it.id == selectedLeague?.id,
                        it,
                        abc ?: ""
                    )
                )
            }
            val title = SelectLeagueTitleWarrper(abc ?: "", if(groupIndex == 0) MLang.getString("sort_by_first") else "")
            groupIndex += 1
            val list = SelectLeagueListWarrper(warrpers, false)
            sectionItems.add(title)
            sectionItems.add(list)
        }

        rightList.clear()
        displayItems.clear()
        rightList.addAll(rightItems)
        displayItems.addAll(sectionItems)
    }

    fun addFavorite(newFavorite: DataLeagueBean) {
        // Created as an ArrayList when missing, so the cast to MutableList holds on first use.
        val favorites = (favoriteLeagues ?: run {
            val list = ArrayList<DataLeagueBean>()
            favoriteLeagues = list
            list
        }) as MutableList<DataLeagueBean>
        // Move an existing entry to the front instead of duplicating it
        for (i in favorites.indices) {
            if (favorites[i].id == newFavorite.id) {
                favorites.removeAt(i)
                break
            }
        }
        // Newest first: [A, B] plus B becomes [B, A].
        favorites.add(0, newFavorite)
        if (dataType == 0) {
            DataStore.saveFbSearchHistoryList(favorites)
        } else {
            DataStore.saveBbSearchHistoryList(favorites)
        }
    }
}
