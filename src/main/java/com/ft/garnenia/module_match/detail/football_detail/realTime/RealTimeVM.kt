/*
 * Loads the match-detail banner and the football match process through MatchDetailService on
 * viewModelScope, and puts each response's data into a LiveData that the UI observes. Set matchId
 * before calling obtainMatchProcess, because the request reads it at that point. Only the process
 * request calls hideLoading, from its response action. Both fail actions are empty, so on failure
 * the LiveData values stay as they were.
 */
package com.ft.garnenia.module_match.detail.football_detail.realTime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.BannerVo
import com.ft.garnenia.module_match.detail.bean.MatchEventVo

class RealTimeVM : BaseViewModel() {

    var matchId: Long = 0
    var matchDetail: MatchDetailBean? = null

    var matchEvent = MutableLiveData<MatchEventVo?>()
    var banner = MutableLiveData<BannerVo?>()

    fun obtainDetailBanner() {
        Service(MatchDetailService::class.java, viewModelScope)
            .request {
                it.getBanners("match1")
            }
            .setSuccessAction {
                // postValue lets the callback run off the main thread, and a null data field
                // reaches observers as null.
                banner.postValue(it.data)
            }
            .setFailAction {
            }
            .request()
    }

    fun obtainMatchProcess() {
        Service(MatchDetailService::class.java, viewModelScope)
            .request {
                it.getFootballMatchProcess(matchId)
            }
            .setSuccessAction {
                matchEvent.postValue(it.data)
            }
            .setFailAction {
            }
            .setResponseAction {
                hideLoading()
            }
            .request()
    }
}
