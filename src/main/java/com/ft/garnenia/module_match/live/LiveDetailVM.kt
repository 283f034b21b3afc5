/*
 * Loads one live item's detail by id through the network Service and publishes it to observers
 * through liveDetail, while loginRequired is set to true when a failed request carries code 10002.
 */
package com.ft.garnenia.module_match.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.Lives

class LiveDetailVM : BaseViewModel(){
    var liveDetail = MutableLiveData<Lives?>()
    var loginRequired = MutableLiveData<Boolean>()

    /**
     * Loading is hidden on both outcomes; a success whose data is null is treated like a failure,
     * so it shows the error state and leaves liveDetail unchanged.
     */
    fun fetchLiveDetail(id:Long) {
        Service(ApiService::class.java,viewModelScope)
            .request { config, apiService ->
                 apiService.getLiveDetail(id)
            }
            .setSuccessAction {
                hideLoading()
                if (it.data == null) {
                    showError()
                    return@setSuccessAction
                } else{
                    liveDetail.value = it.data
                }
            }
            .setFailAction {
                hideLoading()
                showError()
                if (it.code == 10002) {
                    loginRequired.value = true
                }
            }
            .setToastAction { true }

            .request()
    }
}
