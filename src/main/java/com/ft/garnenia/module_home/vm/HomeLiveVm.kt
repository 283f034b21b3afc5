/*
 * Builds the home live tab as one flat, mixed-type row list and hands it to a list adapter, and
 * also serves per-expert live lookups and match follow toggles. A refresh from loadData runs
 * featchTopData, which clears the shared items buffer, fetches the live, upcoming and highlight
 * data in parallel, and also fetches subscribed experts for logged-in users. The success handler
 * then appends title and content rows in a fixed section order and pushes the buffer to the
 * adapter. The refreshing, hasData and expertLiving LiveData report progress and results to
 * observers. The follow calls only broadcast a message event on success and do not touch the list.
 */
package com.ft.garnenia.module_home.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip3
import com.ft.garnenia.lib_network.bean.Zip4
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.bean.HighlightAreaWrapper
import com.ft.garnenia.module_home.bean.HighlightCollectBean
import com.ft.garnenia.module_home.bean.HomeLiveMySubscrib
import com.ft.garnenia.module_home.bean.HomeLiveMySubscribWrapper
import com.ft.garnenia.module_home.bean.HomeLiveTitleWrapper
import com.ft.garnenia.module_home.bean.InOnTimeLiveBean
import com.ft.garnenia.module_home.bean.LiveBigLivingWrapper
import com.ft.garnenia.module_home.bean.LiveLivingBean
import com.ft.garnenia.module_home.bean.LiveLivingWarrper
import com.ft.garnenia.module_home.bean.LivingListWarrper
import com.ft.garnenia.module_home.service.MainService
import kotlinx.coroutines.async

class HomeLiveVm : BaseViewModel() {
    /**
     * Receives the finished items buffer through setNewData once a fetch succeeds.
     */
    private val listAdapter = ObservableAdapterList<Any>()
    /**
     * Row buffer shared by the add*Section helpers; rows show in the order they are appended here.
     */
    private val items: MutableList<Any> = ArrayList()
    /**
     * Set to false when a fetch starts and to true in the response action, so observers can tell
     * when a refresh has ended.
     */
    private val refreshing = MutableLiveData<Boolean>()
    /**
     * Only ever posted true, and only when a fetch produced at least one row; no code here sets it
     * back to false.
     */
    private val hasData = MutableLiveData<Boolean>()
    /**
     * Emitted by fetchExpertLivingStatus with the caller's expert id, page, tab and position, so
     * the observer knows which click the result belongs to.
     */
    private val expertLiving = MutableLiveData<ExpertLivingWrraper>()

    fun getListAdapter(): ObservableAdapterList<Any> {
        return listAdapter
    }

    fun getItems(): MutableList<Any> {
        return items
    }

    fun getRefreshing(): MutableLiveData<Boolean> {
        return refreshing
    }

    fun getHasData(): MutableLiveData<Boolean> {
        return hasData
    }

    fun getExpertLiving(): MutableLiveData<ExpertLivingWrraper> {
        return expertLiving
    }

    fun featchTopData() {

        // The skeleton page is shown only on the first load; later refreshes go straight to the
        // request.
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        // Cleared before the request so rows from the previous load are not duplicated when the
        // success handler appends again.
        items.clear()
        refreshing.setValue(false)
        Service(MainService::class.java, viewModelScope)
            .request<Any> { scope, mainService ->
                // Logged-in users additionally load their subscribed experts
                if (UserInfoStore.isLoggedIn()) {
                    val livingHomePromise = scope.async {
                        mainService.fetchLivingLives()
                    }
                    val futureLivePromise = scope.async {
                        mainService.fetchFutureLives()
                    }
                    val highlightPromise = scope.async {
                        mainService.fetchCollectCompetitions()
                    }
                    val mySubscribedExpertsPromise = scope.async {
                        mainService.fetchMySubscribedExperts(1, 500)
                    }
                    // All four async calls are started before any await, so they run at the same
                    // time; Zip4 slots one to four are read back in that order in the success
                    // handler.
                    Zip4(
                        livingHomePromise.await(),
                        futureLivePromise.await(),
                        highlightPromise.await(),
                        mySubscribedExpertsPromise.await()
                    )
                } else {
                    val livingHomePromise = scope.async {
                        mainService.fetchLivingLives()
                    }
                    val futureLivePromise = scope.async {
                        mainService.fetchFutureLives()
                    }
                    val highlightPromise = scope.async {
                        mainService.fetchCollectCompetitions()
                    }
                    Zip3(livingHomePromise.await(), futureLivePromise.await(), highlightPromise.await())
                }
            }
            .setSuccessAction { res ->
                if (UserInfoStore.isLoggedIn()) {
                    (res.data as? Zip4<*, *, *, *>)?.let { four ->
                        (four.four as ListResponse<HomeLiveMySubscrib>?)?.let {
                            // Appended first so the subscribed-experts row sits at the top, above
                            // the live section.
                            addMySubscribeSection(it)
                        }
                        // Login state is checked again here. If it changed since the request, the
                        // as? cast on res.data yields null and no sections are added.
                        val live = four.one as List<LiveLivingBean>?
                        if (!live.isNullOrEmpty()) {
                            addLiveSection(live)
                        }
                        val upcoming = four.two as List<InOnTimeLiveBean>?
                        if (!upcoming.isNullOrEmpty()) {
                            addUpcomingSection(upcoming)
                        }
                        val highlights = four.three as List<HighlightCollectBean>?
                        if (!highlights.isNullOrEmpty()) {
                            addHighlightSection(highlights)
                        }
                    }
                } else {
                    (res.data as? Zip3<*, *, *>)?.let { three ->
                        val live = three.one as List<LiveLivingBean>?
                        if (!live.isNullOrEmpty()) {
                            addLiveSection(live)
                        }
                        val upcoming = three.two as List<InOnTimeLiveBean>?
                        if (!upcoming.isNullOrEmpty()) {
                            addUpcomingSection(upcoming)
                        }
                        val highlights = three.three as List<HighlightCollectBean>?
                        if (!highlights.isNullOrEmpty()) {
                            addHighlightSection(highlights)
                        }
                    }
                }
                // Called even when no section was added, which gives the adapter an empty list.
                listAdapter.setNewData(items)
                if (items.isNotEmpty()) {
                    hasData.postValue(true)
                }
            }
            .setFailAction {
                // The refresh is finished first so the list is not left in a refreshing state
                // before the error page shows.
                listActionRefreshFinish()
                showError()
            }
            .setResponseAction {
                // The refresh is ended and loading is hidden here, and refreshing flips to true
                // for observers.
                listActionRefreshFinish()
                hideLoading()
                refreshing.value = true
            }
            .setPredicateAction { false }
            .request()
    }


    private fun addHighlightSection(four: List<HighlightCollectBean>) {
        // This title is a fixed literal, while the other section titles are looked up through
        // MLang.
        items.add(HomeLiveTitleWrapper("比赛集锦", false))
        items.add(HighlightAreaWrapper(four))
    }

    private fun addUpcomingSection(three: List<InOnTimeLiveBean>) {
        items.add(HomeLiveTitleWrapper(MLang.getString("Upcoming_Live"), false))
        // Each upcoming bean becomes its own row, unlike the live and highlight sections, which
        // wrap their beans in one container row.
        items.addAll(three)
    }

    private fun addLiveSection(data: List<LiveLivingBean>) {
        items.add(HomeLiveTitleWrapper(MLang.getString("Live_Broadcast"), true))
        // More than five or an odd count: the first one is shown as a big card
        if (data.size > 5 || data.size % 2 == 1) {
            items.add(LiveBigLivingWrapper(data.first()))
            items.add(LivingListWarrper(data.subList(1, data.size).map {
                LiveLivingWarrper(it, false)
            }.toMutableList()))
        } else {
            items.add(LivingListWarrper(data.map {
                LiveLivingWarrper(it, false)
            }.toMutableList()))
        }
    }

    private fun addMySubscribeSection(one: ListResponse<HomeLiveMySubscrib>) {
        // A row is added only when the list is non-empty and total is positive; total is passed
        // along separately from the list size.
        if (one.list.isNotEmpty() && one.total > 0) {
            items.add(HomeLiveMySubscribWrapper(one.total, one.list.toMutableList()))
        }
    }

    /**
     * Public and mutable, so callers can reset it to make the skeleton page show again on the next
     * fetch.
     */
    var firstLoad = true
    /**
     * Shows loading, asks CommonService for the expert's live data, and always emits an
     * ExpertLivingWrraper carrying the four caller arguments.
     */
    fun fetchExpertLivingStatus(expertId: Long, sourcePage: String, sourceTab: String, position: Int) {
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request { scope, commonService ->
                commonService.getLivingByExpert(expertId)
            }
            .setSuccessAction {
                // it.data may be whatever the service returned; it is passed through unchanged.
                expertLiving.value = ExpertLivingWrraper(expertId, sourcePage, sourceTab, position, it.data)

            }
            .setFailAction {
                // On failure the wrapper is still emitted with null data, so the observer reacts
                // to both outcomes.
                expertLiving.value = ExpertLivingWrraper(expertId, sourcePage, sourceTab, position, null)

            }
            .setResponseAction {
                hideLoading()
            }
            .setPredicateAction { true }
            .request()

    }

    /**
     * Only refresh loads trigger a fetch; when isRefresh is false, only the base class handles the
     * call.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (!isRefresh) {
            return
        }
        featchTopData()
    }

    /**
     * Chooses the subscribe or unsubscribe endpoint by isSubscribe and sends match_id as the only
     * parameter.
     */
    fun subscribeBasketballMatch(isSubscribe: Boolean, matchId: Long) {
        val params = LinkedHashMap<String, Any>()
        params["match_id"] = matchId
        showPageLoading()
        Service(MainService::class.java, viewModelScope)
            .request { scope, mainService ->
                if (isSubscribe) {
                    mainService.subscribeBasketballMatch(params)
                } else {
                    mainService.unsubscribeBasketballMatch(params)
                }
            }
            .setSuccessAction {
                // matchType 1 marks basketball in this event; subscribeFootballMatch sends 0 for
                // the same event name.
                MsgSender.getInstance().dispatch("MATCH_FOLLOW_EVENT", Bundle().apply {
                    putInt("matchType",1)
                    putLong("matchId",matchId)
                    putBoolean("isSubscribe",isSubscribe)
                })
            }
            .setFailAction {}
            .setResponseAction {
                hideLoading()
            }
            .setPredicateAction { false }
            .request()

    }

    /**
     * Same flow as subscribeBasketballMatch, but calls the football endpoints.
     */
    fun subscribeFootballMatch(isSubscribe: Boolean, matchId: Long) {
        val params = LinkedHashMap<String, Any>()
        params["match_id"] = matchId
        showPageLoading()
        Service(MainService::class.java, viewModelScope)
            .request { scope, mainService ->
                if (isSubscribe) {
                    mainService.subscribeFootballMatch(params)
                } else {
                    mainService.unsubscribeFootballMatch(params)
                }
            }
            .setSuccessAction {
                MsgSender.getInstance().dispatch("MATCH_FOLLOW_EVENT", Bundle().apply {
                    // matchType 0 marks football, so listeners of MATCH_FOLLOW_EVENT can tell the
                    // two sports apart.
                    putInt("matchType",0)
                    putLong("matchId",matchId)
                    putBoolean("isSubscribe",isSubscribe)
                })
            }
            .setFailAction {}
            .setResponseAction {
                hideLoading()
            }
            .setPredicateAction { false }
            .request()
    }
}
