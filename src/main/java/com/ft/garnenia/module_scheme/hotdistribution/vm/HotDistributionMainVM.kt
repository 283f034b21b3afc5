/*
 * Fetches the hot scheme list each time loadData runs and posts the payload to listLiveData for an
 * observer to render. The loading indicator is hidden in the response action. A failure switches
 * to the error state.
 */
package com.ft.garnenia.module_scheme.hotdistribution.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionBean
import com.ft.garnenia.module_scheme.hotdistribution.service.HotDistributionService

class HotDistributionMainVM : BaseViewModel() {
    val adapter = ObservableAdapterList<Any>()
    val listLiveData = MutableLiveData<List<HotDistributionBean>>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        Service(HotDistributionService::class.java, viewModelScope)
            .call { it.fetchHotList(0) }
            .setSuccessAction {
                // The payload is posted without a null check, unlike the detail view model.
                listLiveData.value = it.data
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
}
