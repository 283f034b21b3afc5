/*
 * A view model that loads pages of schemes from WorldCupService, wraps each one in a
 * SchemeItemWarrper with a running position, and feeds them into adapterList. It also fetches an
 * expert's living status and that expert's other on-sale schemes. Page state is shared between
 * calls: mPage comes from the base class, and loadedCount carries the numbering across pages. The
 * on-sale lookup changes the given bean in place, then posts its adapter index to
 * scrollToPosition.
 */
package com.ft.garnenia.module_home.worldcup.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.service.MainService
import com.ft.garnenia.module_home.worldcup.service.WorldCupService

class DrawerSchemeVM : BaseViewModel() {

    val adapterList = ObservableAdapterList<Any>()
    val scrollToPosition = MutableLiveData<Int>()
    val livingStatus = MutableLiveData<ExpertLivingWrraper>()
    val refreshEvent = MutableLiveData<Boolean>()

    /**
     * Falls back to an empty string when the app config or its world cup data is absent.
     */
    val competitionIdText: String
        get() = CommonStore.getAppConfig()?.worldCup?.competitionId?.toString() ?: ""

    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        fetchSchemeData(isRefresh)
    }

    /**
     * Offsets wrapper positions across pages: if the first page returned 10 items, index 0 of the
     * second page gets position 10.
     */
    var loadedCount = 0

    fun fetchSchemeData(isRefresh: Boolean) {
        mPage = getReqPage(isRefresh)
        val playType = 1
        val orderBy = "0"
        Service(WorldCupService::class.java, viewModelScope)
            .request {
                it.fetchSchemeList(playType, 16, mPage, mPageSize, orderBy, "", "", competitionIdText)
            }
            .setSuccessAction { response ->
                if (isRefresh && response.data?.list.isNullOrEmpty()) {
                    loadedCount = 0
                    showEmpty()
                    return@setSuccessAction
                }
                response.data?.list?.apply {
                    // A null list, an empty list or a page shorter than mPageSize ends paging.
                    // Only a full page lets another load follow.
                    when {
                        isNullOrEmpty() -> {
                            listActionEnd()
                        }

                        size < mPageSize -> {
                            listActionEnd()
                        }

                        else -> {
                            listActionLoadComplete()
                        }
                    }
                } ?: kotlin.run {
                    listActionEnd()
                }
                // Reset before mapping so that refreshed positions start again at 0.
                if (isRefresh) loadedCount = 0
                val warpperList = response.data?.list?.mapIndexed { index, schemeListItemBean ->
                    SchemeItemWarrper(
                        0,
                        bean = schemeListItemBean,
                        sourcePage = "首页-世界杯-推荐方案",
                        position = index + loadedCount,
                    )
                }
                // A refresh replaces the data and fires refreshEvent. A later page is appended
                // instead.
                if (isRefresh) {
                    refreshEvent.value = true
                    adapterList.setData(warpperList)
                } else {
                    adapterList.addData(warpperList)
                }
                // Counted after mapping, so the next page continues the numbering where this one
                // stopped.
                loadedCount += response.data?.list?.size ?: 0
            }
            .setFailAction {
                // Every failure marks the list load as failed, but the full error state is shown
                // only on refresh.
                listActionLoadError()
                if (isRefresh) showError()
            }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .request()
    }

    /**
     * A result is posted on both success and failure, with null data on failure, so the observer
     * always gets the request context back.
     */
    fun fetchExpertLivingStatus(
        expertId: Long, sourcePage: String, sourceTab: String, position: Int
    ) {
        showLoading()
        Service(CommonService::class.java, viewModelScope).request {
            it.getLivingByExpert(expertId)
        }.setSuccessAction {
            livingStatus.value = ExpertLivingWrraper(
                expertId, sourcePage, sourceTab, position, it.data
            )
        }.setFailAction {
            livingStatus.value = ExpertLivingWrraper(
                expertId, sourcePage, sourceTab, position, null
            )
        }.setResponseAction {
            hideLoading()
        }.setToastAction { true }.request()
    }

    fun fetchExpertOnsale(bean: SchemeListItemBean) {
        // A missing or non-positive author id returns before any loading starts.
        val expertId = bean.author?.id ?: return
        if (expertId <= 0) return
        showLoading()
        Service(MainService::class.java, viewModelScope).request {
            it.fetchExpertSalesByCategory(
                expertId = bean.author?.id!!, category = 1
            )
        }.setSuccessAction {
            val data = it.data
            // An empty or null result leaves the bean unchanged and posts no scroll.
            if (!data.isNullOrEmpty()) {
                applyExpertOnsale(bean, data)
            }
        }.setFailAction {

        }.setResponseAction {
            hideLoading()
        }.setToastAction { false }.request()
    }

    /**
     * Drops the scheme itself and its foldMatches child schemes from the results, stores what is
     * left on the bean, and posts the adapter index of the first wrapper holding that scheme id.
     * If no wrapper matches, nothing is posted.
     */
    private fun applyExpertOnsale(
        bean: SchemeListItemBean, data: List<SchemeListItemBean>
    ) {
        var onsaleItems = data.filter { it.id != bean.id }
        val childIds = bean.foldMatches?.map { it.schemeId }
        if (!childIds.isNullOrEmpty()) {
            onsaleItems = onsaleItems.filter { !childIds.contains(it.id) }
        }
        bean.expertOnsale = onsaleItems
        for ((index, item) in adapterList.withIndex()) {
            if (item is SchemeItemWarrper && item.bean.id == bean.id) {
                scrollToPosition.value = index
                break
            }
        }
    }
}
