/*
 * Fetches the odds history for one match and odds entry and publishes it through historyLiveData.
 * loadData sets a cover-content loading style and then calls obtainOddsHistory. That method shows
 * the page loader only on its first call, picks the football or basketball endpoint by matchType,
 * and hides the loader once a response arrives. matchId and oddsId start at -1 and are sent as
 * they stand, so callers must set them before loading.
 */
package com.ft.garnenia.module_match.detail.football_detail.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.loading.strategy.LoadStyle
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.CategoryEnum
import com.ft.garnenia.module_match.detail.bean.MatchOddsHistoryBean
import com.ft.garnenia.module_match.detail.bean.OddsData

/**
 * 盘口指数详情
 */
class IndexDetailVM : BaseViewModel() {

    var selectedTab = 0
    var oddsList: List<OddsData>? = null
    var hasHistory = false

    var matchType = MatchType.football.type
    var category: String? = CategoryEnum.asia.langTranslation
    var matchId: Long = -1
    var oddsId: Long = -1
    var detailId: Long = -1

    var historyLiveData = MutableLiveData<MatchOddsHistoryBean>()

    /**
     * Cleared on the first fetch, so later fetches such as refreshes skip the page loader.
     */
    var needsInitialLoad = true

    fun obtainOddsHistory() {
        if (needsInitialLoad) {
            needsInitialLoad = false
            showPageLoading()
        }
        Service(MatchDetailService::class.java, viewModelScope)
            .request { service ->
                if (matchType == MatchType.football.type) {
                    service.getFootballOddsHistory(matchId, oddsId)
                } else {
                    service.getBasketballOddsHistory(matchId, oddsId)
                }
            }
            .setSuccessAction {
                // Failures post nothing, so observers keep the last history shown.
                historyLiveData.postValue(it.data)
            }
            .setFailAction { }
            .setResponseAction {
                hideLoading()
            }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        setLoadStyle(LoadStyle.LOADING_COVER_CONTENT)
        obtainOddsHistory()
    }
}
