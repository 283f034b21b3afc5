/*
 * Loads the odds for one match and publishes them through oddsLiveData for the screen to observe.
 * The caller sets matchId and sportType before loadData runs. obtainMatchOdds then picks the
 * football or basketball endpoint, writes the response data or null to the LiveData, and drives
 * the page loader. If matchId is never set, its default -1L is what gets sent.
 */
package com.ft.garnenia.module_match.detail.football_detail.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean

class IndexVM : BaseViewModel() {

    var matchDetail: MatchDetailBean?=null

    /**
     * 赛事类型
     */
    var sportType: String = MatchType.football.type

    /**
     * 指数类型
     */
    var oddsType: String = ""

    var statusText: String = ""

    var matchId = -1L

    var refreshTime: Long = -1L

    var tabIndex = -1

    var teamName: String = ""

    /**
     * 指数
     */
    var odds: MatchOddsBean? = null

    var oddsLiveData = MutableLiveData<MatchOddsBean?>()

    /**
     * Cleared on the first call, so the full-page loader shows only once and later refreshes fetch
     * without it.
     */
    var firstLoad = true

    /**
     * 获取指数
     */
    fun obtainMatchOdds() {
        if (firstLoad) {
            firstLoad = false
            showPageLoading()
        }

        Service(MatchDetailService::class.java, viewModelScope)
            .request {
                // Any sportType other than the football type, including an empty string, goes to
                // the basketball endpoint.
                if (sportType == MatchType.football.type)
                    it.getFootballMatchOdds(matchId)
                else
                    it.getBasketballMatchOdds(matchId)
            }
            .setSuccessAction {
                oddsLiveData.value = it.data
            }
            .setFailAction {
                showError()

                // Observers receive null on failure, so they must handle a null value as well as a
                // loaded bean.
                oddsLiveData.value = null
            }
            .setResponseAction {
                hideLoading()
            }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        obtainMatchOdds()
    }
}
