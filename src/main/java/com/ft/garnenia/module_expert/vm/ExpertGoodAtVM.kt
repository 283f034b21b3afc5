/*
 * Backs an expert's league-detail screen. It fetches the expert's adept leagues, on-sale schemes
 * and paged history schemes through ExpertService and flattens them into historyList as display
 * rows. Each request first builds its rows in the scratch list currentList, then either replaces
 * historyList (on refresh) or appends to it (on later pages). headerCount counts the rows above
 * the history items, so a star-filter reload can cut only the items below them. itemOffset carries
 * each history item's running position across pages, and leagueList is filled separately by
 * loadLeagueList.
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
import com.ft.garnenia.lib_network.bean.Zip3
import com.ft.garnenia.lib_network.execute
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.service.ExpertService
import kotlinx.coroutines.async

class ExpertGoodAtVM : BaseViewModel() {
    var leagueId: Long = 0
    var expertId: Long = 0
    var starType = 0
    /**
     * Number of rows in historyList that sit above the history items: the league card, the on-sale
     * title and items, and the history title when there is one.
     */
    var headerCount = 0
    /**
     * Position given to the next history item, so numbering continues from page to page.
     */
    var itemOffset = 0
    val leagueList: ObservableAdapterList<Any> = ObservableAdapterList()
    val historyList: ObservableAdapterList<Any> = ObservableAdapterList()
    /**
     * Rows built by the current request only; it is cleared at the start of each load before being
     * copied into historyList.
     */
    val currentList: ObservableAdapterList<Any> = ObservableAdapterList()
    val leagueLiveData: MutableLiveData<ExpertGoodAtLeagueItemBean?> = MutableLiveData()


    /**
     * 加载专家精通详情数据
     */
    fun loadExpertGoodAtDetail(isRefresh: Boolean) {
        // Without a positive expertId no request is made and the page shows its empty state.
        if (expertId <= 0) {
            showEmpty()
            return
        }
        // A refresh rebuilds the header rows, so both counters start again from zero; a later page
        // keeps them so positions continue.
        if (isRefresh) {
            headerCount = 0
            itemOffset = 0
        }
        currentList.clear()
        val page = nextPage(isRefresh)
        Service(ExpertService::class.java, viewModelScope)
            .request { scope, service ->
                if (!isRefresh) {
                    return@request service.listExpertHistories(
                        leagueId,
                        expertId,
                        page,
                        mPageSize,
                        starType,
                    )
                }

                // On refresh the three calls run concurrently in the request scope; Zip3 keeps
                // their order (one is leagues, two is on-sale schemes, three is histories), and
                // the success action casts them back by that position.
                val result1 = scope.async {
                    return@async service.listAdeptCompetitions(leagueId, expertId)
                }
                val result2 = scope.async {
                    return@async service.listSalesByCompetition(leagueId, expertId)
                }
                val result3 = scope.async {
                    return@async service.listExpertHistories(
                        leagueId,
                        expertId,
                        page,
                        mPageSize,
                        starType,
                    )
                }
                return@request Zip3(result1.await(), result2.await(), result3.await())
            }
            .setSuccessAction {
                if (isRefresh) {
                    if (it.data !is Zip3<*, *, *>) {
                        return@setSuccessAction
                    }
                    it.data.let { zip3 ->
                        if ((zip3.one as List<*>?).isNullOrEmpty()) {
                            leagueLiveData.postValue(null)
                            hideLoading()
                            showEmpty()
                            return@setSuccessAction
                        }
                        // Only the first league becomes the card; its rows are added before the
                        // history rows so headerCount covers them.
                        addOnSaleSchemes(
                            zip3.two as List<SchemeListItemBean>,
                            (zip3.one as List<ExpertGoodAtLeagueItemBean>).first(),
                        )
                        addHistorySchemes(
                            isRefresh,
                            zip3.three as ListResponse<SchemeListItemBean>,
                        )
                    }
                    // The whole list is replaced, dropping rows from any earlier load.
                    historyList.setNewList(currentList)
                } else {
                    if (it.data !is ListResponse<*>) {
                        return@setSuccessAction
                    }
                    addHistorySchemes(isRefresh, it.data as ListResponse<SchemeListItemBean>)
                    historyList.addAll(currentList)
                }
            }
            .setFailAction {
                listActionLoadError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .execute()
    }

    /**
     * 根据星级加载专家精通详情
     */
    fun loadStarSchemes(starType: Int, isRefresh: Boolean) {
        this.starType = starType
        currentList.clear()
        // Only itemOffset is reset; headerCount stays, because the rows above the history items
        // are kept.
        if (isRefresh) {
            itemOffset = 0
        }
        Service(ExpertService::class.java, viewModelScope)
            .request { _, service ->
                val page = nextPage(isRefresh)
                return@request service.listExpertHistories(leagueId, expertId, page, mPageSize, starType)
            }
            .setSuccessAction { addSchemeResults(it.data, isRefresh) }
            .setFailAction { listActionLoadError() }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .execute()
    }

    /**
     * 加载擅长联赛列表
     */
    fun loadLeagueList() {
        showPageLoading()
        Service(ExpertService::class.java, viewModelScope)
            .request { _, service -> return@request service.listAdeptCompetitionsByExpert(leagueId) }
            .setSuccessAction {
                // Null or empty data shows the empty state and leaves leagueList unchanged.
                if (it.data.isNullOrEmpty()) {
                    showEmpty()
                    return@setSuccessAction
                }
                it.data?.let { data -> leagueList.setNewList(data) }
            }
            .setFailAction { showError() }
            .setResponseAction { hideLoading() }
            .setToastAction { false }
            .execute()
    }

    /**
     * 往列表中添加历史方案
     */
    private fun addHistorySchemes(isRefresh: Boolean, listResponse: ListResponse<SchemeListItemBean>) {
        // The history title is added only on a refresh with items, and it is counted in
        // headerCount so a star reload keeps it.
        if (isRefresh && listResponse.list.isNotEmpty()) {
            currentList.add(
                SchemeItemSimpleTitleWarrper(
                    MLang.getString("History_Schemes").toString(),
                    "",
                    true,
                    starType != 0,
                ),
            )
            headerCount++
        }
        if (listResponse.list.isNotEmpty()) {
            currentList.addAll(
                listResponse.list.mapIndexed { index, bean ->
                    SchemeItemWarrper(
                        0,
                        bean,
                        false,
                        0,
                        MLang.getString("History_Schemes").toString(),
                        index + itemOffset,
                        0,
                        "擅长联赛详情页",
                    )
                },
            )
            itemOffset += listResponse.list.size
        }
        // A page shorter than mPageSize is taken as the last one: with mPageSize 20, a page of 20
        // rows allows another load, while 7 rows end paging.
        if (listResponse.list.isNullOrEmpty() || listResponse.list.size < mPageSize) {
            listActionEnd()
        } else {
            listActionLoadComplete()
        }
    }

    /**
     * 添加方案数据
     */
    private fun addSchemeResults(listResponse: ListResponse<SchemeListItemBean>?, isRefresh: Boolean) {
        if (!listResponse?.list.isNullOrEmpty()) {
            currentList.addAll(
                listResponse?.list?.mapIndexed { index, bean ->
                    SchemeItemWarrper(
                        0,
                        bean,
                        false,
                        0,
                        MLang.getString("History_Schemes").toString(),
                        index + itemOffset,
                        0,
                        "擅长联赛详情页",
                    )
                }!!,
            )
            itemOffset += listResponse.list.size
        } else if (starType == 1 && isRefresh) {
            currentList.add(MLang.getString("No_data").toString())
        }
        if (listResponse?.list?.isEmpty() == true || listResponse?.list!!.size < mPageSize) {
            listActionEnd()
        } else {
            listActionLoadComplete()
        }
        // Returns when historyList is shorter than the header rows, so removeRange below never
        // starts beyond the list. Star results are then not shown.
        if (headerCount > historyList.size) {
            return
        }
        if (isRefresh) {
            // On refresh, everything from headerCount on is replaced. For example, with a league
            // card, an on-sale title, 3 on-sale items and a history title, headerCount is 6, so
            // rows from index 6 onward give way to the new results; later pages just append.
            historyList.removeRange(headerCount, historyList.size)
        }
        historyList.addAll(currentList)
    }

    /**
     * 添加在售方案基本信息
     */
    private fun addOnSaleSchemes(onsaleData: List<SchemeListItemBean>, league: ExpertGoodAtLeagueItemBean) {
        // Observers get the league shown in the card, and the card itself counts as one header
        // row.
        leagueLiveData.postValue(league)
        currentList.add(league)
        headerCount++
        if (onsaleData.isNotEmpty()) {
            currentList.add(
                SchemeItemSimpleTitleWarrper(
                    MLang.getString("On_Sale_Schemes").toString(),
                ),
            )
            headerCount++
            currentList.addAll(
                onsaleData.mapIndexed { index, bean ->
                    SchemeItemWarrper(
                        0,
                        bean,
                        false,
                        0,
                        MLang.getString("On_Sale_Schemes").toString(),
                        index,
                        0,
                        "擅长联赛详情页",
                    )
                },
            )
            // Each on-sale item also counts as a header row, so a star reload never removes it.
            headerCount += onsaleData.size
        }
    }
}
