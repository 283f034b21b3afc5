/*
 * Loads an expert's tout and scheme lists for a detail screen, building wrapped rows in a staging
 * list before pushing them into the bound list. A refresh in getExpertScheme fetches on-sale
 * schemes and the first history page in parallel, then puts an on-sale section and a history title
 * ahead of the history rows and counts those leading rows in headerCount. Later pages only append
 * history rows. getExpertSchemeWithStar reloads history for a chosen scheme type and, on refresh,
 * replaces everything after the header rows. itemOffset carries row positions across pages, so
 * each refresh resets it before rows are built.
 */
package com.ft.garnenia.module_expert.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.SchemeItemSimpleTitleWarrper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_expert.bean.ExpertToutBean
import com.ft.garnenia.module_expert.service.ExpertService

import kotlinx.coroutines.async

class ExpertSchemeVM : BaseViewModel() {

    var expertId: Long = 0
    var schemeType: Int = 0

    /**
     * Number of leading rows (on-sale title, on-sale items, history title) that a refresh in
     * getExpertSchemeWithStar keeps in displayItems; only a refresh in getExpertScheme resets it.
     */
    var headerCount: Int = 0
    /**
     * Position given to the next history row, e.g. after a first page of 20 rows the next page
     * starts at 20.
     */
    var itemOffset: Int = 0

    // 1 足球, 其他为篮球
    var sportType: Int = 1

    /**
     * Rows the screen shows; requests change it only through setNewData, addAll or removeRange on
     * success.
     */
    val displayItems = ObservableAdapterList<Any>()

    /**
     * Staging list for one response, cleared before each request so only that response's rows get
     * pushed.
     */
    val pendingItems = ObservableAdapterList<Any>()

    var toutLiveData = MutableLiveData<ExpertToutBean?>()


    fun getExpertTout() {
        Service(ExpertService::class.java, viewModelScope).req({ service ->
            service.getExpertTout(expertId)
        }).successUI {
            // A failure posts null instead, so observers get a value either way.
            toutLiveData.postValue(it.data)
        }.failUI {
            toutLiveData.postValue(null)
        }.responseUI {
            hideLoading()
        }.intercept {
            false
        }.request()
    }

    fun getExpertScheme(isRefresh: Boolean) {
        // Without a positive expert id no request is made and the empty state is shown.
        if (expertId <= 0) {
            showEmpty()
            return
        }
        if (isRefresh) {
            headerCount = 0
            itemOffset = 0
        }
        // Cleared before the request so rows from an earlier load are not pushed twice.
        pendingItems.clear()
        Service(ExpertService::class.java, viewModelScope).req({ service ->
            if (isRefresh) {
                // 刷新时并行请求在售方案和历史方案
                val onSale = async {
                    service.listSales(expertId, sportType)
                }
                val histories = async {
                    service.listExpertHistoriesByCategory(
                        expertId,
                        0,
                        nextPage(isRefresh),
                        mPageSize,
                        schemeType, sportType
                    )
                }
                // On refresh the result is a Zip2 pair; otherwise it is a bare ListResponse, which
                // is why the success handler checks the data type.
                Zip2(onSale.await(), histories.await())
            } else {
                service.listExpertHistoriesByCategory(
                    expertId,
                    0,
                    nextPage(isRefresh),
                    mPageSize,
                    schemeType, sportType
                )
            }
        }).successUI {
            if (isRefresh) {
                if (it.data is Zip2<*, *>) {
                    val data = it.data
                    val onSale = data.one as List<SchemeListItemBean>?
                    val histories = data.two as ListResponse<SchemeListItemBean>
                    // When both lists are empty a single text row is shown and paging ends.
                    if ((onSale.isNullOrEmpty()) && histories.list.isEmpty()) {
                        pendingItems.add(MLang.getString("No_data").toString())
                        listActionEnd()
                    } else {
                        addOnSaleSchemes(onSale.orEmpty())
                        addHistoryPage(isRefresh, histories)
                    }
                    // A refresh replaces the whole list, while load-more appends the new rows.
                    displayItems.setNewData(pendingItems)
                }
            } else {
                if (it.data is ListResponse<*>) {
                    val histories = it.data as ListResponse<SchemeListItemBean>
                    addHistoryPage(isRefresh, histories)
                    displayItems.addAll(pendingItems)
                }
            }
        }.failUI {
            listActionLoadError()
        }.responseUI {
            hideLoading()
        }.intercept {
            false
        }.request()
    }


    fun getExpertSchemeWithStar(schemeType: Int, isRefresh: Boolean) {
        // Stored so that addSchemePage and later pages use the chosen type; headerCount is left as
        // is so the header rows survive.
        this.schemeType = schemeType
        pendingItems.clear()
        if (isRefresh) {
            itemOffset = 0
        }
        Service(ExpertService::class.java, viewModelScope).req({ service ->
            service.listExpertHistoriesByCategory(
                expertId,
                0,
                nextPage(isRefresh),
                mPageSize,
                schemeType,
                sportType
            )
        }).successUI {
            addSchemePage(it.data, isRefresh)
        }.failUI {
            listActionLoadError()

        }.responseUI {
            hideLoading()
        }.intercept {
            false
        }.request()
    }

    fun addSchemePage(listResponse: ListResponse<SchemeListItemBean>?, isRefresh: Boolean) {
        if (listResponse == null || listResponse.list.isNullOrEmpty()) {
            // The no-data row is only added for scheme type 1 on a refresh.
            if (schemeType == 1 && isRefresh) {
                pendingItems.add(MLang.getString("No_data").toString())
            }
        } else {
            pendingItems.addAll(listResponse.list.mapIndexed { index, schemeListItemBean ->
                SchemeItemWarrper(
                    0,
                    schemeListItemBean,
                    tabName = if (sportType == 1) "足球-历史方案" else "篮球-历史方案",
                    position = itemOffset + index,
                    sourcePage = "专家详情页"
                )
            })
            itemOffset += listResponse.list.size!!
        }
        if (listResponse == null || listResponse.list.isNullOrEmpty()) {
            listActionEnd()
        } else {
            // A full page means more may follow: with mPageSize 20, 20 rows keeps loading open and
            // 12 rows ends it.
            if (listResponse.list.size >= mPageSize) {
                listActionLoadComplete()
            } else {
                listActionEnd()
            }
        }
        // When no row sits past the headers (e.g. headerCount 3, size 3, lastIndex 2), the staged
        // rows are not added.
        if (headerCount > displayItems.lastIndex) {
            return
        } else {
            if (isRefresh) {
                // Drops the old history rows but keeps the on-sale section and history title ahead
                // of headerCount.
                displayItems.removeRange(headerCount, displayItems.size)
            }
            displayItems.addAll(pendingItems)
        }
    }

    fun addHistoryPage(isRefresh: Boolean, it: ListResponse<SchemeListItemBean>) {
        // On refresh with rows, a history title goes first and counts as a header row.
        if (isRefresh) {
            //历史方案标题
            if (it.list.isNotEmpty()) {
                pendingItems.add(
                    SchemeItemSimpleTitleWarrper(
                        MLang.getString("History_Schemes").toString(),
                        "",
                        true,
                        schemeType != 0
                    )
                )
                headerCount += 1
            }
        }
        if (it.list.isNotEmpty()) {
            pendingItems.addAll(it.list.mapIndexed { index, schemeListItemBean ->
                SchemeItemWarrper(
                    0,
                    schemeListItemBean,
                    tabName = if (sportType == 1) "足球-历史方案" else "篮球-历史方案",
                    position = itemOffset + index,
                    sourcePage = "专家详情页"
                )
            })
            itemOffset += it.list.size
        }
        // An empty page or one shorter than mPageSize ends paging.
        if (it.list.isNotEmpty() && it.list.size >= mPageSize) {
            listActionLoadComplete()
        } else {
            listActionEnd()
        }
    }


    /**
     * On-sale rows are numbered from 0 and ignore itemOffset; headerCount grows by the title plus
     * each item, e.g. 3 items add 4.
     */
    fun addOnSaleSchemes(it: List<SchemeListItemBean>) {
        if (!it.isNullOrEmpty()) {
            //在售方案
            pendingItems.add(
                SchemeItemSimpleTitleWarrper(MLang.getString("On_Sale_Schemes").toString())
            )
            headerCount += 1
            //头部添加
            pendingItems.addAll(it.mapIndexed { index, schemeListItemBean ->
                SchemeItemWarrper(
                    0,
                    schemeListItemBean,
                    tabName = if (sportType == 1) "足球-在售方案" else "篮球-在售方案",
                    position = index,
                    sourcePage = "专家详情页"
                )
            })
            headerCount += it.size
        }
    }
}
