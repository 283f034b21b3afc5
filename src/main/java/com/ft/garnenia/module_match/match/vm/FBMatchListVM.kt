/*
 * Loads paged football or basketball match lists into one observable adapter list, and keeps
 * section title rows and banner rows inside it. category picks the football (0) or basketball
 * endpoints, and tabConfig, timestamp, competitionIds and type form the request state that every
 * load reads. A refresh resets paging; on the ALL and Recommend tabs it also fetches banners in
 * parallel. handleListResponse replaces or extends the rows, inserts banners, may fetch quick
 * filters and rebuilds the title rows. Pushed updates, subscriptions and removals edit rows in
 * place and broadcast events through MsgSender.
 */
package com.ft.garnenia.module_match.match.vm

import com.google.gson.Gson
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.ext.getWeekdayName
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Request
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.BBMatchState
import com.ft.garnenia.module_match.bean.FBMatchState
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchFilterBean
import com.ft.garnenia.module_match.bean.MatchListQuickFilterBean
import com.ft.garnenia.module_match.bean.MatchTabConfig
import com.ft.garnenia.module_match.bean.SchemeBannerWapper
import com.ft.garnenia.module_match.bean.isEnd
import com.ft.garnenia.module_match.bean.isException
import com.ft.garnenia.module_match.match.football.cell.MatchCommonTitleWrapper
import com.ft.garnenia.module_match.match.football.cell.MatchTimeTitleWrapper
import com.ft.garnenia.module_match.match.manager.MatchLeagueFilterManager
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class is open, and so are both fetch methods, so a subclass can change how each sport's list
 * is requested.
 */
open class FBMatchListVM : BaseViewModel() {
    /**
     * Zero selects the football endpoints and any other value the basketball ones. It also picks
     * which finished-state code marks the "End" title in updateTitleWrappers.
     */
    var category = 0
    /**
     * Sent as the "type" request parameter. emptyState can only turn true when the value captured
     * for a refresh was the Int 0.
     */
    var type = 0
    private var pendingBanners: List<Pair<Int, List<BannerBean>>> = ArrayList()

    /**
     * Seconds since the epoch at local midnight today. changeRequestTime later stores the caller's
     * value as given, clamped at 0 but not moved to midnight. The value is also part of the
     * saved-filter key.
     */
    var timestamp =
        System.currentTimeMillis().toStartOfDay() / 1000

    var tabConfig = MatchTabConfig.ALL
    /**
     * Holds mixed rows: MatchDetailBean entries, MatchTimeTitleWrapper and MatchCommonTitleWrapper
     * titles, and SchemeBannerWapper banners. Code that walks it must type-check every item.
     */
    var listData = ObservableAdapterList<Any>()
    var followCount = MutableLiveData<Int>()
    var competitionIds = arrayListOf<Long>()

    /**
     * Reset to false at the start of every load and set to true only in the onError callback of a
     * list request.
     */
    val loadingFlag = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    /**
     * Cleared on the first loadMatchList call, so the skeleton page is shown only once per view
     * model.
     */
    var firstLoad = true
    /**
     * Starts empty. While it stays empty, each refresh that returns rows asks the server for
     * filters again.
     */
    var quickFilters = MutableLiveData(emptyList<MatchListQuickFilterBean>())

    fun filterByCompetitions(list: List<Long>, type: Int) {
        applyCompetitionFilter(list, type)
        loadData(LoadingType.NORMAL, true)
    }

    /**
     * Replaces the ids in place instead of merging them, and keeps the same list object that the
     * request parameters read.
     */
    fun applyCompetitionFilter(list: List<Long>, type: Int) {
        competitionIds.clear()
        competitionIds.addAll(list)
        this.type = type
    }

    /**
     * A negative time becomes 0. The saved filter is restored before the load because its key
     * includes the new timestamp; reversing the order would send the previous date's filter.
     */
    fun changeRequestTime(timestamp: Long) {
        this.timestamp = timestamp.coerceAtLeast(0)
        restoreSavedFilter()
        loadData(LoadingType.NORMAL, true)

        val msg = MsgSender.getInstance()
        val data = Bundle()
        data.putInt("matchType", category)
        data.putInt("tabType", tabConfig.code)
        data.putLong("timestamp", this.timestamp)
        // The broadcast carries the clamped timestamp, so listeners see the value that was
        // actually requested.
        msg.dispatch("match_request_time_change", data)
    }

    /**
     * Builds one quick-filter entry per lottery, with its type, its name and its competition ids
     * (an empty id list when competitions is null). A null bean or no lotteries posts an empty
     * list, which makes the next refresh fetch filters again.
     */
    private fun updateQuickFilters(data: MatchFilterBean?) {
        val list = mutableListOf<MatchListQuickFilterBean>()

        if (
            data?.lotteries.isNullOrEmpty().not()
        ) {
            data?.lotteries?.forEach {
                list.add(
                    MatchListQuickFilterBean(
                        it.type,
                        it.name,
                        it.competitions?.map { c -> c.id } ?: emptyList()
                    )
                )
            }
        }

        // This uses setValue rather than postValue, so it must run on the main thread.
        quickFilters.value = list
    }

    /**
     * Keeps only MatchDetailBean rows: unfinished matches first, then finished ones, each group in
     * its original order. Every other row is dropped. Example: [A(end), title, B, C(end)] becomes
     * [B, A, C].
     */
    fun sortAndSplitEnd(oldList: List<Any>): List<Any> {
        val endMatches = mutableListOf<Any>()
        val notEndMatches = mutableListOf<Any>()
        val matches = mutableListOf<Any>()
        oldList.forEach {
            when (it) {
                is MatchDetailBean -> {
                    if (it.isEnd()) {
                        endMatches.add(it)
                    } else {
                        notEndMatches.add(it)
                    }
                }
            }
        }
        matches.addAll(notEndMatches)
        matches.addAll(endMatches)
        return matches
    }

    /**
     * Groups banners by listPlace, sorts the groups by place, shifts each place by the number of
     * groups before it, and inserts one SchemeBannerWapper per group. Callers run it right after a
     * refresh's setData, before the title rows are added.
     */
    fun bannerInsert(resultBannerList: MutableList<BannerBean>) {
        // When the mark check fails, every banner's place is set to 3, so all of them end up in a
        // single group.
        if (!MarkUtils.isBasicMark()) {
            resultBannerList.forEach {
                it.listPlace = 3
            }
        }
        val list = mutableListOf<Pair<Int, MutableList<BannerBean>>>()
        resultBannerList.forEach {
            // A banner with a null place is skipped and never shown.
            val place = it.listPlace ?: return@forEach
            val index = findBannerIndex(list, place)
            if (index != -1) {
                list[index].second.add(it)
            } else {
                list.add(Pair(place, mutableListOf(it)))
            }
        }
        if (list.size > 1) {
            list.sortBy { it.first }
        }
        // Each inserted banner shifts the positions of the following ones by one
        list.indices.forEach {
            val item = list[it]
            list[it] = Pair(item.first + it, item.second)
        }
        list.forEach {
            // A shifted place beyond the current size is skipped. A place equal to the size
            // appends the banner row at the end.
            if (it.first > listData.size) {
                return@forEach
            }
            listData.add(it.first, SchemeBannerWapper(it.second))
        }
    }

    /**
     * Linear search that returns the index of the first group whose place matches, or -1 if there
     * is none.
     */
    fun findBannerIndex(list: List<Pair<Int, List<BannerBean>>>, place: Int): Int {
        list.forEachIndexed { index, pair ->
            if (pair.first == place)
                return index
        }
        return -1
    }

    fun isFirstLoad() = firstLoad

    /**
     * The loading type is passed through unchanged; the fetch methods choose their endpoints by
     * category.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        loadMatchList(loadingType, isRefresh)
    }

    fun loadMatchList(loadingType: LoadingType, isRefresh: Boolean) {
        loadingFlag.value = false
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        if (category == 0) {
            fetchFBMatchList(loadingType, isRefresh)
        } else {
            fetchBBMatchList(loadingType, isRefresh)
        }
    }

    /**
     * A refresh resets the page to 1; a load-more increments mPage before the request is built.
     */
    open fun fetchFBMatchList(loadingType: LoadingType, isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        val params = mutableMapOf<String, Any?>()
        params["tab"] = tabConfig.code
        params["page"] = mPage
        params["size"] = mPageSize
        params["timestamp"] = timestamp
        params["competition_ids"] = competitionIds
        params["type"] = type
        // The banner type depends on the mark check. The basketball fetch uses a different value
        // for the basic mark.
        val bannerType = if (MarkUtils.isBasicMark()) 17 else 10
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (isRefresh && (tabConfig == MatchTabConfig.Recommend || tabConfig == MatchTabConfig.ALL)) {
                        val matches = async { service.getFootballMatches(params) }
                        val banners = async { service.getBannerList(bannerType) }
                        Zip2(matches.await(), banners.await())
                    } else {
                        service.getFootballMatches(params)
                    }
                }.onSuccess {
                    // Passes the type captured in params when the request was built, not the
                    // current field, so emptyState reflects the filter this response belongs to.
                    handleListResponse(it, isRefresh, params["type"])
                }.onFailed {
                    // onFailed marks the paging load as failed and shows the error page. onError
                    // only hides the loading view and raises loadingFlag.
                    listActionLoadError()
                    showError()
                }.onError {
                    hideLoading()
                    loadingFlag.value = true
                }.onComplete { }
        )
    }

    /**
     * Unpacks the response according to its shape, updates the paging state, replaces or extends
     * the rows, and then rebuilds the title rows.
     */
    fun handleListResponse(
        it: Response<Any>,
        isRefresh: Boolean,
        tempCompetitionType: Any?
    ) {
        hideLoading()
        val resultMatchList = mutableListOf<Any>()
        val resultBannerList = mutableListOf<BannerBean>()
        if (isRefresh && (tabConfig == MatchTabConfig.Recommend || tabConfig == MatchTabConfig.ALL)) {
            // The cast expects tabConfig to still equal the value the request was built with; any
            // other data type would fail this cast.
            val r = it.data as Zip2<*, *>
            // If the first zipped result is not a ListResponse, no match rows are added, but
            // banners can still be.
            @Suppress("UNCHECKED_CAST")
            (r.one as? ListResponse<*>)?.list?.let { list -> resultMatchList.addAll(list as List<Any>) }
            @Suppress("UNCHECKED_CAST")
            ((r.two as? BaseResult<*>)?.data as List<BannerBean>?)?.let { list -> resultBannerList.addAll(list) }
        } else {
            val r = it.data as ListResponse<*>?
            @Suppress("UNCHECKED_CAST")
            r?.list?.let { list -> resultMatchList.addAll(list as List<Any>) }
        }

        //处理分页结果
        if (!resultMatchList.isNullOrEmpty() && resultMatchList.size >= mPageSize) {
            // Example with a page size of 20: 20 rows leave paging open, while 19 rows or none end
            // it.
            listActionLoadComplete()
        } else {
            listActionEnd()
        }

        // A refresh replaces every row, including banners and titles. A load-more appends the new
        // matches after the existing rows.
        if (isRefresh) {
            listData.setData(resultMatchList)
            if (listData.isEmpty()) {
                showEmpty()
            } else if (quickFilters.value.isNullOrEmpty() || tabConfig == MatchTabConfig.Schedule || tabConfig == MatchTabConfig.Finished) {
                if (tabConfig != MatchTabConfig.Followed) {
                    getFilterCondition()
                }
            }
            // True only when the refreshed list is empty and the request's type was the Int 0.
            emptyState.value =
                listData.isEmpty() && tempCompetitionType is Int && tempCompetitionType == 0
        } else {
            emptyState.value = false
            listData.addAll(resultMatchList)
        }
        // Banners are inserted before updateTitleWrappers runs, so a title added ahead of a banner
        // pushes that banner one row down.
        if (isRefresh && !resultBannerList.isNullOrEmpty()) {
            bannerInsert(resultBannerList)
        }

        updateTitleWrappers()
    }

    /**
     * Mirrors fetchFBMatchList, using the basketball endpoints and its own banner type, and feeds
     * the same handleListResponse.
     */
    open fun fetchBBMatchList(loadingType: LoadingType, isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        val params = mutableMapOf<String, Any?>()
        params["tab"] = tabConfig.code
        params["page"] = mPage
        params["size"] = mPageSize
        params["timestamp"] = timestamp
        params["competition_ids"] = competitionIds
        params["type"] = type
        val bannerType = if (MarkUtils.isBasicMark()) 18 else 10
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (isRefresh && (tabConfig == MatchTabConfig.Recommend || tabConfig == MatchTabConfig.ALL)) {
                        val matches = async { service.getBasketballMatches(params) }
                        val banners = async { service.getBannerList(bannerType) }
                        Zip2(matches.await(), banners.await())
                    } else {
                        service.getBasketballMatches(params)
                    }
                }.onSuccess {
                    handleListResponse(it, isRefresh, params["type"])
                }.onFailed {
                    listActionLoadError()
                    showError()
                }.onError {
                    hideLoading()
                    loadingFlag.value = true
                }.onComplete { }
        )
    }

    /**
     * Requests quick filters for the current tab and timestamp. A failure posts an empty list.
     */
    fun getFilterCondition() {
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (category == 0) service.getFootballQuickFilter(tabConfig.code, timestamp)
                    else service.getBasketballQuickFilter(tabConfig.code, timestamp)
                }.onSuccess {
                    updateQuickFilters(it.data)
                }.onFailed {
                    updateQuickFilters(null)
                }.onError { hideLoading() }
                .onComplete { }
        )
    }

    /**
     * Uses postValue, so it can be set from a background thread. A null count or a failed request
     * shows 0.
     */
    fun fetchFollowMatchCount() {
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (category == 0) {
                        service.getFootballSubscribeCount()
                    } else {
                        service.getBasketballSubscribeCount()
                    }
                }.onSuccess {
                    followCount.postValue(it.data?.count ?: 0)
                }.onFailed {
                    followCount.postValue(0)
                }.onError { }
                .onComplete { }
        )
    }

    /**
     * Fire-and-forget: every callback is empty, so the caller never learns whether the note was
     * saved.
     */
    fun postUpdateMatchNote(match_id: Long, category: Int, content: String, focus_team_id: Long) {
        val params = mutableMapOf<String, Any?>()
        params["match_id"] = match_id
        params["category"] = category
        params["content"] = content
        params["focus_team_id"] = focus_team_id
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    service.saveMatchNote(params)
                }.onSuccess { }
                .onFailed { }
                .onError { }
                .onComplete { }
        )
    }

    fun subscribeMatch(isSubscribe: Boolean, matchId: Long) {
        if (category == 0) {
            subscribeFootballMatch(isSubscribe, matchId)
        } else {
            subscribeBasketballMatch(isSubscribe, matchId)
        }
    }

    /**
     * Only broadcasts MATCH_FOLLOW_EVENT on success and leaves listData unchanged. Listeners must
     * update the rows and the follow count; a failure is silent.
     */
    fun subscribeFootballMatch(isSubscribe: Boolean, matchId: Long) {
        val params = mutableMapOf<String, Any?>()
        params["match_id"] = matchId
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (isSubscribe) {
                        service.subscribeFootballMatch(params)
                    } else {
                        service.unsubscribeFootballMatch(params)
                    }
                }.onSuccess {
                    val msg = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putInt("matchType", category)
                    bundle.putLong("matchId", matchId)
                    bundle.putBoolean("isSubscribe", isSubscribe)
                    msg.dispatch("MATCH_FOLLOW_EVENT", bundle)
                }.onFailed { }
                .onError { }
                .onComplete { }
        )
    }

    /**
     * The basketball counterpart of subscribeFootballMatch, with the same event keys and the same
     * silent failure.
     */
    fun subscribeBasketballMatch(isSubscribe: Boolean, matchId: Long) {
        val params = mutableMapOf<String, Any?>()
        params["match_id"] = matchId
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (isSubscribe) {
                        service.subscribeBasketballMatch(params)
                    } else {
                        service.unsubscribeBasketballMatch(params)
                    }
                }.onSuccess {
                    val msg = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putInt("matchType", category)
                    bundle.putLong("matchId", matchId)
                    bundle.putBoolean("isSubscribe", isSubscribe)
                    msg.dispatch("MATCH_FOLLOW_EVENT", bundle)
                }.onFailed { }
                .onError { }
                .onComplete { }
        )
    }

    /**
     * Once the server call succeeds, removes every finished match row and every "End" title row,
     * while date title rows stay. The page loader shown first is hidden on every outcome.
     */
    fun removeAllEndFollowMatch() {
        showPageLoading()
        Request.execute(
            Service(ApiService::class.java, viewModelScope)
                .api { service ->
                    if (category == 0) {
                        service.subscribeFootballDf()
                    } else {
                        service.subscribeBasketballDf()
                    }
                }.onSuccess {
                    hideLoading()
                    // Removing through the iterator avoids skipping rows, as index-based removal
                    // would while the list shrinks.
                    val iterator = listData.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item is MatchDetailBean) {
                            if (item.isEnd()) {
                                iterator.remove()
                            }
                        }
                        if (item is MatchCommonTitleWrapper) {
                            iterator.remove()
                        }
                    }
                    listData.notifyChanged()
                    val msg = MsgSender.getInstance()
                    val bundle = Bundle()
                    bundle.putInt("matchType", category)
                    msg.dispatch("match_follow_remove_finished", bundle)
                }.onFailed { hideLoading() }
                .onError { hideLoading() }
                .onComplete { }
        )
    }

    /**
     * The banner list is fetched with type 0 from the common service. The wrapper goes at the
     * fixed index 3, whatever title rows are already there.
     */
    fun fetchListBannerInfo() {
        Request.execute(
            Service(CommonService::class.java, viewModelScope)
                .api { service ->
                    service.getBannerList(0)
                }.onSuccess {
                    // Null data still inserts a wrapper, with an empty banner list, at index 3.
                    // Lists shorter than three items get no wrapper.
                    if (listData.size >= 3) {
                        listData.add(
                            3,
                            SchemeBannerWapper((it.data)?.data?.toMutableList() ?: mutableListOf())
                        )
                    }
                }.onFailed { }
                .onError { }
                .onComplete { }
        )
    }

    /**
     * -1 stands for "not found". The title rows are rebuilt either way.
     */
    fun removeItemIfValid(targetIndex: Int) {
        if (targetIndex != -1) {
            listData.removeAt(targetIndex)
        }
        updateTitleWrappers()
    }

    /**
     * On ALL and Recommend, puts a single "End" title before the first match whose status equals
     * the sport's finished code. On Followed, adds a date title above each new day among
     * unfinished matches and one "End" title before the first finished or exception match. Other
     * tabs are left untouched.
     */
    fun updateTitleWrappers() {
        val matchState = if (category == 0) {
            FBMatchState.finished.code
        } else {
            BBMatchState.finished.code
        }
        if (tabConfig.code == MatchTabConfig.ALL.code || tabConfig.code == MatchTabConfig.Recommend.code) {
            removeTitleWrappers()
            for (index in 0 until listData.size) {
                val item = listData[index]
                if (item is MatchDetailBean) {
                    // Only an exact finished status counts here, unlike the Followed branch, which
                    // also treats isEnd and isException as ended.
                    if (item.statusID == matchState) {
                        val title = MLang.getString("End")
                        listData.add(index, MatchCommonTitleWrapper(title))
                        // Stopping after one insert means the shifted indices are never revisited.
                        break
                    }
                }
            }
            listData.notifyChanged()
        } else if (tabConfig.code == MatchTabConfig.Followed.code) {
            removeTitleWrappers()
            // add(index++) puts a title above the current match and moves index onto that match,
            // and the index++ at the end of the loop then steps past it.
            var index = 0
            var currentDate = 0L
            var first = listData.getOrNull(index)
            var showEndTitle = true
            while (first != null) {
                if (first is MatchDetailBean) {
                    val isEnd = first.isEnd() || (first.isException())
                    if (isEnd.not()) {
                        // matchTime is in seconds. It is turned into milliseconds and truncated to
                        // local midnight, so two matches on the same day share one key.
                        val ddd = (first.matchTime * 1000L).toStartOfDay()
                        // The day is compared only with the previous unfinished match, so same-day
                        // matches that are not next to each other each get their own header.
                        if (currentDate != ddd) {
                            currentDate = ddd
                            var timeStr = SimpleDateFormat("yyyy/MM/dd").format(ddd)
                            timeStr += " " + ddd.getWeekdayName()

                            if (TimeUtils.isToday(ddd)) {
                                timeStr += " " + MLang.getString("today1")
                            } else if (TimeUtils.isToday(ddd - 24 * 3600 * 1000)) {
                                timeStr += " " + MLang.getString("tomorrow")
                            }

                            listData.add(index++, MatchTimeTitleWrapper(timeStr))
                        }
                    } else {
                        if (showEndTitle) {
                            val title = MLang.getString("End")
                            showEndTitle = false
                            listData.add(index++, MatchCommonTitleWrapper(title))
                        }
                    }
                }
                index++
                first = listData.getOrNull(index)
            }

            listData.notifyChanged()
        }
    }

    /**
     * Removes both kinds of title row. Banner and match rows stay.
     */
    fun removeTitleWrappers() {
        val it = listData.iterator()
        while (it.hasNext()) {
            val item = it.next()
            if (item is MatchTimeTitleWrapper || item is MatchCommonTitleWrapper) {
                it.remove()
            }
        }
    }

    /**
     * On Live, the given list replaces every row, with no titles or banners added back. On other
     * tabs, each pushed match replaces the first row with the same matchID, and matches that are
     * not listed are ignored.
     */
    fun refreshMatchDetails(list: List<MatchDetailBean>) {
        if (tabConfig == MatchTabConfig.Live) {
            listData.setData(list)
            return
        }
        list.forEach {
            val s = listData.size
            for (index in 0 until s) {
                val item = listData[index]
                if (item is MatchDetailBean) {
                    if (item.matchID == it.matchID) {
                        // The rows are replaced by index without a notification each time; a
                        // single notifyChanged follows the loop.
                        listData[index] = it
                        return@forEach
                    }
                }
            }
        }
        listData.notifyChanged()
    }

    /**
     * Runs on Dispatchers.Main, the same thread that edits the list. Nothing reloads when
     * there are no match rows or checkIfResponseDataChanged reports no change.
     */
    /**
     * 推送的比赛在列表中时原地更新该行；比赛状态变化（行要换分组）时返回 true，由调用方重新加载列表
     */
    private suspend fun checkIfResponseDataChanged(msgData: String): Boolean {
        // A null parse result, or a match that is not in the list, counts as no change.
        val pushed = Gson().fromJson(msgData, MatchDetailBean::class.java) ?: return false
        val listed = listData.firstOrNull { it is MatchDetailBean && it.matchID == pushed.matchID }
                as? MatchDetailBean ?: return false
        val oldStatus = listed.statusID
        // The raw map tells whether status_id was present at all, so a push without it, whose
        // parsed statusID is only a default, never counts as a status change.
        val statusPushed = Gson().fromJson(msgData, HashMap::class.java)["status_id"] != null
        // oldStatus is read before this call runs.
        CheckAndRefreshMatchItem(msgData, this).invoke(viewModelScope)
        // True only when the push carried a status and that status differs from the listed row's
        // status.
        return statusPushed && pushed.statusID != oldStatus
    }

    /**
     * Handles a pushed match update as JSON. Pushes are ignored while the list holds no match
     * rows.
     */
    fun checkAndRefreshMatchItem(msgData: String) {
        viewModelScope.launch(Dispatchers.Main) {
            if (listData.isEmpty()) {
                return@launch
            }
            val index = listData.indexOfFirst { item -> item is MatchDetailBean }
            if (index == -1) {
                return@launch
            }
            if (!checkIfResponseDataChanged(msgData)) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                hideLoading()
                if (tabConfig == MatchTabConfig.Live) {
                    loadData(LoadingType.NORMAL, true)
                } else {
                    // The Live tab reloads with the normal loading style. Other tabs use
                    // SILENT.
                    loadData(LoadingType.SILENT, true)
                }
            }
        }
    }

    /**
     * Unlike removeItemIfValid, the position must be valid. The empty check runs after the titles
     * are rebuilt, because on ALL, Recommend and Followed, removing the last match also drops its
     * leftover titles.
     */
    fun removeItemAt(position: Int) {
        listData.removeAt(position)
        updateTitleWrappers()
        if (listData.isEmpty()) {
            showEmpty()
        }
    }

    /**
     * Uses the default Calendar, so the result is midnight in the device's time zone. Example:
     * 15:30 on a day returns 00:00:00.000 of that same day.
     */
    fun Long.toStartOfDay(): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        // 将小时、分钟、秒、毫秒设置为0
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * The key joins category, tab code and timestamp. Example: category 0, tab code 2 and
     * timestamp 86400 give "0_2_86400". With no saved filter, the ids are cleared and type becomes
     * 0.
     */
    fun restoreSavedFilter() {
        val key = "${category}_${tabConfig.code}_${timestamp}"
        val f = MatchLeagueFilterManager.getSavedFilter(key)
        applyCompetitionFilter(f?.ids?.toList() ?: emptyList(), f?.type ?: 0)
    }
}
