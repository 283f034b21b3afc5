/*
 * Loads a paged scheme list for the selected match type and list type through SchemeService, and
 * separately fetches one expert's live status. loadData picks the page, then either replaces or
 * appends the wrapped items in list. loadedCount carries the item count across pages so each
 * item's position keeps counting from where the previous page stopped. fetchExpertLivingStatus
 * posts a wrapper to livingStatus whether the request succeeds or fails.
 */
package com.ft.garnenia.module_scheme.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.service.SchemeService

/**
 * 跟单模块
 */
class KLotterySchemeSubFollowVM : BaseViewModel() {
    //列表
    val list: ObservableAdapterList<Any> = ObservableAdapterList()

    //当前类型
    var matchType: SchemeMatchType = SchemeMatchType.ALL

    //列表类型
    var listType = 6

    /**
     * Set to false when a list request starts and to true in that request's response action.
     */
    val requestDone: MutableLiveData<Boolean> = MutableLiveData()

    //已加载条数，用于排名序号偏移
    private var loadedCount = 0

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        requestDone.value = false
        mPage = getReqPage(isRefresh)

        Service(SchemeService::class.java, viewModelScope)
            .setRequest { f, s -> s.fetchSchemeList(matchCode(), listType, mPage, mPageSize) }
            .setSuccessAction {
                val sourceList = it.data?.list
                // On refresh, an empty page shows the empty state and returns early, so list and
                // loadedCount are left unchanged.
                if (isRefresh) {
                    if (sourceList.isNullOrEmpty()) {
                        showEmpty()
                        return@setSuccessAction
                    }
                }
                // A page shorter than mPageSize marks the end of the list; for example, 7 items
                // with a page size of 10 stops further loading.
                if (sourceList.isNullOrEmpty() || sourceList.size < mPageSize) {
                    listActionEnd()
                } else {
                    listActionLoadComplete()
                }
                hideLoading()
                if (isRefresh) {
                    // Reset so that positions on a refreshed first page start at 0.
                    loadedCount = 0;
                    list.setNewData(sourceList?.mapIndexed { index, item ->
                        SchemeItemWarrper(0, item, tabName = matchType.desc, position = index)
                    })
                    loadedCount = sourceList?.size ?: 0;
                } else {
                    // Positions continue from loadedCount: after a first page of 10 items, the
                    // second page gets positions 10 to 19 and loadedCount becomes 20.
                    list.addData(sourceList?.mapIndexed { index, item ->
                        SchemeItemWarrper(0, item, tabName = matchType.desc, position = index + loadedCount)
                    })
                    loadedCount += sourceList?.size ?: 0;
                }
            }
            .setFailAction {
                hideLoading()
                listActionLoadError()
                if (isRefresh) showError()
            }
            .setResponseAction {
                requestDone.value = true
            }
            .setToastAction { true }
            .request()
    }

    /**
     * Sent as the first argument of fetchSchemeList.
     */
    fun matchCode(): Int {
        return matchType.code
    }

    /**
     * 专家直播数据
     */
    val livingStatus: MutableLiveData<ExpertLivingWrraper> = MutableLiveData();

    fun fetchExpertLivingStatus(expertId: Long, sourcePage: String, sourceTab: String, pos: Int) {
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .setRequest { f, s -> s.getLivingByExpert(expertId) }
            .setSuccessAction {
                livingStatus.value = ExpertLivingWrraper(expertId, sourcePage, sourceTab, pos, it.data);
            }
            .setFailAction {
                // On failure, the wrapper is posted with null data, so observers still get
                // expertId and pos back.
                livingStatus.value = ExpertLivingWrraper(expertId, sourcePage, sourceTab, pos, null)
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }
}
