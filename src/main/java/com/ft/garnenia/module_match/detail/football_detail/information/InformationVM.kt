/*
 * Loads the intelligence for one match and hands it to observers through matchInfo. loadData picks
 * the football or the basketball request from matchType. Each request shows the page loader,
 * writes the response data into matchInfo on success, shows the error state on failure and hides
 * the loader in the response action.
 */
package com.ft.garnenia.module_match.detail.football_detail.information

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.MatchInfoBean
import kotlinx.coroutines.CoroutineScope

class InformationVM : BaseViewModel() {

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        // matchType and matchId are read when this runs, so both must be set before loading. With
        // the default id of -1 the request is still sent.
        if (matchType == MatchType.football.type) {
            loadFbMatchInfo()
        } else {
            loadBbMatchInfo()
        }
    }

    /**
     * These labels are resolved once, when the view model is created, so a later language change
     * does not update them.
     */
    var awayTeam = MLang.getString("away_team")
    var homeTeam = MLang.getString("Home_team")
    var neutralLabel = MLang.getString("neutral")

    var matchId = -1L
    var matchType = MatchType.football.type
    var matchInfo = MutableLiveData<MatchInfoBean>()

    fun loadFbMatchInfo() {

        showPageLoading()

        Service(MatchDetailService::class.java, viewModelScope)
            .request { scope: CoroutineScope, service: MatchDetailService ->
                service.getFootballMatchIntelligence(matchId)
            }
            .setSuccessAction {
                matchInfo.value = it.data
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .execute()

    }

    fun loadBbMatchInfo() {

        showPageLoading()

        Service(MatchDetailService::class.java, viewModelScope)
            .request { scope: CoroutineScope, service: MatchDetailService ->
                service.getBasketballMatchIntelligence(matchId)
            }
            .setSuccessAction {
                matchInfo.value = it.data
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .execute()

    }
}
