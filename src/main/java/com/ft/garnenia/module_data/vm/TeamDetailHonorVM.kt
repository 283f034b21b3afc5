/*
 * Fetches a football team's trophies by teamId and publishes them only when the honor list has
 * entries. loadData shows page loading first; a failure shows the error state and a response hides
 * loading.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_data.bean.TeamDetailHonorBean
import com.ft.garnenia.module_data.service.DataService

class TeamDetailHonorVM : BaseViewModel() {

    var teamId: Long = 0

    private val honorLiveData = MutableLiveData<TeamDetailHonorBean>()

    val honorData: MutableLiveData<TeamDetailHonorBean> = honorLiveData

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        showPageLoading()
        Service(DataService::class.java, viewModelScope).request {
            it.getFbTeamTrophies(teamId)
        }.setSuccessAction {
            // A null body, or a null or empty honor list, shows empty instead of posting, so
            // observers keep any earlier value.
            if (it.data != null && !it.data?.honor.isNullOrEmpty()) {
                honorLiveData.postValue(it.data!!)
            } else {
                showEmpty()
            }

        }.setFailAction {
            showError()
        }.setResponseAction {
            hideLoading()
        }.setCheckAction {
            true
        }.request()
    }
}
