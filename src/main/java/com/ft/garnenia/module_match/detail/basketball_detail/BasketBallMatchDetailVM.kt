/*
 * Loads basketball match detail for matchId into detailLiveData, and sends subscribe or
 * unsubscribe requests that announce the change through MsgSender when they succeed. loadData
 * decides whether a request counts as a refresh and shows page loading in that case before calling
 * load. load uses that flag to decide whether a failure shows the error page and what the toast
 * action returns, and it hides loading in its response action.
 */
package com.ft.garnenia.module_match.detail.basketball_detail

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

class BasketBallMatchDetailVM : MatchDetailCommonVM() {

    var detailLiveData = MutableLiveData<MatchDetailBean>()

    override fun load(isRefresh: Boolean) {
        Service(MatchDetailService::class.java, viewModelScope)
            .request {
                it.getBasketballMatchDetail(matchId)
            }.setSuccessAction {
                detailLiveData.value = it.data
            }.setFailAction {
                // Only a refresh turns a failure into the error page, so other loads leave the
                // current content as it is.
                if(isRefresh){
                    showError()
                }
            }.setResponseAction {
                hideLoading()
            }.setToastAction {
                isRefresh
            }
            .request()
    }

    fun subscribeBasketballMatch(isSubscribe: Boolean) {
        val params = mapOf("match_id" to matchId)
        Service(ApiService::class.java, viewModelScope)
            .request {
                if (isSubscribe) {
                    it.subscribeBasketballMatch(params)
                } else {
                    it.unsubscribeBasketballMatch(params)
                }
            }.setSuccessAction {
                //发关注事件
                MsgSender.getInstance().dispatch("MATCH_FOLLOW_EVENT", Bundle().apply {
                    // Listeners read matchType 1, matchId and isSubscribe from this bundle.
                    putInt("matchType", 1)
                    putLong("matchId", matchId)
                    putBoolean("isSubscribe", isSubscribe)
                })
            }.setFailAction {

            }.setResponseAction {

            }.setToastAction {
                false
            }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Example: LoadingType.NORMAL with isRefresh true gives true, so the page loader shows;
        // any other loading type gives false even when isRefresh is true.
        val finalIsRefresh = loadingType == LoadingType.NORMAL && isRefresh
        if (finalIsRefresh) {
            showPageLoading()
        }
        load(finalIsRefresh)
    }
}
