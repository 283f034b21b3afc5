/*
 * Loads pages of articles for one category and type through MainService into an observable adapter
 * list. On success it updates paging state, hides loading, then replaces the list on refresh or
 * appends on load-more. On failure it reports a paging error and shows the error page only on
 * refresh. categoryId and type should be set before loadData runs.
 */
package com.ft.garnenia.module_home.news.viewmodel

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_home.service.MainService

class NewsListVM : BaseViewModel() {
    var categoryId = 0L
    var type = 0

    var adapterList = ObservableAdapterList<Any>()

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        Service(MainService::class.java, viewModelScope).request {
            it.fetchArticleList(categoryId, type, nextPage(isRefresh), mPageSize)
        }.setSuccessAction {
            // A page holding at least mPageSize items means more may follow; e.g. with mPageSize
            // 20, a 15-item page ends paging.
            if (it.data?.list?.isNotEmpty() == true && it.data?.list?.size!! >= mPageSize) {
                listActionLoadComplete()
            } else {
                listActionEnd()
            }
            hideLoading()
            // A missing list is treated as an empty page, so a refresh with no data shows the
            // empty state and clears the list.
            val data = it.data?.list?.toMutableList() ?: mutableListOf()
            if (isRefresh) {
                if (data.isEmpty()) {
                    showEmpty()
                }
                adapterList.setNewList(data)
            } else {
                adapterList.addAll(data)
            }
        }.setFailAction {
            hideLoading()
            listActionLoadError()
            if (isRefresh) showError()
        }.setResponseAction {

        }.setToastAction {
            true
        }.request()
    }
}
