/*
 * Fetches a live-stream gift ranking and a match's gift list through Service request chains tied
 * to viewModelScope, posting each result into its own LiveData for observers. A failed ranking
 * request sets its LiveData to null, and hideLoading runs after every ranking response; a failed
 * gift request changes nothing.
 */
package com.ft.garnenia.module_match.live.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.LiveService
import com.ft.garnenia.module_match.bean.LiveGiftRankListBean
import com.ft.garnenia.module_match.detail.MatchDetailService
import com.ft.garnenia.module_match.detail.bean.GiftBean

class GiftAndRankVM : BaseViewModel() {
    var goodsGiftList = MutableLiveData<List<GiftBean>>()
    /**
     * Observers must accept null here, since a failed ranking fetch writes null.
     */
    var giftRankList = MutableLiveData<LiveGiftRankListBean>()

    fun fetchLiveGiftRankList(anchorId: Long) {
        Service(LiveService::class.java, viewModelScope)
            .request { it.getInteractiveRanking(anchorId) }
            .setSuccessAction { giftRankList.value = it.data }
            .setFailAction { giftRankList.value = null }
            .setResponseAction { hideLoading() }
            .request()
    }

    fun obtainGoodsGift(matchId: Long) {
        Service(MatchDetailService::class.java, viewModelScope)
            .request { it.getGoodsGifts(matchId) }
            .setSuccessAction { goodsGiftList.value = it.data as MutableList<GiftBean> }
            .setFailAction { }
            .request()
    }
}
