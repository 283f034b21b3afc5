/*
 * Loads the detail of one hot scheme for the id in matchId and posts it to detailLiveData. The
 * inherited loadData starts the request, so matchId has to be set before loading begins. A null
 * payload or a failed call shows the error state.
 */
package com.ft.garnenia.module_scheme.hotdistribution.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionDetailBean
import com.ft.garnenia.module_scheme.hotdistribution.service.HotDistributionService

class HotDistributionDetailVM : BaseViewModel() {
    val detailLiveData = MutableLiveData<HotDistributionDetailBean>()
    /**
     * Starts at 0 and is sent as match_id unchanged.
     */
    var matchId = 0L

    fun fetchHotDistributionDetail() {
        Service(HotDistributionService::class.java, viewModelScope)
            .call { it.fetchDetail(matchId) }
            .setSuccessAction {
                // A success with no data is treated like a failure, so observers never receive
                // null.
                if (it.data == null) {
                    showError()
                } else {
                    detailLiveData.value = it.data!!
                }
            }
            .setFailAction {
                showError()
            }
            .setResponseAction { hideLoading() }
            .setToastAction { true }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchHotDistributionDetail()
    }
}
