/*
 * Loads the competitions for one team within one league, keyed by teamId and leagueId. It
 * publishes them to leagues and switches the page between its loading, error and empty states.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_data.bean.TeamDetailLeagueBean
import com.ft.garnenia.module_data.service.DataService

/**
 *  Description: 球队排名
 *
 */
class TeamDetailRankingVM : BaseViewModel() {
    /**
     * 球队 ID
     */
    var teamId = 0L

    /**
     * 联赛 ID
     */
    var leagueId = 0L

    val leagues = MutableLiveData<List<TeamDetailLeagueBean>>()

    fun fetchLeagues() {
        // A leagueId of zero or below, including the default 0, goes straight to the empty state
        // and sends no request, so leagueId must be set before calling.
        if (leagueId <= 0) {
            showEmpty()
            return
        }
        showPageLoading()

        Service(DataService::class.java, viewModelScope)
            .request { _, service ->
                service.getFbTeamCompetitionList(teamId, leagueId)
            }.setSuccessAction {
                leagues.value = it.data
            }.setFailAction {
                showError()
            }.setResponseAction {
                hideLoading()
            }.setToastAction { true }
            .request()
    }
}
