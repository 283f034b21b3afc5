/*
 * Loads a league's standings table and knockout bracket for football or basketball, choosing the
 * endpoint by sportType and querying with leagueId and seasonId, so both must be set before
 * loading. loadData fetches the standings table into the football or basketball LiveData, while
 * refresh fetches the bracket and hands it to convertData. convertData flattens the bracket into
 * adapterList in the order upper rounds, finals, lower rounds. A leagueId of zero or less skips
 * the network and shows the empty state.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataKnockoutBean
import com.ft.garnenia.module_data.bean.DataLeagueBbRankingBean
import com.ft.garnenia.module_data.bean.DataLeagueFbRankingBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.LeagueKnockoutFinalsWrapper
import com.ft.garnenia.module_data.bean.LeagueKnockoutNormalWrapper
import com.ft.garnenia.module_data.service.DataService

class DataLeagueRankingVM : BaseViewModel() {

    var leagueId = 0L   //联赛id

    var sportType: DataMatchType = DataMatchType.FOOTBALL //体育类型

    /**
     * A null season is sent to the service as 0.
     */
    var seasonId: Long? = 0L   //赛季id

    val fbRankingLiveData = MutableLiveData<DataLeagueFbRankingBean>()

    /**
     * Refers to the same LiveData instance as fbRankingLiveData, so observing either sees the same
     * posts.
     */
    val fbRankingData: MutableLiveData<DataLeagueFbRankingBean> = fbRankingLiveData

    val bbRankingLiveData = MutableLiveData<DataLeagueBbRankingBean>()

    val bbRankingData: MutableLiveData<DataLeagueBbRankingBean> = bbRankingLiveData

    /**
     * Cleared and fully refilled on every convertData call, so it only ever holds the latest
     * bracket.
     */
    val adapterList = ObservableAdapterList<Any>()

    val upperRounds = mutableListOf<Any>()

    val lowerRounds = mutableListOf<Any>()

    /**
     * Receives the finals wrappers first; upper and lower rounds are then spliced around them.
     */
    val allRounds = mutableListOf<Any>()

    /**
     * Posted true when the bracket request fails or succeeds with null data, and false before a
     * non-null bracket is converted.
     */
    val emptyFlag = MutableLiveData<Boolean>()

    /**
     * Builds one wrapper per round, recording in local flags whether the upper and lower rounds
     * next to the finals hold a match and a winner. The finals wrappers are built afterwards so
     * they can receive those flags.
     */
    private fun convertData(leagues: DataKnockoutBean) {

        //先清空数据
        adapterList.clear()
        upperRounds.clear()
        lowerRounds.clear()
        allRounds.clear()

        // Both flags stay false when there are no upper rounds.
        var upperHasWinner = false
        var upperIsFinalsUpperLast = false  //是否是upper finals专用样式
        leagues.upper?.apply {
            forEachIndexed { index, dataKnockoutMatchBeans ->
                upperRounds.add(
                    LeagueKnockoutNormalWrapper(
                        true,  //是否是上部分
                        index == lastIndex,   //是否是该层最后一个种子赛
                        index == 0,  //是否第一层
                        dataKnockoutMatchBeans  //该层种子赛数据
                    ).apply {
                        // Only the final upper round sets the flags; a null or empty round, or one
                        // whose first match is null, turns both flags off.
                        if (index == lastIndex) {
                            val lastRoundList = last()
                            if (lastRoundList.isNullOrEmpty() || lastRoundList.firstOrNull() == null) {
                                upperIsFinalsUpperLast = false
                                upperHasWinner = false
                            } else {
                                upperIsFinalsUpperLast = true
                                // A null or non-positive winnerTeamId counts as no winner, e.g. 0
                                // gives false and 1024 gives true.
                                upperHasWinner = (lastRoundList[0]?.winnerTeamId ?: 0L) > 0L
                            }
                        }
                    }
                )
            }
        }
        var lowerIsFinalsLowerFirst = false //是否是lower finals专用样式
        var lowerHasWinner = false
        leagues.lower?.apply {
            // Sorts rounds ascending by match count, with null rounds first, so sizes 4, 2, 1
            // become 1, 2, 4 and the round nearest the finals comes first. This is why index 0 is
            // passed as the last-round flag here, mirroring the upper half.
            val sortLower = this.sortedBy {
                it?.size
            }
            sortLower.forEachIndexed { index, dataKnockoutMatchBean ->
                lowerRounds.add(
                    LeagueKnockoutNormalWrapper(
                        false,      //是否是上部分
                        index == 0,  //是否是该层最后一个种子赛
                        index == lastIndex,   //是否第一层
                        dataKnockoutMatchBean  //该层种子赛数据
                    ).apply {
                        // Uses the same empty and winner test as the upper half, but on the first
                        // sorted round.
                        if (index == 0) {
                            val lastRoundList = last()
                            if (lastRoundList.isNullOrEmpty() || lastRoundList.firstOrNull() == null) {
                                lowerIsFinalsLowerFirst = false
                                lowerHasWinner = false
                            } else {
                                lowerIsFinalsLowerFirst = true
                                lowerHasWinner = (lastRoundList[0]?.winnerTeamId ?: 0L) > 0L
                            }
                        }
                    }
                )
            }
        }

        leagues.final?.apply {
            forEachIndexed { index, dataKnockoutMatchBean ->
                allRounds.add(
                    LeagueKnockoutFinalsWrapper(
                        dataKnockoutMatchBean,
                        index == 0,
                        upperHasWinner,
                        lowerHasWinner,
                        upperIsFinalsUpperLast,
                        lowerIsFinalsLowerFirst
                    ).apply {
                        // A final list with two entries, e.g. a final plus a third-place match,
                        // gives hasThird true on every finals wrapper; a single entry gives false.
                        hasThird = (leagues.final?.size ?: 1) > 1
                    }
                )
            }
        }
        // Inserting at index 0 places the upper rounds ahead of the finals, and the lower rounds
        // are appended after them.
        allRounds.addAll(0, upperRounds)
        allRounds.addAll(lowerRounds)
        adapterList.addAll(allRounds)
    }


    private fun getBbKnockoutData() {
        Service(DataService::class.java, viewModelScope)
            .request {
                it.getBbBracket(leagueId, seasonId ?: 0L)
            }
            .setSuccessAction {
                it.data?.run {
                    emptyFlag.postValue(false)
                    convertData(this)
                } ?: emptyFlag.postValue(true)
            }
            .setFailAction { emptyFlag.postValue(true) }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .request()
    }

    /**
     * Unlike the bracket requests, a failure here calls showError rather than setting emptyFlag.
     */
    private fun getBbRanking() {
        Service(DataService::class.java, viewModelScope)
            .request {
                it.getBbTableList(leagueId, seasonId ?: 0L)
            }
            .setSuccessAction { bbRankingLiveData.postValue(it.data) }
            .setFailAction { showError() }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .request()
    }

    private fun getFbKnockoutData() {
        Service(DataService::class.java, viewModelScope)
            .request {
                it.getFbBracket(leagueId, seasonId ?: 0L)
            }
            .setSuccessAction {
                it.data?.run {
                    emptyFlag.postValue(false)
                    convertData(this)
                } ?: emptyFlag.postValue(true)
            }
            .setFailAction { emptyFlag.postValue(true) }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .request()
    }


    private fun getFbRanking() {
        Service(DataService::class.java, viewModelScope)
            .request {
                it.getFbTableList(leagueId, seasonId ?: 0L)
            }
            .setSuccessAction { fbRankingLiveData.postValue(it.data) }
            .setFailAction { showError() }
            .setResponseAction { hideLoading() }
            .setToastAction { true }
            .request()
    }


    /**
     * Fetches only the standings table; the bracket is loaded separately through refresh.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        showLoading(true)
        if (leagueId <= 0L) {
            hideLoading()
            showEmpty()
            return
        }
        if (sportType == DataMatchType.FOOTBALL) getFbRanking()
        else getBbRanking()
    }


    /**
     * Repeats the leagueId guard from loadData, but requests the knockout bracket instead of the
     * table.
     */
    fun refresh() {
        showLoading(true)
        if (leagueId <= 0L) {
            hideLoading()
            showEmpty()
            return
        }
        if (sportType == DataMatchType.FOOTBALL) getFbKnockoutData()
        else getBbKnockoutData()
    }

}
