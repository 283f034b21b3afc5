/*
 * Holds the match chosen by the fragment and fetches its basketball analysis, publishing the
 * result, or null on failure, through analysisLiveData, which the fragment renders. loadData sets
 * the loading style and then calls loadAnalysis.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.BMatchAnalysisBean

class BDataVM : BaseViewModel() {
    var matchDetail: MatchDetailBean? = null

    var firstLoad = true

    var analysisLiveData = MutableLiveData<BMatchAnalysisBean?>()

    fun loadAnalysis() {
        showPageLoading()

        Service(
            MatchDetailService::class.java,
            viewModelScope
        ).request {
            // With no match set, the request is sent with id 0.
            it.getBasketballMatchAnalysis(matchDetail?.matchID ?: 0)
        }.setSuccessAction {
            analysisLiveData.value = it.data
        }.setFailAction {
            // A null value makes the fragment show its empty page.
            analysisLiveData.value = null
        }.setResponseAction {
            // The page loading shown at the start is hidden here rather than in the success or
            // fail actions.
            hideLoading()
        }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        // The style is set before loadAnalysis calls showPageLoading.
        setLoadStyle(LoadStyle.LOADING_COVER_CONTENT)

        loadAnalysis()
    }
}
