/*
 * Keeps a day-by-day list of important matches and its banners, date titles and scroll targets,
 * and publishes them to the screen through LiveData. loadData chooses which local day to request:
 * today on first load, earlier days for a refresh and later days for load-more.
 * fetchImportantMatchList sends that day, and handleResponse stores each batch in pendingItems.
 * While a match-count limit is not met, handleResponse calls loadData again in silent mode. Once
 * the limit is met, it merges the batches into listData, then adds banners, date titles and focus
 * or scroll positions. The nextPageAvailable and refreshed flags select which chain a response
 * belongs to and must be reset when a chain ends; the class also follows or unfollows matches and
 * applies live push updates to matching rows.
 */
package com.ft.garnenia.module_match.match.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.execute
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module_match.api.ApiService
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchImportantResult
import com.ft.garnenia.module_match.bean.MatchImportantWrapper
import com.ft.garnenia.module_match.bean.SchemeBannerWapper
import com.ft.garnenia.module_match.bean.isEnd
import com.ft.garnenia.module_match.bean.isNotStart
import com.ft.garnenia.module_match.bean.isPlaying
import com.ft.garnenia.module_match.match.football.cell.MatchTimeTitleWrapper
import com.google.gson.Gson
import android.os.Bundle
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so subclasses can override fetchImportantMatchList; the shared flags and buffers below are
 * read and written only through loadData, handleResponse and the fail path.
 */
open class ImportantMatchListVM : BaseViewModel() {

    /**
     * True while a load-more chain, including the one that follows a first load, is still
     * gathering; handleResponse checks it before refreshed.
     */
    var nextPageAvailable = false //符合下一页的条件
    /**
     * Target count of unfinished matches in listData plus pendingItems: pageSize on first load,
     * otherwise unfinished listed matches plus pageSize at the start of a load-more chain.
     */
    var pageLimit = 0 //分页限制
    /**
     * True while a pull-to-refresh chain is gathering earlier days; cleared when its limit is met,
     * the day floor is reached or the request fails.
     */
    var refreshed = false
    /**
     * All listed match wrappers plus pageSize, fixed at chain start; for example 30 listed gives
     * 50.
     */
    var refreshLimit = 0 //刷新限制
    /**
     * Day offset of the last refresh request, counting down from 0 toward minRefreshDayOffset.
     */
    var refreshDayOffset = 0 //刷新天数
    var loadMoreDayOffset = 0 //加载更多天数
    /**
     * Set only on first load; tells handleResponse to replace the list instead of adding to it,
     * then to insert banners and compute focus.
     */
    var realRefresh = false //是否刷新
    /**
     * Seconds at local midnight of the day being requested, sent as the "timestamp" parameter.
     */
    var timestamp = startOfDay(System.currentTimeMillis()) / 1000
    var listData = ObservableAdapterList<Any>()
    var loadingLiveData2 = MutableLiveData<Boolean>()
    var emptyLiveData = MutableLiveData<Boolean>() //空视图
    var scrollPositionLiveData = MutableLiveData<Int>() //滚动位置
    var focusPositionLiveData = MutableLiveData<Int>() //聚焦位置
    var refreshLiveData = MutableLiveData<Boolean>()

    var firstLoad = true

    private var refreshJob: Job? = null
    val pendingItems: MutableList<Any> = ArrayList()  //临时缓存比赛数据，集中插入adapter
    val pendingBanners: MutableList<BannerBean> = ArrayList()  //临时缓存banner数据，集中插入adapter

    /**
     * Uses the default locale, so weekday names follow the device language.
     */
    var dateFormat = SimpleDateFormat("yyyy/MM/dd EEE")

    companion object {
        const val pageSize = 20    //一次加载数量
        const val minRefreshDayOffset = -3 //最多向前刷新几天
        const val maxLoadDays = 7  //最多向后加载几天
    }

    /**
     * A matchType of 0 goes to football; any other value goes to basketball.
     */
    fun subscribeMatch(isSubscribe: Boolean, matchId: Long, matchType: Int) {
        if (matchType == 0) {
            subscribeFootball(isSubscribe, matchId, matchType)
        } else {
            subscribeBasketball(isSubscribe, matchId, matchType)
        }
    }

    /**
     * Calls the basketball subscribe or unsubscribe endpoint with match_id, depending on
     * isSubscribe. On success it broadcasts MATCH_FOLLOW_EVENT with type, id and new state so
     * listeners can update their own rows. Failure and toast actions do nothing.
     */
    fun subscribeBasketball(isSubscribe: Boolean, matchId: Long, matchType: Int) {
        val params = LinkedHashMap<String, Any>()
        params["match_id"] = matchId

        Service(ApiService::class.java, viewModelScope)
            .request {
                if (isSubscribe) it.subscribeBasketballMatch(params) else it.unsubscribeBasketballMatch(
                    params
                )
            }
            .setSuccessAction { it ->
                val bundle = Bundle().apply {
                    putInt("matchType", matchType)
                    putLong("matchId", matchId)
                    putBoolean("isSubscribe", isSubscribe)
                }
                MsgSender.getInstance()
                    .dispatch("MATCH_FOLLOW_EVENT", bundle)
            }
            .setFailAction {}
            .setResponseAction {}
            .setToastAction { false }
            .execute()
    }

    /**
     * Football counterpart of subscribeBasketball: same parameters and same broadcast, but uses
     * the football endpoints.
     */
    fun subscribeFootball(isSubscribe: Boolean, matchId: Long, matchType: Int) {
        val params = LinkedHashMap<String, Any>()
        params["match_id"] = matchId

        Service(ApiService::class.java, viewModelScope)
            .request {
                if (isSubscribe) it.subscribeFootballMatch(params) else it.unsubscribeFootballMatch(
                    params
                )
            }
            .setSuccessAction { it ->
                val bundle = Bundle().apply {
                    putInt("matchType", matchType)
                    putLong("matchId", matchId)
                    putBoolean("isSubscribe", isSubscribe)
                }
                MsgSender.getInstance()
                    .dispatch("MATCH_FOLLOW_EVENT", bundle)
            }
            .setFailAction {}
            .setResponseAction {}
            .setToastAction { false }
            .execute()
    }

    /**
     * Groups banners by listPlace, sorts the groups by place and inserts one SchemeBannerWapper
     * per group. For example, places 3, 3 and 8 become groups (3,[a,b]) and (8,[c]). These are
     * inserted at 3 and 9, because the first insert moves later rows down by one.
     */
    fun insertBanners(resultBannerList: List<BannerBean>) {
        // 非flowStation平台，banner统一放在固定位置
        if (!MarkUtils.isFlowStation()) {
            // When not on flowStation, every banner gets place 3, so all of them end up in a
            // single group.
            resultBannerList.forEach {
                it.listPlace = 3
            }
        }

        val placeDataList = mutableListOf<Pair<Int, MutableList<BannerBean>>>()
        resultBannerList.forEach {
            val place = it.listPlace
            // Banners with a null listPlace are skipped.
            if (place != null) {
                val index = indexOfPlace(placeDataList, place)
                if (index != -1) {
                    placeDataList[index].second.add(it)
                } else {
                    placeDataList.add(place to mutableListOf(it))
                }
            }
        }

        if (placeDataList.size > 1) {
            placeDataList.sortBy { it.first }
        }

        // Adds the group's rank to its place, which makes up for the rows taken by the wrappers
        // inserted before it.
        for (i in placeDataList.indices) {
            val item = placeDataList[i]
            placeDataList[i] = (item.first + i) to item.second
        }

        placeDataList.forEach {
            // A place equal to the size appends at the end. The first group past the end returns
            // from the method, and since groups are sorted, every later group would also be past
            // the end.
            if (it.first <= listData.size) {
                listData.add(
                    it.first,
                    SchemeBannerWapper(
                        bannerList = it.second
                    )
                )
            } else {
                //大于列表大小不显示
                return
            }
        }

    }

    /**
     * 更新单个item
     * @param msgData 刷新单个赛事
     */
    fun refreshMatchItem(msgData: String) {
        // Parses the push twice. The map shows which keys the message actually holds, and the bean
        // gives typed values. Only keys that are present and non-null overwrite fields, so a push
        // that holds only home_scores and away_scores changes just those two fields.
        viewModelScope.launch(Dispatchers.Main) {
            val dataMap = Gson().fromJson(
                msgData,
                HashMap::class.java
            ) as HashMap<String, Any?>

            val messageModel = Gson().fromJson(msgData, MatchDetailBean::class.java)

            try {
                for (index in 0 until listData.size) {
                    val item = listData[index]
                    val data = (item as? MatchImportantWrapper)?.data
                    // The loop continues after a hit, so every row with the same matchID is
                    // updated.
                    if (data != null && data.matchID == messageModel.matchID) {
                        // 状态
                        if (dataMap["status_id"] != null) {
                            data.statusID = messageModel.statusID
                        }

                        // 剩余时间
                        if (dataMap["remain_time"] != null) {
                            data.remainTime = messageModel.remainTime
                        }

                        // 主队进球数
                        if (dataMap["home_scores"] != null) {
                            // A null score in the bean is stored as an empty string.
                            data.homeScores = messageModel.homeScores ?: ""
                        }

                        // 客队进球数
                        if (dataMap["away_scores"] != null) {
                            data.awayScores = messageModel.awayScores ?: ""
                        }

                        if (dataMap["home_normal_score"] != null) {
                            data.homeNormalScore = messageModel.homeNormalScore
                        }

                        if (dataMap["home_half_score"] != null) {
                            data.homeHalfScore = messageModel.homeHalfScore
                        }

                        if (dataMap["home_red"] != null) {
                            data.homeRed = messageModel.homeRed
                        }

                        if (dataMap["home_yellow"] != null) {
                            data.homeYellow = messageModel.homeYellow
                        }

                        if (dataMap["home_corn"] != null) {
                            data.homeCorn = messageModel.homeCorn
                        }

                        if (dataMap["home_add_score"] != null) {
                            data.homeAddScore = messageModel.homeAddScore
                        }

                        if (dataMap["home_point_score"] != null) {
                            data.homePointScore = messageModel.homePointScore
                        }

                        if (dataMap["away_normal_score"] != null) {
                            data.awayNormalScore = messageModel.awayNormalScore
                        }

                        if (dataMap["away_half_score"] != null) {
                            data.awayHalfScore = messageModel.awayHalfScore
                        }

                        if (dataMap["away_red"] != null) {
                            data.awayRed = messageModel.awayRed
                        }

                        if (dataMap["away_yellow"] != null) {
                            data.awayYellow = messageModel.awayYellow
                        }

                        if (dataMap["away_corn"] != null) {
                            data.awayCorn = messageModel.awayCorn
                        }

                        if (dataMap["away_add_score"] != null) {
                            data.awayAddScore = messageModel.awayAddScore
                        }

                        if (dataMap["away_point_score"] != null) {
                            data.awayPointScore = messageModel.awayPointScore
                        }

                        if (dataMap["note"] != null) {
                            data.note = messageModel.note ?: ""
                        }

                        if (dataMap["minutes"] != null) {
                            data.minutes = messageModel.minutes ?: ""
                        }

                        if (dataMap["odds"] != null) {
                            data.odds = messageModel.odds
                        }

                        if (dataMap["incidents"] != null) {
                            data.incidents = messageModel.incidents
                        }

                        if (dataMap["lives"] != null) {
                            data.lives = messageModel.lives
                        }

                        // Fields are changed and the adapter is notified on the main thread.
                        withContext(Dispatchers.Main) {
                            listData.notifyItemChanged(index)
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, but rows already updated keep their new values.
                e.printStackTrace()
            }
        }
    }

    /**
     * Linear search that returns the index of the first pair whose place equals place, or -1 if
     * there is none.
     */
    fun indexOfPlace(
        list: List<Pair<Int, List<BannerBean>>>,
        place: Int
    ): Int {
        for (index in list.indices) {
            if (list[index].first == place) {
                return index
            }
        }
        return -1
    }

    //插入时间标题
    fun insertTimeTitles() {
        // Clears old titles first, so repeated calls do not stack duplicate headers.
        removeTimeTitles()
        if (listData.size > 0) {
            var index = 0
            var lastDate = 0L

            // Walks by index with getOrNull because the list grows during the walk. A title is
            // added only when a match's day differs from the previous match's day, so one title
            // per day requires the matches to be sorted by day.
            var item: Any? = listData[index]
            while (item != null) {
                if (item is MatchImportantWrapper) {
                    val data = item.data
                    if (data != null) {
                        //计算赛事时间的时间戳
                        val curTimestamp = startOfDay(data.matchTime * 1000L)
                        if (lastDate != curTimestamp) {
                            //计算时间文本
                            var date: String = dateFormat.format(curTimestamp)
                            if (TimeUtils.isToday(curTimestamp)) {
                                date += " " + MLang.getString("today1")
                            } else if (TimeUtils.isToday(curTimestamp - 24 * 3600 * 1000)) {
                                date += " " + MLang.getString("tomorrow")
                            }

                            // Inserting at index moves the match to index+1; this increment and
                            // the one at the end of the loop step past both the title and the
                            // match.
                            listData.add(index, MatchTimeTitleWrapper(date))
                            index++
                            lastDate = curTimestamp
                        }
                    }
                }

                //继续循环
                index++
                item = listData.getOrNull(index)
            }

            // A single full notification after all inserts, rather than one per title.
            listData.notifyChanged()
        }
    }

    //移除时间标题
    fun removeTimeTitles() {
        // Iterator removal allows deleting entries while walking the list.
        val iterator = listData.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is MatchTimeTitleWrapper) {
                iterator.remove()
            }
        }
    }


    /**
     * Requests the matches for the current timestamp. The job is kept in refreshJob so loadData
     * can cancel it when a new first load or refresh starts. loadingType is not used here.
     */
    open fun fetchImportantMatchList(
        loadingType: LoadingType,
        isLoadBefore: Boolean,
        isRealRefresh: Boolean
    ) {
        val params = LinkedHashMap<String, Any>()
        //时间轴
        params["timestamp"] = timestamp

        refreshJob = Service(ApiService::class.java, viewModelScope)
            .request {
                it.getImportantMatches(params)
            }
            .setSuccessAction { response: Response<MatchImportantResult> ->
                handleResponse(response, isLoadBefore, isRealRefresh)
            }
            .setFailAction { response: Response<MatchImportantResult> ->
                nextPageAvailable = false
                // On failure, both chains stop and buffered batches are discarded, so no partial
                // data gets merged later.
                refreshed = false

                pendingItems.clear()
                pendingBanners.clear()

                realRefresh = false

                listActionLoadError()

                showError()
            }
            .setResponseAction { response: Response<MatchImportantResult> ->
                if (!nextPageAvailable && !refreshed) {
                    hideLoading()
                    loadingLiveData2.value = true
                }
            }
            .setToastAction { response: Response<MatchImportantResult> -> false }
            .execute()
    }


    /**
     * Sets up state for one of three modes (first load, refresh or load-more), moves the day
     * offset and starts a fetch. It returns early without a request when the day bound is reached.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        val isFirstLoad = firstLoad
        //如果是第一次加载，取消刷新直接加载列表
        if (firstLoad || isRefresh && !refreshed) {
            refreshJob?.cancel()
            refreshJob = null
        }

        //清除空页面
        loadingLiveData2.value = false

        // First load resets offsets and flags to today and sets nextPageAvailable. Its response
        // therefore goes through the load-more branch and chains forward day by day until
        // pageLimit unfinished matches are gathered.
        if (firstLoad) {
            //第一次加载
            nextPageAvailable = true
            refreshed = false

            pageLimit = pageSize

            pendingItems.clear()
            pendingBanners.clear()

            showSkeletonPage()

            realRefresh = true
            refreshLiveData.value = true
            firstLoad = false
            refreshDayOffset = 0
            loadMoreDayOffset = 0
            timestamp = startOfDay(System.currentTimeMillis()) / 1000
        } else if (isRefresh) {
            //刷新
            if (!refreshed) {
                refreshed = true
                //刷新限制
                refreshLimit = listData.count {
                    it is MatchImportantWrapper
                } + pageSize

                pendingItems.clear()
                pendingBanners.clear()
            }

            // Makes handleResponse take the refresh branch rather than the load-more branch.
            nextPageAvailable = false

            //如果已经是最后一页
            if (refreshDayOffset <= minRefreshDayOffset) {
                listActionRefreshFinish()
                refreshLiveData.value = false
                loadingLiveData2.value = true
                hideLoading()
                refreshed = false
                return
            } else {
                //刷新
                refreshDayOffset--
                timestamp =
                    startOfDay(System.currentTimeMillis() + refreshDayOffset * 24 * 3600 * 1000L) / 1000
            }
        } else {
            //加载更多
            if (!nextPageAvailable) {
                nextPageAvailable = true
                //加载更多限制，基于未结束比赛的数量
                pageLimit = listData.count {
                    (it is MatchImportantWrapper) && it.data?.isEnd() == false
                } + pageSize

                pendingItems.clear()
                pendingBanners.clear()
            }
            // Offsets step from 1 to 7; after that, load-more only signals the end.
            if (loadMoreDayOffset >= maxLoadDays) {
                listActionEnd()
                loadingLiveData2.value = true
                hideLoading()
                return
            } else {
                //加载后续天数
                loadMoreDayOffset++
                timestamp =
                    startOfDay(System.currentTimeMillis() + loadMoreDayOffset * 24 * 3600 * 1000L) / 1000
            }
        }
        // isLoadBefore is true only for refresh steps, never for first load, so refresh batches
        // are prepended and all others are appended.
        fetchImportantMatchList(loadingType, !isFirstLoad && isRefresh, realRefresh)
    }

    /**
     * Uses the default Calendar time zone. It takes milliseconds and returns milliseconds; callers
     * divide by 1000 when they need seconds.
     */
    fun startOfDay(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Adds a batch to the pending buffers, decides whether the current chain needs another day,
     * and if not, merges the buffers into listData and updates the decorations and LiveData.
     */
    fun handleResponse(
        response: Response<out Any>,
        isLoadBefore: Boolean,
        isRealRefresh: Boolean
    ) {
        val dataList = ArrayList<Any>()
        val bannerList = ArrayList<BannerBean>()

        // A null result gives an empty batch, but it still counts as one step of the chain.
        val result = response.data as MatchImportantResult?
        if (result != null) {

            result.results?.let {
                dataList.addAll(it.mapNotNull { item ->
                    item.getMatchWrapper()
                })
            }
        }

        // Each refresh step asks for an earlier day, so prepending keeps the buffered days in
        // chronological order.
        if (isLoadBefore) {
            pendingItems.addAll(0, dataList)
            pendingBanners.addAll(0, bannerList)
        } else {
            pendingItems.addAll(dataList)
            pendingBanners.addAll(bannerList)
        }

        // Load-more counts only unfinished matches. For example, with pageLimit 32, 12 listed plus
        // 15 pending is 27, so with an offset below 7 the next day is requested.
        val isPageNext: Boolean = if (nextPageAvailable) {
            val listCount = listData.count {
                it is MatchImportantWrapper && it.data?.isEnd() == false
            }

            val pendingCount = pendingItems.count {
                it is MatchImportantWrapper && it.data?.isEnd() == false
            }

            //分页后的数量总数大于限制数量，停止后续请求
            if (listCount + pendingCount >= pageLimit || loadMoreDayOffset >= maxLoadDays) {
                nextPageAvailable = false
                false
            } else {
                true
            }
        } else if (refreshed) {
            val listCount = listData.count {
                it is MatchImportantWrapper
            }

            val pendingCount = pendingItems.count {
                it is MatchImportantWrapper
            }

            //刷新后的数量总数大于限制数量，停止后续请求
            if (listCount + pendingCount >= refreshLimit || refreshDayOffset <= minRefreshDayOffset) {
                refreshed = false
                false
            } else {
                true
            }
        } else {
            false
        }


        // loadData moves the offset and fetches again silently. Buffers are kept because the chain
        // flag is still set.
        if (isPageNext) {
            //等待更多数据
            loadData(loadingType = LoadingType.SILENT, isRefresh = isLoadBefore)
            return
        }

        hideLoading()

        // The first listed match is captured before prepending, so the view can stay on it
        // afterwards.
        val topMarker = if (isLoadBefore) {
            listData.firstOrNull {
                it is MatchImportantWrapper
            }
        } else null

        val scrollBase = if (topMarker != null) listData.indexOf(topMarker) else -1

        if (isRealRefresh || isLoadBefore) {
            listActionRefreshFinish()
            if (isLoadBefore && refreshDayOffset <= minRefreshDayOffset) {
                refreshLiveData.value = false
            }
        } else {
            if (loadMoreDayOffset >= maxLoadDays) {
                listActionEnd()
            } else {
                listActionLoadComplete()
            }
        }

        // First load replaces the list; refresh prepends the buffered days and load-more appends
        // them.
        if (isRealRefresh) {
            listData.setData(pendingItems)
        } else {
            if (isLoadBefore) {
                listData.addAll(0, pendingItems)
            } else {
                listData.addAll(pendingItems)
            }
        }

        // Banners are added only on a full reload, before the titles, so titles are placed around
        // them.
        if (isRealRefresh) {
            //插入Banner
            if (pendingBanners.isNotEmpty()) {
                insertBanners(pendingBanners)
            }
        }

        //插入时间标题
        insertTimeTitles()

        if (isRealRefresh) {
            //定位到
            //1. 进行中的比赛
            //2. 未开始的比赛
            //3. 已结束的比赛
            val playingIndex = listData.indexOfFirst {
                val d = (it as? MatchImportantWrapper)?.data
                d?.isPlaying() == true || d?.isNotStart(false) == true
            }
            if (playingIndex != -1) {
                // Searches upward for the nearest earlier match row and focuses it if one exists,
                // otherwise the found match.
                val titleIndex = (playingIndex - 1).downTo(0).firstOrNull {
                    listData[it] is MatchImportantWrapper
                } ?: -1
                focusPositionLiveData.value = if (titleIndex != -1) titleIndex else playingIndex
            } else {
                val endIndex = listData.indexOfLast {
                    val d = (it as? MatchImportantWrapper)?.data
                    d?.isEnd(false) == true
                }
                if (endIndex != -1) {
                    focusPositionLiveData.value = endIndex
                }
            }
        }

        // For example, if the old first match was at 2 and prepending 10 matches and 2 titles
        // moves it to 14, the list scrolls by 12.
        if (isLoadBefore && topMarker != null && scrollBase != -1) {
            val newScrollBase = listData.indexOf(topMarker)
            if (newScrollBase != -1) {
                if (newScrollBase - scrollBase > 0) {
                    scrollPositionLiveData.value = newScrollBase - scrollBase
                }
            }
        }

        // Banners and titles do not count, so a list holding only those still shows the empty
        // view.
        val isEmpty = listData.count {
            it is MatchImportantWrapper
        } == 0

        emptyLiveData.value = isEmpty

        if (isEmpty) {
            //切换空页面
            showEmpty()
        }

        // Reset after merging, so the next chain starts from empty buffers and in append mode.
        this.realRefresh = false

        pendingItems.clear()
        pendingBanners.clear()
    }

}
