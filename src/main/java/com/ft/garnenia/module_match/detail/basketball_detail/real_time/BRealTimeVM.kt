/*
 * Loads the data behind a basketball match's real-time view, running each request through Service
 * on viewModelScope so it is tied to the ViewModel's lifetime. loadData calls obtainMatchProcess,
 * which posts the match process events to matchEventData. obtainDetailBanner fetches banners
 * separately into bannerData. matchId must be set before a process request runs.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.ft.garnenia.module_match.detail.bean.BannerVo

class BRealTimeVM : BaseViewModel() {

    /**
     * Sent as-is to getBasketballMatchProcess, and stays 0 unless the caller sets it.
     */
    var matchId: Long = 0

    var matchDetail: MatchDetailBean? = null

    var matchDetailData: MutableLiveData<MatchDetailBean> = MutableLiveData<MatchDetailBean>()

    var matchEventData: MutableLiveData<BMatchEventVo> = MutableLiveData<BMatchEventVo>()

    var bannerData: MutableLiveData<BannerVo> = MutableLiveData<BannerVo>()

    /**
     * Cleared on the first obtainMatchProcess call, so the full-page loading shows only once and
     * later refreshes load without it.
     */
    var firstLoad: Boolean = true

    fun obtainDetailBanner() {
        Service(MatchDetailService::class.java, viewModelScope)
            .request { scope, s ->
                s.getBanners("match1")
            }
            .setSuccessAction {
                bannerData.value = it.data
            }
            .setFailAction {

            }
            .request()
    }

    fun obtainMatchProcess() {
        if (firstLoad) {
            firstLoad = false
            showPageLoading()
        }
        Service(MatchDetailService::class.java, viewModelScope)
            .request { _, s ->
                s.getBasketballMatchProcess(matchId)
            }
            .setSuccessAction {
                matchEventData.value = it.data
            }
            .setFailAction {

            }.setResponseAction {
                // Hides the page loading started on the first call once a response arrives.
                hideLoading()
            }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        obtainMatchProcess()
    }
}
