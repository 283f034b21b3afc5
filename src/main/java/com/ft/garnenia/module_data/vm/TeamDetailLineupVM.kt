/*
 * Loads a team's lineup when BaseViewModel asks for data, and drives its page states: loading
 * first, then empty, error or the list. Only a non-empty list reaches lineup; an empty or null
 * result shows the empty state and leaves any earlier list in place.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_data.bean.TeamDetailLineUpBean
import com.ft.garnenia.module_data.service.DataService

/**
 *  Description: 球队阵容
 *
 */
class TeamDetailLineupVM : BaseViewModel() {
    /**
     * 球队 ID
     */
    var teamId = 0L

    private val lineupLiveData = MutableLiveData<List<TeamDetailLineUpBean>>()
    val lineup: MutableLiveData<List<TeamDetailLineUpBean>> = lineupLiveData


    /**
     * Calls super first and then shows page loading, and the response action hides that loading
     * whether the request succeeds or fails.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        showPageLoading()
        Service(DataService::class.java, viewModelScope)
            .request { _, service ->
                service.getFbTeamLineup(teamId)
            }.setSuccessAction {
                // isNullOrEmpty covers both a null data field and an empty list; for example, a
                // reply of [] shows the empty page instead of clearing lineup.
                if (it.data.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    lineupLiveData.value = it.data
                }
            }.setFailAction {
                showError()
            }.setResponseAction {
                // 不论是否失败或成功，隐藏加载中状态
                hideLoading()
            }.setToastAction { true }
            .request()
    }
}
