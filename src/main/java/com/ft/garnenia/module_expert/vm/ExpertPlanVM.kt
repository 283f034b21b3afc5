/*
 * Loads an expert's plans into a paged list. A refresh fetches on-sale plans and the first history
 * page concurrently, pairs them in a Zip2, and rebuilds the list with a header before each
 * non-empty group. A load-more fetches only the next history page and appends it. Each call fills
 * pageItems with just that batch, which then replaces or extends displayList.
 */
package com.ft.garnenia.module_expert.vm

import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertPlanListItemBean
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_expert.service.ExpertService
import kotlinx.coroutines.async

class ExpertPlanVM : BaseViewModel() {
    /**
     * Zero, the default, or a negative id means no expert is set, so loading shows the empty state
     * instead of requesting.
     */
    var expertId: Long = 0L
    /**
     * Counts header rows plus on-sale plan rows, while itemCount counts only history plans; both
     * reset on refresh and grow with each page.
     */
    var headerCount = 0
    var itemCount = 0

    val displayList = ObservableAdapterList<Any>()
    val pageItems = ObservableAdapterList<Any>()

    fun loadExpertPlans(refresh: Boolean) {
        if (expertId <= 0) {
            showEmpty()
            return
        }
        if (refresh) {
            headerCount = 0
            itemCount = 0
        }
        // Cleared on every call, so a load-more appends only the new page to displayList rather
        // than repeating earlier rows.
        pageItems.clear()
        Service(ExpertService::class.java, viewModelScope)
            .request { sc, service ->
                if (refresh) {
                    val onSaleDef = sc.async { service.listPlanSales(expertId) }
                    val historyDef = sc.async { service.listPlanHistories(expertId, nextPage(refresh), mPageSize) }
                    Zip2(onSaleDef.await(), historyDef.await())
                } else {
                    service.listPlanHistories(expertId, nextPage(refresh), mPageSize)
                }
            }
            .setSuccessAction { response ->
                if (refresh) {
                    response.data?.let { zip2 ->
                        if (zip2 !is Zip2<*, *>) return@let
                        val onSale = zip2.one as ListResponse<ExpertPlanListItemBean>?
                        val histories = zip2.two as ListResponse<ExpertPlanListItemBean>
                        // Only when both lists are empty does a single localized placeholder row
                        // stand in for the content and paging end.
                        if (onSale?.list.isNullOrEmpty() && histories.list.isEmpty()) {
                            pageItems.add(MLang.getString("No_data").toString())
                            listActionEnd()
                        } else {
                            appendOnsalePlans(onSale?.list.orEmpty())
                            handleListResponse(refresh, histories)
                        }
                        displayList.setNewList(pageItems)
                    }
                }
                // load more: only history plans are paged
                else if (response.data is ListResponse<*>) {
                    (response.data as? ListResponse<ExpertPlanListItemBean>)?.let { response1 ->
                        handleListResponse(refresh, response1)
                        displayList.addAll(pageItems)
                    }
                }
            }
            .setFailAction { listActionLoadError() }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .request()
    }

    private fun handleListResponse(refresh: Boolean, response: ListResponse<ExpertPlanListItemBean>) {
        if (refresh && response.list.isNotEmpty()) {
            pageItems.add(SchemeItemSimpleTitleWarrper(title = "历史计划单"))
            headerCount++
        }
        if (response.list.isNotEmpty()) {
            pageItems.addAll(response.list)
            itemCount += response.list.size
        }
        // A full page means more may follow: with mPageSize 20, 20 rows keeps paging open, while 7
        // or 0 rows ends it.
        if (response.list.isNotEmpty() && response.list.size >= mPageSize) {
            listActionLoadComplete()
        } else {
            listActionEnd()
        }
    }

    private fun appendOnsalePlans(onsaleData: List<ExpertPlanListItemBean>) {
        if (onsaleData.isNotEmpty()) {
            pageItems.add(SchemeItemSimpleTitleWarrper(title = "在售计划单"))
            headerCount++
            pageItems.addAll(onsaleData)
            // On-sale plans are not paged, so they count toward headerCount, leaving itemCount for
            // history plans alone.
            headerCount += onsaleData.size
        }
    }
}
