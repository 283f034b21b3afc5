/*
 * Loads one team's detail data from DataService using the current teamId. It publishes the result
 * into detail, which exposes the same LiveData instance that is held privately as detailLiveData.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_data.bean.TeamDetailDataBean
import com.ft.garnenia.module_data.service.DataService

/**
 *  Description: 球队信息
 *
 */
class TeamDetailInfoVM : BaseViewModel() {
    /**
     * 球队 ID
     */
    var teamId = 0L
    private val detailLiveData = MutableLiveData<TeamDetailDataBean>()
    val detail: MutableLiveData<TeamDetailDataBean> = detailLiveData

    /**
     * Set teamId before calling, because the request block reads it only when it runs; if it was
     * never set, the default 0 is sent as is.
     */
    fun fetchDetail() {
        Service(DataService::class.java, viewModelScope)
            .request { _, service ->
                service.getFbTeamData(teamId)
            }.setSuccessAction {
                detailLiveData.value = it.data
            }.setFailAction {
                detailLiveData.value = it.data
            }.setResponseAction {

            }.setToastAction { true }
            .request()
    }


}
