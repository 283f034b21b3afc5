/*
 * Loads the season list of one league, for football or basketball, and publishes it through
 * seasonList. Callers set leagueId and matchType first. loadData or refreshSeasonList then use
 * matchType to pick the football or basketball request on DataService. Both the success path and
 * the fail path write the response's data into seasonList, so observers get a value on either
 * outcome.
 */
package com.ft.garnenia.module_data.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_data.bean.DataLeagueSeasonBean
import com.ft.garnenia.module_data.bean.DataMatchType
import com.ft.garnenia.module_data.service.DataService

class DataLeagueBaseVM : BaseViewModel() {

    /**
     * Written on both success and failure, so its value after a failed call is whatever data the
     * failed response carried.
     */
    var seasonList = MutableLiveData<List<DataLeagueSeasonBean>>()

    /**
     * Sent as-is in both requests, so it must be set before loading or the request goes out with
     * 0.
     */
    var leagueId: Long=0

    var matchType: DataMatchType= DataMatchType.FOOTBALL

    /**
     * 篮球联赛-赛季列表
     *
     */
    fun getBbSeasonList() {
        Service(DataService::class.java, viewModelScope)
            .request { cancelable, service ->
                service.getBbSeasonList(
                    leagueId
                )
            }
            .setSuccessAction {
                seasonList.value = it.data
            }
            .setFailAction {
                seasonList.value = it.data
            }
            .setResponseAction {  }
            .setToastAction { true }
            .request()
    }

    /**
     * 足球联赛-赛季列表
     *
     */
    fun getFbSeasonList() {
        Service(DataService::class.java, viewModelScope)
            .request { cancelable, service ->
                service.getFbSeasonList(
                    leagueId
                )
            }
            .setSuccessAction {
                seasonList.value = it.data
            }
            .setFailAction {
                seasonList.value = it.data
            }
            .setResponseAction {  }
            .setToastAction { true }
            .request()
    }

    fun refreshSeasonList() {
        // Any matchType other than FOOTBALL takes the basketball request.
        if (matchType==DataMatchType.FOOTBALL) {
            getFbSeasonList()
        }else {
            getBbSeasonList()
        }
    }

    /**
     * loadingType and isRefresh are ignored, so every load reruns the season request for the
     * current matchType.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        refreshSeasonList()
    }
}
