/*
 * Fetches the competitions a football team takes part in for one season and publishes the list to
 * observers. Both ids are read when loadData runs, which shows the page loading state before the
 * request and hides it when a response arrives.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.TeamDetailLeagueBean
import com.ft.garnenia.module_data.service.DataService

class TeamDeatilMatchCourseVM : BaseViewModel() {

    var seasonId = 0L

    var teamId = 0L

    val courseLiveData = MutableLiveData<List<TeamDetailLeagueBean>>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // An unset teamId keeps its default 0, so this shows empty without making any request.
        if (teamId <= 0) {
            showEmpty()
            return
        }
        showPageLoading()
        Service(DataService::class.java, viewModelScope).request {
            it.getFbTeamCompetitionList(seasonId, teamId)
        }.setSuccessAction {
            courseLiveData.postValue(it.data)
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setCheckAction {
            true
        }.request()
    }
}
