/*
 * Loads the list of schemes on sale, one page at a time, through SchemeService and shows it
 * through an observable adapter list. loadData starts getOnSiteSchemeList. That method works out
 * the page number, sends the request, and on success replaces schemeItems with the items returned.
 * It then reports whether more pages can load and hands the items to updateSchemeList.
 * updateSchemeList either rebuilds adapterList or appends to it. schemeItems therefore holds only
 * the most recently fetched page, not every item shown.
 */
package com.ft.garnenia.module_scheme.vm

import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.module_scheme.service.SchemeService

class SchemeOnSiteVM : BaseViewModel() {

    /**
     * 在售的方案列表
     */
    val schemeItems = arrayListOf<SchemeListItemBean>()

    val adapterList: ObservableAdapterList<Any> = ObservableAdapterList()

    /**
     * A reset clears adapterList and puts the "onSiteScheme" string first as a header entry,
     * followed by the wrapped items. Without a reset, only the wrapped items are appended, with no
     * header. Every item is wrapped with 0 as its first argument.
     */
    private fun updateSchemeList(reset: Boolean, newList: List<SchemeListItemBean>) {
        val arrayList = arrayListOf<Any>()
        if (reset) {
            arrayList.add("onSiteScheme")
            val list = newList.map { schemeItem ->
                SchemeItemWarrper(0, schemeItem)
            }
            arrayList.addAll(list)
            adapterList.clear()
            adapterList.addAll(arrayList)
        } else {

            val list = newList.map { schemeItem ->
                SchemeItemWarrper(0, schemeItem)
            }
            arrayList.addAll(list)
            adapterList.addAll(arrayList)
        }
    }

    //获取在售的方案列表
    fun getOnSiteSchemeList(reset: Boolean) {
        // The page number is set before the request is built, so the request sends the page chosen
        // for this reset or load-more.
        mPage = getReqPage(reset)
        Service(SchemeService::class.java, viewModelScope)
            .request {
                it.fetchSchemeList(
                    0,
                    0,
                    mPage,
                    mPageSize
                )
            }
            .setSuccessAction {
                schemeItems.clear()
                // A missing response, missing data or missing list is treated as an empty page.
                schemeItems.addAll(
                    it?.data?.list ?: arrayListOf()
                )
                // Only a full page allows another load. With a page size of 20, 20 items call
                // listActionLoadComplete and 7 items call listActionEnd. An empty result always
                // ends, even when mPageSize is 0.
                if (schemeItems.isNotEmpty() && schemeItems.size >= mPageSize) {
                    listActionLoadComplete()
                } else {
                    //本页已无数据
                    listActionEnd()
                }

                // This runs after the list state is updated and passes only the page just fetched.
                updateSchemeList(reset, schemeItems)
            }
            .setFailAction {
                listActionLoadError()
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    override fun loadData(loadingType: LoadingType, reset: Boolean) {
        super.loadData(loadingType, reset)
        getOnSiteSchemeList(reset)
    }
}
