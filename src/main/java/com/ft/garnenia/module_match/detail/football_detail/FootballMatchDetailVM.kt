/*
 * Loads one football match's detail into LiveData and follows or unfollows that match. Both
 * requests use the matchId kept by the common base view model and run in viewModelScope. loadData
 * works out whether a load counts as a refresh and shows the page loader only in that case. It
 * then passes that flag to load, where it decides whether a failure shows the error state and
 * whether toasts appear.
 */
package com.ft.garnenia.module_match.detail.football_detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.detail.MatchDetailCommonVM
import com.ft.garnenia.module_match.detail.MatchDetailService

class FootballMatchDetailVM : MatchDetailCommonVM() {

    /**
     * Observers receive response.data each time a detail request succeeds.
     */
    var matchDetailLive = MutableLiveData<MatchDetailBean>()

    // 请求比赛详情数据
    override fun load(isRefresh: Boolean) {
        Service(MatchDetailService::class.java, viewModelScope)
            .request { _, s ->
                s.getFootballMatchDetail(matchId)
            }
            .setSuccessAction { response ->
                matchDetailLive.value = response.data
            }
            .setFailAction {
                // A failed non-refresh load stays silent and keeps whatever detail is already
                // shown.
                if (isRefresh)  {
                    showError()
                }
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction {
                // Toasts are allowed only for refresh loads.
                isRefresh
            }
            .request()
    }


    // 关注或取消关注比赛，成功后发送关注事件
    fun subscribeFootballMatch(isSubscribe: Boolean) {
        val params = mutableMapOf<String, Any>("match_id" to matchId)
        Service(ApiService::class.java, viewModelScope)
            .request { _, s ->
                if (isSubscribe) {
                    s.subscribeFootballMatch(params)
                } else {
                    s.unsubscribeFootballMatch(params)
                }
            }
            .setSuccessAction {
                // Listeners get match type 0, the match id and the new follow state, so they can
                // update without reloading.
                MsgSender.getInstance().dispatch("MATCH_FOLLOW_EVENT",
                    Bundle().apply {
                        putInt("matchType", 0)
                        putLong("matchId", matchId)
                        putBoolean("isSubscribe", isSubscribe)
                    })
            }
            .setFailAction {

            }
            .setResponseAction {

            }
            .setToastAction {
                // Follow requests never show a toast.
                false
            }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // 正常加载且为刷新时显示页面loading
        val refresh = loadingType == LoadingType.NORMAL && isRefresh
        if (refresh) {
            showPageLoading()
        }
        load(refresh)
    }
}
