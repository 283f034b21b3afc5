/*
 * Loads the anchor ranking and splits it in two: the first three entries are posted to
 * anchorLiveData, and every later entry is wrapped with its rank into the adapter list. loadData
 * shows a loading indicator, then sends the request through Service. The success, fail and
 * response callbacks end the refresh and hide the loading state, and a null or empty result shows
 * the empty state. expertSubscribe toggles the follow state of one anchor through CommonService
 * and posts the new state as a sticky message once the call succeeds.
 */
package com.ft.garnenia.module_home.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.AnchorWarrper
import com.ft.garnenia.module_home.service.MainService

class AnchorRankingVM : BaseViewModel() {
    private val adapter = ObservableAdapterList<Any>()

    private val anchorLiveData = MutableLiveData<List<AnchorBean>>()

    fun getAdapter(): ObservableAdapterList<Any> {
        return adapter
    }

    fun getAnchorLiveData(): MutableLiveData<List<AnchorBean>> {
        return anchorLiveData
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // A refresh uses the plain loading indicator, and any other load uses the page loading
        // indicator; both are cleared in the fail and response actions.
        if (isRefresh) {
            showLoading()
        } else {
            showPageLoading()
        }
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, apiService ->
                apiService.fetchAnchorRanks()
            }.setSuccessAction {
                // A null list and an empty list both take the showEmpty branch, and in that case
                // the adapter and live data keep whatever they held before.
                it.data?.takeIf { data -> data.isNotEmpty() }?.let { data ->
                    data.applyAnchors()
                } ?: run {
                    showEmpty()
                }
            }.setFailAction {
                listActionRefreshFinish()
                hideLoading()
                showError()
            }.setResponseAction {
                listActionRefreshFinish()
                hideLoading()
            }.setToastAction { true }
            .request()
    }

    // The first three anchors go to the live data, the rest to the list with their rank.
    private fun List<AnchorBean>.applyAnchors() {
        // With fewer than three anchors all of them go to the live data and the list is left
        // empty.
        if (isNotEmpty()) {
            // postValue is used rather than setValue, so the value is handed to the main thread
            // whichever thread this callback runs on.
            anchorLiveData.postValue(this.take(3))
            val list = mutableListOf<Any>()
            forEachIndexed { index, anchorBean ->
                if (index > 2) {
                    // The rank is one-based, so the fourth anchor, at index 3, is wrapped with
                    // rank 4.
                    list.add(AnchorWarrper(index + 1, this[index]))
                }
            }
            adapter.setNewData(list)
        }
    }

    fun expertSubscribe(bean: AnchorBean) {
        showLoading()
        // The type is 2 when the anchor is already followed and 1 otherwise, so each call asks for
        // the opposite state; a missing anchorId is sent as 0L.
        mutableMapOf<String, Any>(
            "expert_id" to (bean.anchorId ?: 0L),
            "type" to if (bean.isSubscribe == true) 2 else 1
        ).let { params ->
            Service(CommonService::class.java, viewModelScope)
                .setRequestAction { _, commonService ->
                    commonService.subscribeExpert(params)
                }.setSuccessAction {
                    Bundle().apply {
                        putString("id", bean.anchorId.toString())
                        // The posted state is the inverse of the bean's current flag, so a null
                        // flag posts "true"; the bean itself is not changed here.
                        putString("isSubscribe", (!(bean.isSubscribe ?: false)).toString())
                    }.let { bun ->
                        MsgSender.getInstance()
                            .postStickyMessage("EXPERT_FOLLOW_EVENT", bun)
                    }
                }.setFailAction { }
                .setResponseAction { hideLoading() }
                .setToastAction { true }
                .request()
        }
    }
}
