/*
 * Backs a search screen with two lists: a default list shown when the keyword is blank (hot
 * matches plus a paged list of schemes) and a result list built from a keyword search. loadData
 * sends refreshes to getDefaultData or getSearchData depending on whether the trimmed keyword is
 * empty, and sends non-refresh loads to getDefaultScheme for the next scheme page. The
 * historyEnabled flag switches both the search and the default requests to a mode that fetches
 * only matches, and it is also passed along when history is saved. Results are staged in private
 * lists, then pushed into the observable adapter lists in a single call. emptyLiveData and
 * expertLivingLiveData report outcomes to observers, while loadedCount, totalCount and mPage carry
 * paging state between the default-list calls.
 */
package com.ft.garnenia.module_home.vm

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.HomeStore
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_home.R
import com.ft.garnenia.module_home.bean.HotSearchTitleWarrper
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.SearchMoreAnchorWarrper
import com.ft.garnenia.module_home.bean.SearchOnlyMatchBean
import com.ft.garnenia.module_home.bean.SearchResultBean
import com.ft.garnenia.module_home.bean.SearchResultExpertBean
import com.ft.garnenia.module_home.service.MainService
import kotlinx.coroutines.async

class HomeSearchVM : BaseViewModel() {

    /**
     * Only the refresh check in loadData trims this value; getSearchData sends it untrimmed and
     * asserts it is non-null.
     */
    var keyword: String? = ""
    /**
     * Newest entry is kept first; addToHistory creates the list lazily when it is null.
     */
    var searchHistory: List<String>? = null
    val pageSize = 10     //方案默认每页条数

    /**
     * Number of scheme items appended to the default list since the last refresh; it is compared
     * with totalCount to detect the last page and offsets item positions in buildSchemeItems.
     */
    var loadedCount = 0
    /**
     * Total scheme count reported by the first default page; it stays 0 when the history mode is
     * on, because that branch never reads a scheme page.
     */
    var totalCount = 0
    /**
     * When true, search calls searchOnlyMatch and the default list requests hot matches alone, so
     * no expert or scheme sections are built.
     */
    var historyEnabled = false

    /**
     * Experts past the fifth from the last search, held back until insertMoreExperts splices them
     * in.
     */
    val moreExperts = mutableListOf<Any>()

    val defaultAdapter = ObservableAdapterList<Any>()
    private val defaultItems = mutableListOf<Any>()

    val searchAdapter = ObservableAdapterList<Any>()
    /**
     * Staging list for search results, filled section by section and then copied into
     * searchAdapter with one addAll.
     */
    private val searchItems = ObservableAdapterList<Any>()

    /**
     * Set to true when the search response has no data or every section is empty, and to false
     * once results are shown.
     */
    var emptyLiveData = MutableLiveData<Boolean>()
    val expertLivingLiveData = MutableLiveData<ExpertLivingWrraper>()

    /**
     * Clears both result lists before the request so a new search never appends to the previous
     * one; the keyword is recorded in history before any response arrives.
     */
    fun getSearchData() {
        showPageLoading()
        addToHistory(keyword!!)
        searchItems.clear()
        searchAdapter.clear()
        Service(MainService::class.java, viewModelScope)
            .request {
                if (historyEnabled) {
                    it.searchOnlyMatch(keyword!!)
                } else {
                    it.searchIndex(keyword!!)
                }
            }
            .setSuccessAction {
                // In history mode only matches are shown, passed with hasNext false so their title
                // carries no "see all" link.
                if (historyEnabled) {
                    (it.data as SearchOnlyMatchBean?)?.matches?.let { matches ->
                        if (matches.isNotEmpty()) {
                            emptyLiveData.value = false
                            addMatches(matches, false)
                            searchAdapter.addAll(searchItems)
                        } else {
                            emptyLiveData.value = true
                        }
                    } ?: let {
                        emptyLiveData.value = true
                    }
                } else {
                    // Sections are staged in a fixed order (experts, then matches, then schemes),
                    // and the screen counts as empty only when all three lists are null or empty.
                    val data = it.data as SearchResultBean?
                    data?.let { resultBean ->
                        if (resultBean.experts.isNullOrEmpty()
                            && resultBean.matches.isNullOrEmpty()
                            && resultBean.schemes.isNullOrEmpty()) {
                            emptyLiveData.value = true
                        } else {
                            emptyLiveData.value = false
                            addExperts(resultBean.experts)
                            addMatches(resultBean.matches, true)
                            addSchemes(resultBean.schemes)
                            searchAdapter.addAll(searchItems)
                        }
                    } ?: let {
                        emptyLiveData.value = true
                    }
                }
            }
            .setFailAction {
                showError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction {
                false
            }
            .request()
    }

    /**
     * Moves an existing equal entry to the front rather than duplicating it, for example ["a","b"]
     * plus "b" becomes ["b","a"], then persists the whole list.
     */
    fun addToHistory(key: String) {
        if (searchHistory == null) {
            searchHistory = mutableListOf()
        }

        var hisIndex = -1
        for ((index, value) in searchHistory!!.withIndex()) {
            if (value == key) {
                hisIndex = index
                break
            }
        }
        if (hisIndex >= 0) {
            (searchHistory as MutableList<String>).removeAt(hisIndex)
        }
        (searchHistory as MutableList<String>).add(0, key)
        //保存当前的历史记录
        Log.i("storeData", "storeData: $historyEnabled")
        HomeStore.instance.saveSearchHistory(searchHistory!!, historyEnabled)
    }

    /**
     * Replaces the history with a new empty list and saves it, so later addToHistory calls start
     * from an empty list.
     */
    fun clearSearchHistory() {
        searchHistory = mutableListOf()
        //保存当前的历史记录
        Log.i("clearSearchHistory", "storeData: $historyEnabled")
        HomeStore.instance.saveSearchHistory(searchHistory!!, historyEnabled)
    }

    /**
     * Index 6 is where addExperts places the more-experts anchor when the experts section comes
     * first: its title is at 0 and five experts fill 1 to 5. The anchor is removed and the
     * held-back experts are inserted in its place.
     */
    fun insertMoreExperts() {
        searchAdapter.removeAt(6)
        searchAdapter.addAll(6, moreExperts)
    }

    /**
     * Caps the visible experts at five: with 8 experts, items 0 to 4 are shown followed by an
     * anchor, and the other 3 go to moreExperts. moreExperts is cleared first so a new search
     * never keeps the previous extras.
     */
    private fun addExperts(experts: List<SearchResultExpertBean>?) {
        experts?.takeIf { it.isNotEmpty() }?.let {
            searchItems.add(
                HotSearchTitleWarrper(
                    titleIconId = 0,
                    titleStr = MLang.getString("related_expert"),
                    checkMoreStr = "",
                    checkMoreRouter = null
                )
            )
            moreExperts.clear()
            if (it.size > 5) {
                moreExperts.addAll(it.subList(5, it.size))
                searchItems.addAll(it.subList(0, 5))
                searchItems.add(SearchMoreAnchorWarrper(MLang.getString("more_expert")))
            } else {
                searchItems.addAll(it)
            }
        }
    }

    /**
     * hasNext decides whether the section title carries a "see all" text and route; an empty or
     * null list adds no title at all.
     */
    private fun addMatches(matches: List<SearchHotMatchBean?>?, hasNext: Boolean) {
        matches?.takeIf { it.isNotEmpty() }?.let {
            searchItems.add(
                HotSearchTitleWarrper(
                    titleIconId = 0,
                    titleStr = MLang.getString("Related_competitions"),
                    checkMoreStr = if (hasNext) MLang.getString("all_game") else "",
                    checkMoreRouter = if (hasNext) "ChangeThomeTab/1" else ""
                )
            )
            searchItems.addAll(it)
        }
    }

    /**
     * Search-result schemes are built with isSearchResult true, so their positions restart at 0
     * instead of following loadedCount.
     */
    private fun addSchemes(schemes: List<SchemeListItemBean>?) {
        schemes?.takeIf { it.isNotEmpty() }?.let {
            searchItems.add(
                HotSearchTitleWarrper(
                    titleIconId = 0,
                    titleStr = MLang.getString("Related_Solutions"),
                    checkMoreStr = "",
                    checkMoreRouter = null
                )
            )
            searchItems.addAll(buildSchemeItems(it, "搜索结果", true))
        }
    }

    /**
     * Wraps each scheme with its tab name and a position. For paged lists the position is
     * loadedCount plus the index: with 10 items already loaded, the first item of the next page
     * gets position 10. Callers add to loadedCount only after this call, so positions continue
     * without gaps.
     */
    fun buildSchemeItems(
        schemes: List<SchemeListItemBean>,
        tabName: String,
        isSearchResult: Boolean = false
    ): List<SchemeItemWarrper> {
        val schemeItems = mutableListOf<SchemeItemWarrper>()
        schemes.forEachIndexed { index, schemeListItemBean ->
            schemeItems.add(SchemeItemWarrper(
                0,
                schemeListItemBean,
                false,
                tabName = tabName,
                position = if (isSearchResult) index else loadedCount + index
            ))
        }
        return schemeItems
    }

    /**
     * A refresh with a blank keyword rebuilds the default list and one with a keyword runs the
     * search; any non-refresh load is treated as a request for the next default scheme page,
     * whatever the keyword.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (isRefresh) {
            val word = keyword?.trim()
            if (word.isNullOrEmpty()) {
                getDefaultData(true)
            } else {
                getSearchData()
            }
        } else {
            getDefaultScheme()
        }
    }

    /**
     * The request type is 2 when the expert is currently followed (isFocus == 1) and 1 otherwise.
     * On success a sticky message posts the expert id and the inverted state, "false" when
     * previously followed and "true" otherwise. The bean's own isFocus is not changed here.
     */
    fun expertSubscribe(bean: SearchResultExpertBean) {
        showLoading()
        val value = mutableMapOf<String, Any>()
        value["expert_id"] = (bean.id ?: 0L)
        value["type"] = if (bean.isFocus != null && bean.isFocus == 1) 2 else 1
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.subscribeExpert(value)
            }
            .setSuccessAction {
                val map = Bundle()
                map.putString("id", bean.id.toString())
                val subscribe = if (bean.isFocus != null && bean.isFocus == 1) "false" else "true"
                map.putString("isSubscribe", subscribe)
                MsgSender.getInstance()
                    .postStickyMessage("EXPERT_FOLLOW_EVENT", map)
            }
            .setFailAction { }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction {
                true
            }
            .request()
    }

    /**
     * Posts a wrapper on success and on failure alike, so the observer always gets an answer
     * carrying the same expertId, page, tab and index; only the living data differs, and it is
     * null on failure.
     */
    fun fetchExpertLivingStatus(expertId: Long, sourcePage: String, sourceTab: String, index: Int) {
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request {
                it.getLivingByExpert(expertId)
            }
            .setSuccessAction {
                expertLivingLiveData.value = ExpertLivingWrraper(
                    expertId, sourcePage, sourceTab, index, it.data
                )
            }
            .setFailAction {
                expertLivingLiveData.value = ExpertLivingWrraper(
                    expertId, sourcePage, sourceTab, index,
                    null
                )
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { true }
            .request()
    }

    /**
     * A non-refresh call simply continues paging through getDefaultScheme.
     */
    fun getDefaultData(isRefresh: Boolean) {
        if (isRefresh) {
            showPageLoading()
            // Refresh resets paging so later getDefaultScheme calls continue from page 2, and the
            // list is built anew.
            loadedCount = 0
            totalCount = 0
            mPage = 1
            defaultItems.clear()
            Service(MainService::class.java, viewModelScope)
                .request {
                    if (historyEnabled) {
                        it.fetchHotSearchMatches()
                    } else {
                        // Hot matches and the first scheme page are requested concurrently, and
                        // both results are paired so the success action handles them together.
                        val matchAsync = async {
                            it.fetchHotSearchMatches()
                        }
                        val schemeAsync = async {
                            if (MarkUtils.isFlowStation())
                                it.fetchSchemeListX(0, 0, 1, pageSize)
                            else
                                it.fetchSchemeList(0, 0, 1, pageSize)
                        }
                        Zip2(matchAsync.await(), schemeAsync.await())
                    }
                }
                .setSuccessAction {
                    // In history mode the response is a bare match list, and an empty list leaves
                    // the default list empty.
                    if (historyEnabled) {
                        val data = it.data as List<SearchHotMatchBean>?
                        if (data.isNullOrEmpty()) {
                        } else {
                            defaultItems.add(
                                HotSearchTitleWarrper(
                                    titleIconId = R.drawable.ic_search_hot_match,
                                    titleStr = MLang.getString("hot_match_service"),
                                    checkMoreStr = "",
                                    checkMoreRouter = ""
                                )
                            )
                            defaultItems.addAll(data)
                        }
                    } else {
                        (it.data as? Zip2<List<SearchHotMatchBean>, ListResponse<SchemeListItemBean>>).apply {
                            //热门赛事
                            val matches =
                                this@apply?.one
                            // An empty match list skips its section, leaving only the schemes.
                            if (matches.isNullOrEmpty()) {
                                //为空时只显示热门方案的内容
                            } else {
                                defaultItems.add(
                                    HotSearchTitleWarrper(
                                        titleIconId = R.drawable.ic_search_hot_match,
                                        titleStr = MLang.getString("hot_match_service"),
                                        checkMoreStr = MLang.getString("See_more"),
                                        checkMoreRouter = "ChangeThomeTab/1"
                                    )
                                )
                                defaultItems.addAll(matches)
                            }
                            //热卖方案
                            this?.let { zip ->
                                zip.two?.let { two -> totalCount = two.total }
                                zip.two?.list?.apply {
                                    if (isNotEmpty()) {
                                        defaultItems.add(
                                            HotSearchTitleWarrper(
                                                titleIconId = R.drawable.ic_search_hot_scheme,
                                                titleStr = MLang.getString("Hot_selling_plan"),
                                                checkMoreStr = null,
                                                checkMoreRouter = null
                                            )
                                        )
                                    }
                                    // Runs even for an empty page, in which case it adds nothing.
                                    defaultItems.addAll(buildSchemeItems(this, "热卖方案"))
                                    loadedCount += this.size
                                    // Ends paging when the first page is empty or already holds
                                    // everything: for example, total 8 with pageSize 10 loads 8
                                    // items, so loadedCount equals totalCount.
                                    if (isEmpty() || loadedCount == totalCount) {
                                        listActionEnd()
                                    }
                                }
                            }
                        }
                    }
                    // The whole default list is replaced here, unlike paging, which appends.
                    defaultAdapter.setData(defaultItems)
                }
                .setFailAction {
                    showError()
                    listActionLoadError()
                }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction {
                    true
                }
                .request()
        } else {
            getDefaultScheme()
        }
    }

    /**
     * defaultItems is reused as a buffer for just this page and then appended to the adapter, so
     * earlier pages stay in the adapter only. mPage is advanced before the request and stepped
     * back on an empty page or a failure, so a retry asks for the same page again: page 2 becomes
     * 3, fails, and returns to 2.
     */
    fun getDefaultScheme() {
        defaultItems.clear()
        mPage += 1
        Service(MainService::class.java, viewModelScope)
            .request {
                if (MarkUtils.isFlowStation())
                    it.fetchSchemeListX(0, 0, mPage, pageSize)
                else
                    it.fetchSchemeList(0, 0, mPage, pageSize)
            }
            .setSuccessAction {
                val hotPlans = it.data?.list
                if (hotPlans.isNullOrEmpty()) {
                    if (mPage > 1) {
                        mPage -= 1
                    }
                } else {
                    val itemList = buildSchemeItems(hotPlans, "热卖方案")
                    loadedCount += itemList.size
                    defaultItems.addAll(itemList)
                    defaultAdapter.addAll(defaultItems)
                }
                // Paging continues only when this page had items and the count has not reached the
                // total. For example, with total 23 and page size 10, loadedCount goes 10, 20, 23,
                // and the third page ends the list.
                if (!it.data?.list.isNullOrEmpty() && loadedCount != totalCount) {
                    listActionLoadComplete()
                } else {
                    listActionEnd()
                }
            }
            .setFailAction {
                if (mPage > 1) {
                    mPage -= 1
                }
                hideLoading()
                listActionLoadError()
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction {
                false
            }
            .request()
    }
}
