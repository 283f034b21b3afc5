/*
 * Loads match news pages from ApiService and publishes them as wrapped items in infoList, which
 * the fragment's adapter displays. fetchInfoList needs matchDetail and a positive matchId first. A
 * refresh resets the page to 1 and a load-more moves it forward. An empty or failed page steps the
 * page back so the next load asks for the same number. replaceItems wraps each InfoBean as a text
 * or video item, then either replaces or appends.
 */
package com.ft.garnenia.module_match.detail.football_detail.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.infomation.bean.MultTextInfoWrapper
import com.ft.garnenia.module_match.infomation.bean.MultVideoInfoWrapper

/**
 * 比赛资讯数据模型
 */
class MatchNewsVM: BaseViewModel() {

    val infoList = ObservableAdapterList<Any>()
    /**
     * Holds one page's wrappers; it is cleared on every replaceItems call.
     */
    val wrapperList = mutableListOf<Any>()
    /**
     * -1 means no match has been chosen yet.
     */
    var matchId = -1L
    val dataReady = MutableLiveData<Boolean>()
    var matchDetail: MatchDetailBean? = null
    var page: Int = 1

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchInfoList(isRefresh)
    }

    fun fetchInfoList(isRefresh: Boolean) {
        if (matchDetail == null || matchId <= 0L) return
        // Refresh always asks for page 1; load-more after page 2 asks for page 3.
        mPage = if (isRefresh) 1 else mPage + 1
        Service(ApiService::class.java, viewModelScope).request {
            it.getInfoList(
                mPage,
                mPageSize,
                matchId,
                matchDetail!!.matchType
            )
        }.setSuccessAction {
            if(it.data?.list.isNullOrEmpty()){
                // On refresh mPage is 1, so it stays put. An empty refresh shows the empty page,
                // and an empty load-more ends the list.
                if (mPage > 1) mPage--
                if (isRefresh){
                    showEmpty()
                }else{
                    listActionEnd()
                }
                return@setSuccessAction
            }
            replaceItems(it.data?.list!!, isRefresh)
            infoList.size.let { count ->
                if (count < (it.data?.total ?: count)){
                    if(isRefresh) listActionRefreshFinish() else listActionLoadComplete()
                }else{
                    listActionEnd()
                }
            }
        }.setFailAction {
            // Stepping back makes a retried load-more ask for the failed page again.
            if (mPage > 1) mPage--
            hideLoading()
            if(isRefresh) showError() else listActionLoadError()
        }.setResponseAction {
            hideLoading()
        }.setToastAction { false }.request()
    }

    fun replaceItems(
        newList: List<InfoBean>,
        isRefresh: Boolean
    ) {
        wrapperList.clear()
        newList.forEach {
            // Type 1 becomes an article; every other type becomes a video.
            if (it.type == 1){
                wrapperList.add(MultTextInfoWrapper(0, it))
            }else{
                wrapperList.add(MultVideoInfoWrapper(0, it))
            }
        }
        if (isRefresh){
            infoList.setData(wrapperList)
        }else{
            infoList.addAll(wrapperList)
        }
        // postValue lets this run off the main thread; it fires after every non-empty page.
        dataReady.postValue(true)
    }
}
