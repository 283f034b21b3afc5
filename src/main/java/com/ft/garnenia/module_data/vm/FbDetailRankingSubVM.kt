/*
 * Fetches football team standings for one season and league and publishes them through a live data
 * holder. seasonId and leagueId are read only when loadData builds the request, so they must be
 * set before it runs; a failure shows the error state and a response hides loading.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.DataLeagueFbRankingBean
import com.ft.garnenia.module_data.service.DataService

class FbDetailRankingSubVM : BaseViewModel() {

    var seasonId: Long = 0

    var leagueId: Long = 0

    val rankingLiveData = MutableLiveData<DataLeagueFbRankingBean>()

    /**
     * Alias of rankingLiveData; both names refer to one holder.
     */
    val rankingData: MutableLiveData<DataLeagueFbRankingBean> = rankingLiveData

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        Service(DataService::class.java, viewModelScope).request {
            it.getFbTeamStanding(seasonId, leagueId)
        }.setSuccessAction {
            rankingLiveData.postValue(it.data)
        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setCheckAction {
            true
        }.request()
    }
}
