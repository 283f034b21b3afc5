/*
 * Loads live-stream tab headers and a paged list of live videos through LiveService, and exposes
 * them to the UI through LiveData and an observable adapter list. The screen sets competitionId
 * and type, which each page request reads. The base class's loadData sends every refresh or
 * load-more through fetchLiveVideoList. Every callback also drives the base class's refresh,
 * loading, empty and error states, and loadComplete brackets each video request.
 */
package com.jalrevik.module_live.live_list.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.module_live.bean.LiveListTab
import com.jalrevik.module_live.service.LiveService
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.npt.SntpManager

class LiveVideoListVM : BaseViewModel() {
    /**
     * Read on every video page request, so a change takes effect from the next page fetched.
     */
    var competitionId: Long = 0
    var type = 0
    var adapterList = ObservableAdapterList<Any>()
    var tabs = MutableLiveData<List<LiveListTab>>()
    val hasItems = MutableLiveData<Boolean>()// 是否有数据
    val loadComplete = MutableLiveData<Boolean>()// 加载完成

    fun fetchLiveListTab() {
        Service(LiveService::class.java, viewModelScope).request {
            it.getLiveListTab()
        }.setSuccessAction {
            // Null or empty tab data still publishes an empty list, so observers receive a value
            // on this path too.
            if (it.data.isNullOrEmpty()) tabs.setValue(arrayListOf())
            else {
                it.data?.forEach { tab ->
                    if (tab?.is_other == 1) {
                        tab.competition_id = -1L
                    }
                }
                tabs.setValue(it.data!!)
            }
            listActionRefreshFinish()
            hideLoading()
        }.setFailAction {
            listActionRefreshFinish()
            hideLoading()
            tabs.setValue(arrayListOf())
        }.setResponseAction {
        }.setToastAction {
            true
        }.request()
    }

    fun fetchLiveVideoList(isRefresh: Boolean) {
        // Reset to false here and set back to true in the response callback, so observers can tell
        // a request is in flight.
        loadComplete.postValue(false)
        if (isRefresh) {
            showLoading(true)
        } else {
            showPageLoading()
        }
        Service(LiveService::class.java, viewModelScope).request {
            it.getLiveVideoList(
                competitionId,
                type,
                nextPage(isRefresh),
                mPageSize
            )
        }.setSuccessAction { it ->
            listActionRefreshFinish()
            hideLoading()
            if (it.data?.list.isNullOrEmpty()) {
                listActionEnd()
            } else {
                // A full page may be followed by more, so load-more stays enabled. With mPageSize
                // 20, a page of 20 items keeps paging and a page of 15 ends the list.
                if (it.data!!.list!!.size >= mPageSize) {
                    listActionLoadComplete()
                } else {
                    listActionEnd()
                }
            }
            // Turns the relative freeTime in seconds into an absolute deadline from SNTP-corrected
            // time. A freeTime of 30 gives now + 30000 ms.
            it.data?.list?.map { item ->
                if (item.freeTime > 0) {
                    item.freeTimeDeadTime = SntpManager.getInstance().currentTimeMillis() + item.freeTime * 1000
                }
            }

            if (isRefresh) {
                adapterList.replaceData(it.data?.list)
                // Checked after the replacement, so a null or empty first page shows the empty
                // state instead of setting hasItems.
                if (adapterList.isEmpty()) {
                    showEmpty()
                } else {
                    hasItems.setValue(true)
                }
            } else {
                adapterList.addData(it.data?.list)
            }
        }.setFailAction {
            listActionRefreshFinish()
            hideLoading()
            // A failed refresh shows the full error state, while a failed load-more only reports a
            // load error on the list.
            if (isRefresh) showError() else listActionLoadError()
        }.setResponseAction {
            listActionRefreshFinish()
            hideLoading()
            loadComplete.postValue(true)
        }.setToastAction {
            true
        }.request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchLiveVideoList(isRefresh = isRefresh)
    }

    override fun onCleared() {
        // Stops any refresh or loading indicator still running when the ViewModel is cleared
        // during a request.
        listActionRefreshFinish()
        hideLoading()
        super.onCleared()
    }
}
