/*
 * Loads football match analysis for the match that DataFragment stores in matchDetail.
 * obtainMatchAnalysis shows page loading, requests the analysis and posts the result, or null on
 * failure, to analysisLiveData. The response action then hides the loading indicator.
 */
package com.ft.garnenia.module_match.detail.football_detail.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.MatchAnalysisBean

class DataVM : BaseViewModel() {
    /**
     * Set by DataFragment before loading. It must be set first, or the request goes out with match
     * ID 0.
     */
    var matchDetail: MatchDetailBean? = null
    var analysisLiveData: MutableLiveData<MatchAnalysisBean> = MutableLiveData()

    fun obtainMatchAnalysis() {
        showPageLoading()
        Service(MatchDetailService::class.java, viewModelScope)
            .request { _, service ->
                service.getFootballMatchAnalysis(matchDetail?.matchID ?: 0)
            }
            .setSuccessAction {
                // Posting here triggers DataFragment.showAnalysis.
                analysisLiveData.value = it.data
            }
            .setFailAction {
                showError()
                // Posting null lets the fragment hide every toggled section alongside the error
                // page.
                analysisLiveData.value = null
            }
            .setResponseAction {
                hideLoading()
            }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // The loading style is set after the base class's loadData has run and before the request
        // starts.
        setLoadStyle(LoadStyle.LOADING_COVER_CONTENT)
        obtainMatchAnalysis()
    }
}
