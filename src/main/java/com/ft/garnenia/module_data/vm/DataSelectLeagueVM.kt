/*
 * Builds the two lists of a league picker and keeps a history of picked leagues. The side list
 * holds section titles and the main list holds header and list pairs, one pair per section.
 * buildLeagueItems needs leagues and leagueId set first. It stages rows in sideItems and
 * sourceItems, then clears itemAdapter and sideAdapter and refills them with the staged rows.
 * moveLeagueToTop keeps picked leagues newest first and saves the whole list through DataStore.
 * storeType chooses football storage when it is 0 and basketball storage otherwise.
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

class DataSelectLeagueVM : BaseViewModel() {

    /**
     * 0 saves to the football history, and any other value saves to the basketball history.
     */
    var storeType = 0

    /**
     * 所有的联赛
     */
    var leagues: List<DataLeagueBean>? = null

    /**
     * 选中的联赛的列表
     */
    var selectedLeagues: MutableList<DataLeagueBean>? = null

    /**
     * 默认选中的联赛
     */
    var leagueId = 0L
    var selectedLeague: DataLeagueBean? = null

    var itemAdapter = ObservableAdapterList<Any>()
    /**
     * Staging lists: sideItems pairs with sideAdapter and sourceItems pairs with itemAdapter. They
     * are copied to the adapters only at the end of buildLeagueItems.
     */
    var sourceItems = ObservableAdapterList<Any>()
    var sideAdapter = ObservableAdapterList<Any>()
    var sideItems = ObservableAdapterList<Any>()

    fun saveSelectedLeagues() {
        //保存到本地
        selectedLeagues = mutableListOf()
        if (storeType == 0) {
            //足球联赛
            DataStore.saveFbSearchHistoryList(selectedLeagues!!)
        } else {
            DataStore.saveBbSearchHistoryList(selectedLeagues!!)
        }
    }

    fun buildLeagueItems() {
        sideItems.clear()
        sourceItems.clear()
        sourceItems.add(MLang.getString("Search_Leagues"))
        // firstOrNull gives null if leagues is set but no entry has leagueId. If leagues is null,
        // selectedLeague stays null.
        selectedLeague = leagues?.firstOrNull {
            it.id == leagueId
        }
        var mainLeagues = leagues?.filter {
            it.main == 1
        }
        // Counts the side entries added so far. Only the first side entry gets a true selected
        // flag.
        var isFirstSelected = 0

        // filter returns an empty list rather than null, so the hot section is added whenever
        // leagues is non-null, even if no league has main == 1.
        if (mainLeagues != null) {
            sideItems.add(
                RightDataWarrper(
                    MLang.getString("hot"),
                    isFirstSelected == 0
                )
            )
            isFirstSelected += 1

            val sideWarrperList = mutableListOf<DataWarrper>()
            mainLeagues.forEach {
                sideWarrperList.add(
                    DataWarrper(
                        it.id == selectedLeague?.id,
                        it,
                        MLang.getString("hot")
                    )
                )
            }
            val warrperHeader = SelectLeagueTitleWarrper(
                MLang.getString(
                    "Popular_Events_service"
                )
            )
            val warrperList = SelectLeagueListWarrper(sideWarrperList)
            sourceItems.add(warrperHeader)
            sourceItems.add(warrperList)
        }

        // groupBy keeps the sorted order, so sections follow ascending cap. For example, leagues
        // with caps B, A, B and one main league give side rows hot (selected), A, B. The main list
        // then gets the search string, the hot header and list, the A header and list, and the B
        // header and list.
        leagues?.sortedBy { it.cap }?.groupBy { it.cap }?.forEach { (cap, items) ->

            sideItems.add(RightDataWarrper(cap ?: "", isFirstSelected == 0))
            isFirstSelected += 1

            val warrperList = mutableListOf<DataWarrper>()
            items.forEach {
                // A main league also appears in its cap group, so a selected main league is
                // flagged in both sections.
                val temp = DataWarrper(it.id == selectedLeague?.id, it, cap ?: "")
                warrperList.add(temp)
            }
            val warrperHeader = SelectLeagueTitleWarrper(cap ?: "")
            val warrperListItem = SelectLeagueListWarrper(warrperList)
            sourceItems.add(warrperHeader)
            sourceItems.add(warrperListItem)
        }
        //数据全部组装完毕 分发数据
        sideAdapter.clear()
        itemAdapter.clear()
        sideAdapter.addAll(sideItems)
        itemAdapter.addAll(sourceItems)
    }

    /**
     * 点击联赛后，保存到本地
     *
     */
    fun moveLeagueToTop(bean: DataLeagueBean) {
        if (selectedLeagues == null) {
            selectedLeagues = mutableListOf()
        }
        var leagues = selectedLeagues!!
        //先判断是否存在 如果存在则删除
        var index = leagues.indexOfFirst {
            it.id == bean.id
        }
        // Removes the first entry with the same id before inserting, so picking A in [B, A, C]
        // gives [A, B, C].
        if (index >= 0) {
            leagues.removeAt(index)
        }

        //放在第一位
        leagues.add(0, bean)

        //保存到本地
        if (storeType == 0) {
            // The whole reordered list is saved, not just the picked league.
            DataStore.saveFbSearchHistoryList(selectedLeagues!!)
        } else {
            DataStore.saveBbSearchHistoryList(selectedLeagues!!)
        }
    }
}
