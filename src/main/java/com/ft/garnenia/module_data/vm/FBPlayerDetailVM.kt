/*
 * Loads one football player's details for playerId and exposes them through detailLiveData. When
 * there is nothing to show, it switches the base view model to its empty or error state.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_data.bean.PlayerDetailBean
import com.ft.garnenia.module_data.service.DataService

class FBPlayerDetailVM : BaseViewModel() {

    val detailLiveData = MutableLiveData<PlayerDetailBean>()
    var playerId = 0L

    /**
     * Null data counts as empty rather than as an error, and loading is hidden in the response
     * action.
     */
    fun fetchPlayerDetail() {
        Service(DataService::class.java, viewModelScope)
            .request {
                it.getFbPlayerInfo(playerId)
            }
            .setSuccessAction {
                if(it.data == null) {
                    showEmpty()
                } else {
                    detailLiveData.setValue(it.data!!)
                }
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction {
                true
            }
            .request()
    }

    /**
     * Runs the base loading step first and then the request, so playerId must be set before
     * loading starts.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchPlayerDetail()
    }
}
