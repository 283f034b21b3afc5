/*
 * Loads ranking data for football or basketball, for players or teams. loadData first fetches the
 * list of ranking keys and posts them wrapped with their index; loadPlayerTeams then fetches the
 * ranked rows for one chosen key. Every request reads matchType, pageType, matchId and seasonId
 * when it is built, so callers set these before loading. Loading, empty and error states go
 * through the base view model, and results reach observers through the two LiveData holders.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.bean.DataPlayerTeamBean
import com.ft.garnenia.module_data.bean.DataPlayerTeamKeyBean
import com.ft.garnenia.module_data.bean.DataPlayerTeamKeyWrapper
import com.ft.garnenia.module_data.service.DataService

class DatasTPRankingBaseVM : BaseViewModel() {

    /**
     * Key list shown to the UI, each key wrapped with its position.
     */
    private val keyWrappersData = MutableLiveData<List<DataPlayerTeamKeyWrapper>>()
    /**
     * Ranked rows for the key passed to loadPlayerTeams.
     */
    private val playerTeamData = MutableLiveData<List<DataPlayerTeamBean>>()

    val keyWrappersLiveData get() = keyWrappersData
    val playerTeamLiveData get() = playerTeamData

    //FOOTBALL uses the Fb requests, any other type the Bb ones
    var matchType = DataMatchType.FOOTBALL

    //InfoPageTypePlayer/InfoPageTypeTeam
    var pageType: InfoPageType = InfoPageTypePlayer

    /**
     * A value of zero or below makes loadPlayerTeams show the empty state without sending any
     * request.
     */
    var matchId = 0L
    /**
     * Passed to the rank requests as it stands, null included.
     */
    var seasonId: Long? = null

    /**
     * Wraps each key with its index in the server list, so the third key gets position 2, and
     * child starts as null. postValue hands the list to the main thread.
     */
    private fun applyKeyBeans(list: List<DataPlayerTeamKeyBean>) {
        val filteredBeans = mutableListOf<DataPlayerTeamKeyWrapper>()
        list.forEachIndexed { i, k ->
            filteredBeans.add(
                DataPlayerTeamKeyWrapper(
                    position = i,
                    data = k,
                    child = null
                )
            )
        }
        keyWrappersData.postValue(filteredBeans)
    }

    fun loadPlayerTeams(key: String) {
        // Guard runs before the sport switch, so neither rank request is built without a positive
        // match id.
        if (matchId <= 0) {
            showEmpty()
            return
        }

        // Only FOOTBALL takes the Fb path; every other match type uses the Bb requests.
        when (matchType) {
            DataMatchType.FOOTBALL -> loadFootballPlayerTeams(key)
            else -> loadBasketballPlayerTeams(key)
        }
    }

    private fun loadFootballKeys() {
        Service(DataService::class.java, viewModelScope).request { service ->
            when (pageType) {
                InfoPageTypePlayer -> service.getFbPlayerRankKeys()
                InfoPageTypeTeam -> service.getFbTeamRankKeys()
                else -> service.getFbTeamRankKeys()
            }
        }
            .setSuccessAction {
                // A null or empty key list shows the empty state and posts nothing, so observers
                // keep whatever key list they last received.
                if (it.data.isNullOrEmpty()) {
                    showEmpty()
                    return@setSuccessAction
                }
                // Not null here because of the check above.
                applyKeyBeans(it.data!!)
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                // Clears the loading state once a response arrives.
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    private fun loadBasketballKeys() {
        showLoading(true)
        Service(DataService::class.java, viewModelScope).request { service ->
            when (pageType) {
                InfoPageTypePlayer -> service.getBbPlayerRankKeys()
                InfoPageTypeTeam -> service.getBbTeamRankKeys()
                else -> service.getBbPlayerRankKeys()
            }
        }
            .setSuccessAction {
                if (it.data.isNullOrEmpty()) {
                    showEmpty()
                    return@setSuccessAction
                }
                applyKeyBeans(it.data!!)
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    private fun loadFootballPlayerTeams(key: String) {
        showLoading(true)
        Service(DataService::class.java, viewModelScope).request { service ->
            when (pageType) {
                InfoPageTypePlayer -> service.getFbPlayerRank(matchId, seasonId, key)
                InfoPageTypeTeam -> service.getFbTeamRank(matchId, seasonId, key)
                else -> service.getFbPlayerRank(matchId, seasonId, key)
            }
        }
            .setSuccessAction {
                // Posts the response data as it is, even when it is null.
                playerTeamData.postValue(it.data)
            }
            .setFailAction {
                playerTeamData.postValue(it.data)
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    private fun loadBasketballPlayerTeams(key: String) {
        showLoading(true)
        Service(DataService::class.java, viewModelScope).request { service ->
            when (pageType) {
                InfoPageTypePlayer -> service.getBbPlayerRank(matchId, seasonId, key)
                InfoPageTypeTeam -> service.getBbTeamRank(matchId, seasonId, key)
                else -> service.getBbPlayerRank(matchId, seasonId, key)
            }
        }
            .setSuccessAction {
                playerTeamData.postValue(it.data)
            }
            .setFailAction {
                playerTeamData.postValue(it.data)
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    /**
     * Only matchType is checked here; loadingType and isRefresh do not change which request is
     * sent, so each call fetches the key list again.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        when (matchType) {
            DataMatchType.FOOTBALL -> loadFootballKeys()
            else -> loadBasketballKeys()
        }
    }

}
