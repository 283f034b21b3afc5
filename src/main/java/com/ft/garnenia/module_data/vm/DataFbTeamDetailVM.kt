/*
 * Loads one football team's detail and season list and exposes them through LiveData for
 * observers. loadData runs the base class's work and then getTeamData. getTeamData starts both
 * requests concurrently in the view model's scope and pairs their results. On success both values
 * are published. On failure the season list is cleared and the detail is set from whatever data
 * the failed response carries, which may be null.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.module_data.bean.DataLeagueSeasonBean
import com.ft.garnenia.module_data.bean.TeamDetailDataBean
import com.ft.garnenia.module_data.service.DataService
import kotlinx.coroutines.async

class DataFbTeamDetailVM : BaseViewModel() {

    val seasonList = MutableLiveData<List<DataLeagueSeasonBean>>()
    val teamDetail = MutableLiveData<TeamDetailDataBean>()

    /**
     * Set this before loadData or getTeamData runs, because the default 0 would be passed to both
     * requests.
     */
    var teamId: Long = 0L

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        getTeamData()
    }

    fun getTeamData() {
        val service = Service(DataService::class.java, viewModelScope)

        // Team detail and season list are fetched in parallel and zipped together
        service.request { data, service ->
            val deferred1 = data.async { service.getFbTeamData(teamId) }
            val deferred2 = data.async { service.getFbTeamSeasonList(teamId) }
            // Both awaits finish before the pair is built, so "one" holds the team detail and
            // "two" holds the season list.
            Zip2(deferred1.await(), deferred2.await())
        }.setSuccessAction {
            teamDetail.value = it.data?.one
            seasonList.value = it.data?.two
        }.setFailAction {
            teamDetail.value = it.data?.one
            seasonList.value = null
        }.setResponseAction {

        }.setToastAction {
            false
        }.request()
    }
}
