/*
 * Builds the home recommend feed as one adapter list. fetchHomeTogether loads the combined home
 * data, and populateFromTogether clears adapterList and data, then walks the server's sort order
 * so each addSection method can append a wrapper to data and count it in sectionsCount. When the
 * scheme section is present, schemePosition records the adapter index just after its title, and
 * paged scheme requests insert rows directly into adapterList from there. mPage, loadedCount,
 * loadMoreShowing and isRefreshing carry paging state between those calls, and results reach the
 * UI through the LiveData fields.
 */
package com.ft.garnenia.module_home.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.BannerWapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.request
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.HomeHotAnchorWarrper
import com.ft.garnenia.module_home.bean.HomeHotLiveWarrper
import com.ft.garnenia.module_home.bean.HomeKingKongBean
import com.ft.garnenia.module_home.bean.HomeKingKongWrapper
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchBean
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchWarrper
import com.ft.garnenia.module_home.bean.HomePayLiveWrapper
import com.ft.garnenia.module_home.bean.HomeRecommendTogetherBean
import com.ft.garnenia.module_home.bean.HomeRecommendVideoBean
import com.ft.garnenia.module_home.bean.HomeRecommendVideoWarrper
import com.ft.garnenia.module_home.bean.HomeSchemeLoadmoreWapper
import com.ft.garnenia.module_home.bean.HomeSchemeTitleWarrper
import com.ft.garnenia.module_home.bean.HomeShowCollectWarrper
import com.ft.garnenia.module_home.bean.HotLiveItemBean
import com.ft.garnenia.module_home.bean.NewsBean
import com.ft.garnenia.module_home.bean.NewsWarrper
import com.ft.garnenia.module_home.bean.PreferenceScheme
import com.ft.garnenia.module_home.bean.ShowCollectionItemBean
import com.ft.garnenia.module_home.service.MainService
import com.google.gson.Gson

/**
 * Entry point is loadData: a refresh rebuilds the whole feed, and any other call pages in more
 * scheme items.
 */
class HomeRecommendVm : BaseViewModel() {
    //方案模块是否为最后一个模块
    var preferenceSchemeLast = false

    /**
     * Holds the top banners; set to null when the banner request fails.
     */
    val topBanner = MutableLiveData<List<BannerBean>?>()
    /**
     * Set to true once populateFromTogether has rebuilt the section list.
     */
    val loadFinished = MutableLiveData<Boolean>()

    /**
     * adapterList is what the screen shows, and data is the staging list that the addSection
     * methods fill. Scheme items are inserted only into adapterList, never into data.
     */
    val adapterList = ObservableAdapterList<Any>()
    val data = mutableListOf<Any>()

    /**
     * Number of scheme item rows currently in adapterList starting at schemePosition; a refresh
     * resets it to 0.
     */
    var loadedCount = 0

    /**
     * Set to true after every scheme insert or removal so observers can redraw.
     */
    val contentChanged = MutableLiveData<Boolean>()

    /**
     * Copied from the refresh flag when a scheme page arrives; it decides whether
     * appendSchemeItems replaces or appends rows.
     */
    var isRefreshing = false

    //方案类型类型
    var schemeType = 0

    /**
     * Counts the sections added to data. Every addSection method except the scheme title
     * increments it, so at the time the scheme title is added it equals that title's index in
     * data.
     */
    var sectionsCount = 0

    //明星主播位置
    var hotAnchorPosition = -1

    //赛事播放位置
    var matchLivePosition = -1

    //方案位置
    var schemePosition = -1

    /**
     * A page returning fewer than this many items ends scheme paging.
     */
    val pageSize = 5

    /**
     * Receives the adapter index of the scheme row whose expert sales were just bound.
     */
    val scrollPosition = MutableLiveData<Int>()

    /**
     * Set to false when a request starts and to true in its response action.
     */
    val loadingState = MutableLiveData<Boolean>()

    val expertLivingStatus = MutableLiveData<ExpertLivingWrraper>()

    /**
     * Set to true in loadData. While it is true, a refreshing appendSchemeItems skips removing the
     * old scheme rows.
     */
    var loadSchemeing = false

    /**
     * Tells whether a load-more row sits right after the scheme items; it is counted into the
     * removal range on refresh.
     */
    var loadMoreShowing = false
    /**
     * Makes the skeleton page show only on the first fetchHomeTogether call.
     */
    var firstLoad = true
    /**
     * Total scheme count reported by the server; -1 means unknown, which disables the load-more
     * row logic.
     */
    var totalCount = -1

    /**
     * A non-refresh call only fetches the next scheme page. A refresh reloads the banner and the
     * whole feed, and the feed rebuild itself requests scheme page 1 if a scheme section exists.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        Log.i("homeloaddata2", System.currentTimeMillis().toString())
        loadSchemeing = true
        if (!isRefresh) {
            getHomePreferredScheme(false)
        }
        if (isRefresh) {
            fetchHomeTopBanner()
            fetchHomeTogether()
        }
    }

    /**
     * 获取每行条数
     */
    fun getSpanCount():Int{
        // Football (schemeType 0) uses one column and anything else uses two. The same value is
        // sent as the category in featchExpertOnsale.
        return when(schemeType){
            0->1
            else->2
        }
    }

    /**
     * 加载方案
     */
    fun getHomePreferredScheme(refresh: Boolean) {
        loadingState.value = false
        totalCount=-1
        // mPage comes from the base class. It is moved before the request and moved back on an
        // empty load-more page or on failure, so the next call retries the same page.
        if(refresh){
            mPage = 1
        }else{
            mPage++
        }

        // The server is asked for category schemeType + 1, so 0 becomes 1 and 1 becomes 2. The 7
        // here is the same type value passed to appendSchemeItems.
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, serv -> serv.fetchSchemeList(schemeType+1, 7, mPage, pageSize) }
            .setSuccessAction {
                isRefreshing = refresh
                // An empty refresh still calls appendSchemeItems with no items so the old rows are
                // cleared.
                if (it.data?.list.isNullOrEmpty()) {
                    if (refresh) {
                        totalCount = it.data?.total ?: -1
                        appendSchemeItems(7, listOf())
                    } else {
                        if (mPage > 1) {
                            mPage--
                        }

                    }
                } else {
                    totalCount = it.data!!.total
                    appendSchemeItems(7, it.data?.list!!)
                }
                // For example, 3 items (fewer than 5) calls listActionEnd. Exactly 5 items reports
                // a completed load even if that was the final page; the next page then comes back
                // empty and is rolled back.
                if (it.data?.list.isNullOrEmpty() || (it.data?.list?.size
                        ?: 0) < pageSize
                ) {
                    listActionEnd()
                } else {
                    listActionLoadComplete()
                }
            }
            .setFailAction {
                if (mPage > 1) {
                    mPage--
                }
                hideLoading()
                listActionLoadError()
            }
            .setResponseAction {
                hideLoading()
                loadingState.value = true
            }
            .setToastAction { false }
            .request()
    }

    /**
     * 添加推荐方案列表
     */
    private fun appendSchemeItems(type: Int, items: List<SchemeListItemBean>) {
        // -1 means the feed has no scheme section, so there is nowhere to insert.
        if(schemePosition == -1){
            return
        }
        if(isRefreshing){
            if(!loadSchemeing){
                // Removes the previous scheme rows together with the load-more row, if one is
                // shown, so a refresh replaces the rows instead of stacking new ones on top.
                adapterList.removeRange(schemePosition,schemePosition+loadedCount+if(loadMoreShowing) 1 else 0)
            }

            loadedCount = 0
            loadMoreShowing = false
            if(items.isEmpty()){
                return
            }
        }


        // Stops if the insert index would fall past the end of the list, for example after the
        // list was cleared.
        if(schemePosition+loadedCount>adapterList.size){
            return
        }
        // New rows go right after the existing ones, and their position values continue from
        // loadedCount. With 5 already loaded, 3 new items get positions 5, 6 and 7.
        adapterList.addAll(
            schemePosition + loadedCount,
            items.mapIndexed { index, it ->
                SchemeItemWarrper(
                    type,
                    it,
                    tabName = MLang.getString(if(schemeType == 0) "Football_Selection" else "Basketball_Selection"),
                    position = loadedCount + index
                )
            }
        )
        loadedCount += items.size
        // After a refresh, adds a load-more row when more items exist and the scheme section is
        // not last. With total 12 and 5 loaded, the row lands at schemePosition + 5.
        if(isRefreshing && !preferenceSchemeLast && totalCount>=0 && loadedCount<totalCount){
            adapterList.add(schemePosition+loadedCount,HomeSchemeLoadmoreWapper(MLang.getString("load_more_tips")))
            loadMoreShowing = true
        }
        // When a load-more page brings loadedCount up to totalCount, this removes the row that the
        // insert pushed down, which is the load-more row. With total 8, 5 loaded plus 3 new gives
        // removal at schemePosition + 8.
        if(!isRefreshing && !preferenceSchemeLast && totalCount>=0 && loadedCount==totalCount){
            adapterList.remove(schemePosition+loadedCount)
            loadMoreShowing = false
        }
        contentChanged.value = true
    }


    /**
     * 加载推荐方案列表
     */
    fun addSectionHomeSchemeTitle(title: String?, item: PreferenceScheme?) {
        // Reset on every rebuild. It stays 0 when football schemes exist and becomes 1 only when
        // basketball is the sole tab.
        schemeType = 0
        if (item == null) return
        val tabs = mutableListOf<String>()
        if (!item.fbScheme.isNullOrEmpty()) {
            tabs.add(MLang.getString("Football_Selection"))
        }
        if (!item.bkScheme.isNullOrEmpty()) {
            // Football and basketball both present gives tabs [football, basketball] with type 0;
            // basketball alone gives type 1.
            schemeType = if ((tabs.size) > 0) 0 else 1
            tabs.add(MLang.getString("Basketball_Selection"))
        }

        if (tabs.isNotEmpty()) {
            //增加标题
            schemePosition = sectionsCount
            val titleWarrper = HomeSchemeTitleWarrper(title ?: "", tabs, preferenceSchemeLast, schemeType)
            data.add(titleWarrper)
            schemePosition++
            //加载数据
            getHomePreferredScheme(true)


        }
    }


    fun subscribeMatch(catory: Int, matchId: Long, isSubscribe: Boolean) {
        // catory 1 means football, and any other value means basketball.
        when (catory) {
            1 -> {
                subscribeFBMatch(matchId, isSubscribe)
            }
            else -> {
                subscribeBBMatch(matchId, isSubscribe)
            }
        }
    }

    /**
     * 订阅篮球赛事
     * @param matchId Long
     * @param isSubscribe Boolean
     */
    fun subscribeBBMatch(matchId: Long, isSubscribe: Boolean) {
        // isSubscribe describes the current state, so true sends an unsubscribe and false sends a
        // subscribe. Both success and failure are ignored.
        val data = mutableMapOf<String, Any>()
        data.put("match_id", matchId)
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, service ->
                if (isSubscribe) service.unsubscribeBasketballMatch(data) else service.subscribeBasketballMatch(data)
            }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }

    fun subscribeFBMatch(matchId: Long, isSubscribe: Boolean) {
        val data = mutableMapOf<String, Any>()
        data.put("match_id", matchId)
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, service ->
                if (isSubscribe) service.unsubscribeFootballMatch(data) else service.subscribeFootballMatch(data)
            }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }

    /**
     * 请求明星直播状态
     */
    fun fetchExpertLivingStatus(
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        position: Int
    ) {
        // Success and failure both post a wrapper that carries the caller's page, tab and
        // position; failure posts null status so the observer still gets an answer.
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .setRequestAction { _, service -> service.fetchExpertLivingStatus(expertId) }
            .setSuccessAction {
                expertLivingStatus.value = ExpertLivingWrraper(
                    expertId,
                    sourcePage,
                    sourceTab,
                    position,
                    it.data
                )
            }
            .setFailAction {
                expertLivingStatus.value = ExpertLivingWrraper(
                    expertId,
                    sourcePage,
                    sourceTab,
                    position,
                    null
                )
            }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    fun expertSubscribe(bean: AnchorBean) {
        showLoading()
        val data = mutableMapOf<String, Any>()
        // Sends type 2 when the anchor is already subscribed and 1 otherwise, and a missing
        // anchorId is sent as 0.
        data.put("expert_id", bean.anchorId ?: 0L)
        data.put("type", if (bean.isSubscribe == true) 2 else 1)

        Service(CommonService::class.java, viewModelScope)
            .setRequestAction { _, service -> service.expertSubscribe(data) }
            .setSuccessAction { }
            .setFailAction { }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }

    //获取明星售卖
    fun featchExpertOnsale(bean: SchemeListItemBean) {
        // Returns without a request when the author id is missing, 0 or negative.
        if ((bean.author?.id ?: 0L) <= 0L) {
            return
        }
        showLoading()
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, service -> service.fetchExpertSalesByCategory(bean.author?.id ?: 0L, getSpanCount()) }
            .setSuccessAction{
                // Binds only when the list is non-empty, so an empty result leaves expertOnsale
                // unchanged.
                if (!it.data.isNullOrEmpty()) {
                    bindExpertOnsale(bean, it.data!!)
                }
            }
            .setFailAction { }
            .setResponseAction {
                hideLoading()
            }
            .setToastAction { false }
            .request()
    }


    //绑定明星售卖
    private fun bindExpertOnsale(
        bean: SchemeListItemBean,
        list: List<SchemeListItemBean>
    ) {
        // Drops the scheme itself from the expert's sales list, then drops any scheme whose id
        // matches a schemeId in bean.foldMatches. The result is stored on the bean.
        val temp = arrayListOf<SchemeListItemBean>()
        for (t in list) {
            if (t.id != bean.id) {
                temp.add(t)
            }
        }
        val matchIds = bean.foldMatches?.map {
            return@map it.schemeId
        }
        if (!matchIds.isNullOrEmpty()) {
            val temp2 = arrayListOf<SchemeListItemBean>()
            for (t in temp) {
                if (!matchIds.contains(t.id)) {
                    temp2.add(t)
                }
            }
            bean.expertOnsale = temp2;
        } else {
            bean.expertOnsale = temp
        }
        // Posts the index of the first adapter row holding this scheme so the screen can scroll to
        // it.
        for ((index, t) in adapterList.withIndex()) {
            if (t is SchemeItemWarrper && t.bean.id == bean.id) {
                scrollPosition.value = index
                break
            }
        }
    }

    fun addSectionHotAnchor(title: String?, items: List<AnchorBean>?) {
        // A null or empty list adds nothing and does not count, so sectionsCount stays aligned
        // with the indices in data.
        if (items.isNullOrEmpty()) return
        val warrper = HomeHotAnchorWarrper(title ?: "", items)

        data.add(warrper)
        sectionsCount++
    }

    //赛事热播
    fun addSectionMatchLive(title: String?, items: List<HomeMatchLiveBean>?) {
        if (items.isNullOrEmpty()) return
        val warrper = HomeMatchLiveWrapper(title ?: "", items.toMutableList())



        data.add(warrper)
        sectionsCount++
    }

    //明室收藏
    fun addSectionShowCollect(title: String?, items: List<ShowCollectionItemBean>?) {
        if (items.isNullOrEmpty()) return
        val warrper = HomeShowCollectWarrper(title ?: "", items)
        data.add(warrper)
        sectionsCount++
    }

    //热门直播
    fun addSectionHotLive(title: String?, items: List<HotLiveItemBean>?) {
        if (items.isNullOrEmpty()) return
        val warrper = HomeHotLiveWarrper(title ?: "", items)

        data.add(warrper)
        sectionsCount++
    }

    //付费直播
    fun addSectionPayLive(title: String?, items: List<HotLiveItemBean>?) {
        if (items.isNullOrEmpty()) return
        val warrper = HomePayLiveWrapper(title ?: "", items)

        data.add(warrper)
        sectionsCount++
    }

    /**
     * 加载联合首页
     */
    fun fetchHomeTogether() {
        // The skeleton page appears once; later refreshes rely on the list's own refresh
        // indicator.
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        loadingState.value = false
        Log.i("homeloaddata3",System.currentTimeMillis().toString())
        Service(MainService::class.java, viewModelScope)
            .setRequestAction { _, service -> service.fetchHomeTogether() }
            .setSuccessAction{
                // A success with no payload is still treated as an error page.
                if (it.data == null) {
                    showError()
                } else {
                    Log.i("homeloaddata4",System.currentTimeMillis().toString())
                    populateFromTogether(it.data!!)
                    Log.i(
                        "fetchHomeTogether",
                        "fetchHomeTogether: ${Gson().toJson(it.data)}"
                    )
                }
            }
            .setFailAction{
                // listActionRefreshFinish runs here and again in the response action.
                listActionRefreshFinish()
                showError()
            }
            .setResponseAction{
                Log.i("homeloaddata6",System.currentTimeMillis().toString())
                listActionRefreshFinish()
                hideLoading()
                loadingState.value = true
            }
            .setToastAction { false }
            .request()
    }

    /**
     * 请求首页banner图
     */
    fun fetchHomeTopBanner() {
        Service(CommonService::class.java, viewModelScope)
            .setRequestAction { _, service -> service.fetchHomeTopBanner() }
            .setSuccessAction{
                // A success without a banner list also posts null.
                topBanner.value = it.data?.data
            }
            .setFailAction{
                topBanner.value = null
            }
            .setResponseAction { }
            .setToastAction { false }
            .request()
    }

    /**
     * 刷新列表
     */
    private fun populateFromTogether(homeData: HomeRecommendTogetherBean) {
        // Every index and counter is reset before the rebuild, so no position from the previous
        // feed survives.
        preferenceSchemeLast = false
        hotAnchorPosition = -1
        matchLivePosition = -1
        schemePosition = -1
        sectionsCount = 0
        adapterList.clear()
        data.clear()

        // hotAnchorPosition and matchLivePosition are indices in the sort order, not in data,
        // because skipped empty sections still take up an index.
        homeData.sort?.forEachIndexed { index, it ->
            if(it.key == "hot_anchor"){
                hotAnchorPosition = index
            }
            if(it.key == "match_live"){
                matchLivePosition = index
            }
            if(it.key == "preference_scheme"){
                // When the scheme section is last in the sort order, appendSchemeItems does not
                // manage the load-more row.
                if(index == homeData.sort!!.lastIndex){
                    preferenceSchemeLast = true
                }
            }
            // Keys not listed here are ignored.
            when (it.key) {
                "match_live" -> addSectionMatchLive(it.title, homeData.result?.matchLive)
                "pay_live" -> addSectionPayLive(it.title, homeData.result?.payLive)
                "hot_live" -> addSectionHotLive(it.title, homeData.result?.hotLive)
                "hot_anchor" -> addSectionHotAnchor(it.title, homeData.result?.hotAnchor)
                "hot_match" -> addSectionHotMatch(it.title, homeData.result?.hotMatch)
                "preference_scheme" -> addSectionHomeSchemeTitle(it.title, homeData.result?.preferenceScheme)
                "king_kong" ->addSectionKingKong(it.title,homeData.result?.kingKong)
                "program" -> addSectionShowCollect(it.title, homeData.result?.program)
                "article" -> addSectionHomeNews(it.title, homeData.result?.article)
                "banner" -> addSectionHomeBanner(it.title, homeData.result?.banner)
                "banner2" -> addSectionHomeBanner(it.title, homeData.result?.banner2)
                "banner3" -> addSectionHomeBanner(it.title, homeData.result?.banner3)
                "recommend_video" -> addSectionRecommendVideoBanner(
                    it.title,
                    homeData.result?.recommendVideo
                )
            }
        }
        loadFinished.value = true
        // Runs after every section is staged. Scheme rows arrive through their own request and are
        // inserted into adapterList at schemePosition.
        adapterList.setData(data)
        Log.i("homeloaddata5",System.currentTimeMillis().toString())
    }

    //增加运营位
    fun addSectionHomeBanner(title: String?, items: List<BannerBean>?) {
        if (items.isNullOrEmpty()) return
        data.add(BannerWapper(items as MutableList<BannerBean>))
        sectionsCount++
    }

    //赛事快讯
    fun addSectionHomeNews(title: String?, items: List<NewsBean>?) {
        if (items.isNullOrEmpty()) return
        val newsWrrpaer = NewsWarrper(title ?: "", items)

        data.add(newsWrrpaer)
        sectionsCount++
    }

    //热门赛事
    fun addSectionHotMatch(title: String?, items: List<HomeMoreHotMatchBean>?) {
        if (items.isNullOrEmpty()) return
        val warrper = HomeMoreHotMatchWarrper()
        warrper.data = items as MutableList<HomeMoreHotMatchBean>
        data.add(warrper)
        sectionsCount++
    }

    //金刚区
    fun addSectionKingKong(title: String?, items: List<HomeKingKongBean>?) {
        if (items.isNullOrEmpty()) return
        // The wrapper gets a mutable copy, so the server list is not shared.
        val warrper = HomeKingKongWrapper(items.toMutableList())

        data.add(warrper)
        sectionsCount++
    }

    //推荐视频
    fun addSectionRecommendVideoBanner(
        title: String?,
        items: List<HomeRecommendVideoBean>?
    ) {
        if (items.isNullOrEmpty()) return
        val warrper = HomeRecommendVideoWarrper(title ?: "", items.toMutableList())

        data.add(warrper)
        sectionsCount++
    }


}
