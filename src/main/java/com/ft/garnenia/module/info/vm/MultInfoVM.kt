/*
 * Loads the paged info list for one tab and turns each InfoBean into a row wrapper for the
 * adapter. loadData shows a skeleton only on its first call. fetchInfoList then resets or advances
 * the page and requests it with the current tab, tabKey and competitionId. On success, buildItems
 * replaces or appends the adapter rows.
 */
package com.ft.garnenia.module.info.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoBigImageWrapper
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoWrapper
import com.ft.garnenia.module.info.bean.wrapper.MultVideoInfoWrapper
import com.ft.garnenia.module.info.service.InfoService

/**
 * 混合资讯列表：图文资讯与视频资讯混排。
 */
class MultInfoVM : BaseViewModel() {

    /** 请求参数 competition_id，可为空。 */
    var competitionId: Long? = null

    /** 请求参数 tab_key；为空白时不传。 */
    var tabKey: String = ""

    var sectionTitle: String = ""

    /** 请求参数 tab，同时传给各条目的包装类。 */
    var tab = 1

    val adapterItems = ObservableAdapterList<Any>()
    val wrappedItems = mutableListOf<Any>()
    val dataLoaded = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    var firstLoad = true

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        fetchInfoList(isRefresh)
    }

    fun fetchInfoList(isRefresh: Boolean) {
        // loading stays false while the request runs and becomes true in the response callback.
        loading.value = false
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        Service(InfoService::class.java, viewModelScope)
            .request { _, apiService ->
                val tabKeyParam = tabKey.takeIf { it.isNotBlank() }
                apiService.fetchInfoList(mPage, mPageSize, tab, tabKeyParam, competitionId)
            }
            .setSuccessAction { resp ->
                val list = resp.data?.list
                if (list.isNullOrEmpty()) {
                    // Rolls back the increment so the next load-more asks for the same page again.
                    // Page 1 is never decremented.
                    if (mPage > 1) mPage--
                    if (isRefresh) showEmpty() else listActionEnd()
                } else {
                    buildItems(list, isRefresh)
                    // More pages remain while the adapter holds fewer rows than total. If total is
                    // missing, the fallback is the current size, which ends the list. For example,
                    // 20 rows of a total of 45 keeps loading.
                    if (adapterItems.size < (resp.data?.total ?: adapterItems.size)) {
                        if (isRefresh) listActionRefreshFinish() else listActionLoadComplete()
                    } else {
                        listActionEnd()
                    }
                }
            }
            .setFailAction {
                if (mPage > 1) mPage--
                hideLoading()
                if (isRefresh) showError() else listActionLoadError()
            }
            .setResponseAction {
                hideLoading()
                loading.value = true
            }
            .setToastAction { false }
            .request()
    }

    fun buildItems(list: List<InfoBean>, refresh: Boolean) {
        // wrappedItems is reused as a scratch buffer on each call, so it holds only the latest
        // page.
        wrappedItems.clear()
        list.forEachIndexed { index, item ->
            when (item.type) {
                1 -> {
                    // 刷新时首条置顶的图文资讯使用大图样式
                    if (refresh && index == 0 && item.top == 1) {
                        wrappedItems.add(MultTextInfoBigImageWrapper(tab, sectionTitle, item))
                    } else {
                        wrappedItems.add(MultTextInfoWrapper(tab, sectionTitle, item))
                    }
                }

                else -> wrappedItems.add(MultVideoInfoWrapper(tab, item))
            }
        }
        // A refresh replaces all rows, and a load-more appends the page after the existing rows.
        if (refresh) {
            adapterItems.setAll(wrappedItems)
        } else {
            adapterItems.addAll(wrappedItems)
        }
        dataLoaded.value = true
    }
}
