/*
 * Pages through purchased hot schemes and fills adapter, with loadData handing off to
 * getUnlockData. mPage and mPageSize come from BaseViewModel, and getReqPage picks the page for a
 * refresh or for the next page. Each success sets the list footer state, then replaces the adapter
 * contents on refresh or appends on load more.
 */
package com.ft.garnenia.module_scheme.hotdistribution.vm

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_scheme.hotdistribution.service.HotDistributionService

class HotDistributionUnlockedVM : BaseViewModel() {
    val adapter = ObservableAdapterList<Any>()

    fun getUnlockData(isRefresh: Boolean) {
        mPage = getReqPage(isRefresh)
        Service(HotDistributionService::class.java, viewModelScope)
            .call { it.fetchPurchasedList(mPage, mPageSize) }
            .setSuccessAction {
                // An empty first page shows the empty state and returns early. Loading is left to
                // the empty state, and the adapter keeps its contents.
                if (isRefresh && it.data?.list.isNullOrEmpty()) {
                    showEmpty()
                    return@setSuccessAction
                }

                if (it.data?.list.isNullOrEmpty()) {
                    listActionEnd()
                } else {
                    // A full page means more may follow. With mPageSize 10, ten items keep loading
                    // enabled and seven end the list.
                    if (it.data?.list!!.size >= mPageSize) {
                        listActionLoadComplete()
                    } else {
                        listActionEnd()
                    }
                }
                hideLoading()
                if (isRefresh) {
                    adapter.replaceData(it.data?.list)
                } else {
                    adapter.addData(it.data?.list)
                }
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                // Every failure marks the footer as a load error. Only a refresh also shows the
                // full error state.
                if (isRefresh) showError()
            }
            .setResponseAction { }
            .setToastAction { true }
            .request()
    }

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        getUnlockData(isRefresh)
    }
}
