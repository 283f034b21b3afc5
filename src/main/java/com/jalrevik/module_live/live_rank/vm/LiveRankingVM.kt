/*
 * Backs the anchor ranking screen. loadData fetches the ranking through LiveService and splits it:
 * the first three anchors go to anchorList, and the rest go to the adapter with 1-based ranks.
 * refreshState is set false before each load and true when its response arrives. toggleSubscribe
 * and fetchLivingStatus each call a CommonService endpoint, show loading first and hide it in the
 * response action.
 */
package com.jalrevik.module_live.live_rank.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.module_live.live_rank.bean.AnchorBean
import com.jalrevik.module_live.live_rank.bean.AnchorWarrper
import com.jalrevik.module_live.service.LiveService
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request

/**
 * 直播间-主播排行榜
 */
class LiveRankingVM : BaseViewModel() {

    val adapter = ObservableAdapterList<Any>()
    val anchorList = MutableLiveData<List<AnchorBean>>()
    val refreshState = MutableLiveData<Boolean>()
    val livingStatus = MutableLiveData<ExpertLivingWrraper>() //是否在直播中状态

    /**
     * 引用订阅专家相关
     */
    fun toggleSubscribe(bean: AnchorBean) {
        showLoading()
        val params = mutableMapOf<String, Any>()
        params["expert_id"] = bean.anchorId ?: 0L
        // Type 2 is sent when the anchor is currently subscribed and 1 otherwise, so the request
        // flips the state; a null isSubscribe counts as unsubscribed.
        params["type"] = if (bean.isSubscribe == true) 2 else 1
        Service(CommonService::class.java, viewModelScope).setRequest {
            it.subscribeExpert(params)
        }.setSuccessAction {
            //订阅成功后，发送粘性事件通知
            val bundle = Bundle()
            bundle.putString("id", bean.anchorId.toString())
            // The event carries the new state, the negation of the value read before the request,
            // so a subscribed anchor posts "false"; the bean itself is not changed here.
            bundle.putString("isSubscribe", (bean.isSubscribe != true).toString())
            MsgSender.getInstance().postStickyMessage("EXPERT_FOLLOW_EVENT", bundle)
        }.setFailAction {
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }

    //第一次初始化使用骨架屏
    var firstLoad = true
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        // The flag is only cleared, never reset, so the skeleton page appears on the first load of
        // this view model only.
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        // Observers see false when a load starts and true once its response action runs.
        refreshState.value = false
        Service(LiveService::class.java, viewModelScope).setRequest {
            it.getAnchorRanking()
        }.setSuccessAction {
            // Null or empty data shows the empty page without touching anchorList or the adapter,
            // so earlier values stay in place.
            if (it.data != null && it.data!!.isNotEmpty()) {
                applyRanking(it.data!!)
            } else {
                showEmpty()
            }
        }.setFailAction {
            listActionRefreshFinish()
            showError()
        }.setResponseAction {
            listActionRefreshFinish()
            hideLoading()
            refreshState.value = true
        }.setToastAction {
            true
        }.request()
    }

    private fun applyRanking(rankingData: List<AnchorBean>) {
        // With fewer than three anchors the top list holds only those anchors and the adapter
        // list is empty.
        if (rankingData.isEmpty()) return
        anchorList.value = rankingData.take(3)
        val otherList = mutableListOf<AnchorWarrper>()
        // Indices 0 to 2 are skipped because they are already in anchorList; with five anchors,
        // indices 3 and 4 become ranks 4 and 5.
        for (x in rankingData.indices) {
            if (x > 2) {
                otherList.add(AnchorWarrper(x + 1, rankingData[x]))
            }
        }

        adapter.setList(otherList)
    }

    /**
     * 获取专家是否在直播状态
     */
    fun fetchLivingStatus(
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        flag: Int
    ) {
        showLoading()
        Service(CommonService::class.java, viewModelScope).setRequest {
            it.getLivingByExpert(expertId)
        }.setSuccessAction {
            //主播直播状态
            livingStatus.value = ExpertLivingWrraper(
                expertId,
                sourcePage,
                sourceTab,
                flag,
                it.data
            )
        }.setFailAction {
            // A failed lookup still publishes a wrapper, with null data, so observers get the same
            // source fields either way.
            livingStatus.value = ExpertLivingWrraper(
                expertId,
                sourcePage,
                sourceTab,
                flag,
                null
            )
        }.setResponseAction {
            hideLoading()
        }.setToastAction {
            true
        }.request()
    }
}
