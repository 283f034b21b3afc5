/*
 * Loads a league knockout bracket for the current league and season and flattens it into one
 * adapter list. loadData shows page loading and picks one of two bracket requests by matchType.
 * Both requests pass non-null data to convertData, show the empty state on null data and show the
 * error state on failure. convertData rebuilds every wrapper list on each call and reads flags
 * from the final upper and lower rounds. It then passes those flags into each finals wrapper.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataKnockoutBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.service.DataService

class DataKnockoutBaseVM : BaseViewModel() {
    /**
     * Receives the bracket in the order upper rounds, then finals, then lower rounds, in a single
     * call of addAll.
     */
    val adapterList = ObservableAdapterList<Any>()
    private val upperWrappers = mutableListOf<Any>()
    private val lowerWrappers = mutableListOf<Any>()
    private val finalWrappers = mutableListOf<Any>()
    /**
     * Both ids default to 0 and are sent as they stand in either request, so they must be set
     * before loadData.
     */
    var seasonId: Long = 0
    var leagueId: Long = 0
    var matchType: DataMatchType = DataMatchType.FOOTBALL

    /**
     * Clearing every list first keeps a second response from appending to the rows of the first.
     */
    private fun convertData(leagues: DataKnockoutBean) {
        adapterList.clear()
        upperWrappers.clear()
        lowerWrappers.clear()
        finalWrappers.clear()
        // upper:上半区数据，lower:下半区数据，final:决赛数据。
        var upperHasWinner = false
        var lowerHasWinner = false
        var mockFirstUpper = false
        var mockFirstLower = false
        // With three upper rounds, index 0 is marked as the first round and index 2 as
        // penultimate.
        leagues.upper?.forEachIndexed { index, list ->
            val item = LeagueKnockoutNormalWrapper(
                isUpper = true, isPenultimate = (index == leagues.upper!!.lastIndex), isFirstRound = index == 0, data = list
            )
            if (index == leagues.upper!!.lastIndex) {
                val match = leagues.upper!!.last()
                if (match.isNotEmpty() && match.firstOrNull() != null) {
                    // A missing winnerTeamId counts as 0, so it means no winner yet.
                    upperHasWinner = (match[0]?.winnerTeamId ?: 0) > 0
                    mockFirstUpper = true
                } else {
                    mockFirstUpper = false
                }
            }
            upperWrappers.add(item)
        }
        // Rounds are sorted by ascending match count, so with sizes 4, 1 and 2 the order becomes
        // 1, 2, 4. The size-1 round is penultimate and the size-4 round is the first round.
        leagues.lower?.sortedBy { it?.size }?.forEachIndexed { index, list ->
            val item = LeagueKnockoutNormalWrapper(
                isUpper = false, isPenultimate = index == 0, isFirstRound = (index == leagues.lower!!.lastIndex), data = list
            )
            if (index == 0) {
                // This reads the last element of lower in the order it was received, not the
                // sorted order.
                val match = leagues.lower!!.last()
                if (match.isNotEmpty() && match.firstOrNull() != null) {
                    lowerHasWinner = (match[0]?.winnerTeamId ?: 0) > 0
                    mockFirstLower = true
                } else {
                    mockFirstLower = false
                }
            }
            lowerWrappers.add(item)
        }
        leagues.final?.forEachIndexed { index, list ->
            val item = LeagueKnockoutFinalsWrapper(
                list,
                index == 0,
                upperHasWinner,
                lowerHasWinner,
                mockFirstUpper,
                mockFirstLower
            ).apply {
                // A finals wrapper reports a third-place match only when final holds more than one
                // entry.
                hasThird = (leagues.final?.size ?: 1) > 1
            }
            finalWrappers.add(item)
        }
        // Inserting upper at position 0 and appending lower puts the finals between the two
        // halves.
        finalWrappers.addAll(0, upperWrappers)
        finalWrappers.addAll(lowerWrappers)
        adapterList.addAll(finalWrappers)
    }

    private fun getBbKnockoutData() {
        Service(DataService::class.java, viewModelScope).request({
            it.getBbBracket(leagueId, seasonId)
        }).setSuccessAction {
            val data = it.data
            if(data != null){
                convertData(data)
            }else{
                showEmpty()
            }
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    private fun getFbKnockoutData() {
        Service(DataService::class.java, viewModelScope).request({
            it.getFbBracket(leagueId, seasonId)
        }).setSuccessAction {
            val data = it.data
            if(data != null){
                convertData(data)
            }else{
                showEmpty()
            }
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Any matchType other than FOOTBALL goes to getBbKnockoutData.
        showPageLoading()
        if(matchType == DataMatchType.FOOTBALL){
            getFbKnockoutData()
        }else{
            getBbKnockoutData()
        }
    }
}
