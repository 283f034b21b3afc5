/*
 * Loads transaction records page by page into list, which backs the activity's adapter. Each
 * loadData call picks the page and requests it through UserService. It then reports the outcome
 * through the base class's page states and list actions: loading, empty, error, end of list or
 * load complete.
 */
package com.ft.garnenia.module_user.recharge.record

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_user.service.UserService

class TradingRecordVM : BaseViewModel() {
    val list = ObservableAdapterList<Any>()

    val self: TradingRecordVM = this

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (isRefresh) {
            showPageLoading()
        }
        // mPage is only advanced once a next page has loaded successfully
        val page = if (isRefresh) {
            // A refresh resets paging to page 1. A load-more asks for mPage + 1 without changing
            // mPage, so a retry after a failed load-more requests the same page again.
            mPage = 1
            mPage
        } else {
            mPage + 1
        }
        Service(UserService::class.java, viewModelScope).request { _, service ->
            service.obtainTradingRecordList(page)
        }.setSuccessAction {
            var pageList = it.data?.list
            if (pageList.isNullOrEmpty()) {
                pageList = null
            }
            if (pageList != null) {
                list.updateList(pageList, isRefresh)
                // A full page is 20 items: 20 rows leave more to load, while 13 rows mark the list
                // as ended.
                if (pageList.size != 20) {
                    listActionEnd()
                } else {
                    if (isRefresh) {
                        listActionRefreshFinish()
                    } else {
                        listActionLoadComplete()
                    }
                }
            } else {
                // An empty result on refresh clears the old rows and shows the empty page; on
                // load-more it only ends the list.
                if (isRefresh) {
                    list.clear()
                    showEmpty()
                } else {
                    listActionEnd()
                }
            }
            if (!isRefresh) {
                ++mPage
            }
        }.setFailAction {
            if (isRefresh) {
                showError()
            } else {
                listActionLoadError()
            }
            ToastUtil.showError(it.message)
        }.setResponseAction {
            hideLoading()
        }.request()
    }
}
