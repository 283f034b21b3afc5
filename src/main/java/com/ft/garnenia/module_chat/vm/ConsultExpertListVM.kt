/*
 * Backs a paged list of consult experts and a per-expert live-status lookup. loadData hands off to
 * fetchExpertData, which requests one page from ConsultService. On a refresh it clears list and
 * shows page loading, then replaces the list; otherwise it appends to it. fetchExpertLivingStatus
 * posts an ExpertLivingWrraper to expertLivingData on both success and failure, so an observer
 * gets a value from either outcome.
 */
package com.ft.garnenia.module_chat.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_chat.service.ConsultService

class ConsultExpertListVM : BaseViewModel() {
    val list = ObservableAdapterList<Any>()
    val expertLivingData = MutableLiveData<ExpertLivingWrraper>()

    fun fetchExpertData(isRefresh: Boolean) {
        if (isRefresh) {
            list.clear()
            showPageLoading()
        }
        Service(ConsultService::class.java, viewModelScope)
            .request { s ->
                s.listConsultExperts(
                    0, nextPage(isRefresh), mPageSize,
                )
            }
            .setSuccessAction {
                val newData = it.data?.list?.toMutableList() ?: arrayListOf()
                // A full page means more may follow. With a page size of 20, 20 items keep
                // load-more open, while 12 or 0 items mark the list as ended.
                if (newData.isNotEmpty() && newData.size >= mPageSize) {
                    listActionLoadComplete()
                } else {
                    listActionEnd()
                }

                // Empty results show the empty state only on refresh; an empty load-more page just
                // ends paging.
                if (newData.isEmpty()) {
                    //空数据
                    if (isRefresh == true) {
                        showEmpty()
                    }
                } else {
                    //添加数据
                    if (isRefresh == true) {
                        // Refresh replaces the whole list rather than appending, so stale rows
                        // from earlier pages are dropped.
                        list.setNewData(it.data?.list)
                    } else {
                        it.data?.list?.let { it1 -> list.addAll(it1) }
                    }
                }
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                // Load-more failures only flag the list footer; the full-page error is kept for
                // refreshes.
                if (isRefresh) showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }


    fun fetchExpertLivingStatus(expertId: Long, sourcePage: String, sourceTab: String, dynamicPos: Int) {
        showLoading()

        Service(CommonService::class.java, viewModelScope)
            .request { s ->
                s.getLivingByExpert(expertId)
            }
            .setSuccessAction {
                // The caller's arguments are echoed back with it.data, and the failure path posts
                // the same fields with null data.
                expertLivingData.value = ExpertLivingWrraper(
                    expertId,
                    sourcePage,
                    sourceTab,
                    dynamicPos,
                    it.data
                )
            }
            .setFailAction { _ ->
                expertLivingData.value = ExpertLivingWrraper(
                    expertId,
                    sourcePage,
                    sourceTab,
                    dynamicPos,
                    null
                )
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }


    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        // Base loading logic runs first, then the page fetch with the same refresh flag.
        fetchExpertData(isRefresh)
    }


}
