/*
 * Fetches the hot match list and puts the response data straight into the adapter each time
 * loadData runs. No loading indicator is shown, the fail and response actions do nothing, and the
 * toast action returns false.
 */
package com.ft.garnenia.module_home.vm

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_home.service.MainService

class HomeHotMatchVM : BaseViewModel() {

    var adapter = ObservableAdapterList<Any>()

    fun fetchHotMatchList() {
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, apiService ->
                apiService.fetchHotMatches()
            }.setSuccessAction {
                // The adapter gets the response data even when it is null or empty, and only then
                // is the empty state shown; listActionLoadComplete runs on every success.
                adapter.setNewData(it.data)
                if (it.data.isNullOrEmpty()) {
                    showEmpty()
                }
                listActionLoadComplete()
            }.setFailAction { }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchHotMatchList()
    }
}
