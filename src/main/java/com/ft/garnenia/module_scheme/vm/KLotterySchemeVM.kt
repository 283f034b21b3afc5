/*
 * Backs a lottery scheme screen. It loads header content (a top banner, two banner slots,
 * recommended experts and tab entries) and a paged list of schemes, and exposes them through
 * LiveData and two observable adapter lists. A refresh runs in a fixed order: loadData calls
 * fetchTopContent, whose response hook then calls fetchSchemeList(true). A load-more goes straight
 * to fetchSchemeList(false). updateSchemeList turns each page into list rows, and loadedCount
 * carries the row offset from one page to the next. Separate tab indexes are kept for football and
 * basketball, and matchType picks which one currentTab and selectTab use.
 */
package com.ft.garnenia.module_scheme.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.bean.Zip2
import com.ft.garnenia.lib_network.bean.Zip5
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBeanWarrper
import com.ft.garnenia.module_scheme.bean.SchemeMatchType
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner
import com.ft.garnenia.module_scheme.service.SchemeService
import kotlinx.coroutines.async

class KLotterySchemeVM : BaseViewModel() {
    var selectedTab = 0
    var footballTab = 0
    var basketballTab = 0
    private var loadedCount = 0
    var matchType: SchemeMatchType = SchemeMatchType.FOOTBALL
    var selectedTabName: String = "今日热卖"
    val matchCode: Int
        get() = matchType.code
    val topBanner = MutableLiveData<SchemeTopBanner>()
    val waistBanner001 = MutableLiveData<List<BannerBean>>()
    val waistBanner002 = MutableLiveData<List<BannerBean>>()
    val recommendExperts = MutableLiveData<List<SchemeExpertSimpleBeanWarrper>>()
    val kingKongTabs = MutableLiveData<List<KingKongTabBean>>()
    val topAdapterList = ObservableAdapterList<Any>()
    val schemeAdapterList = ObservableAdapterList<Any>()
    val emptyState = MutableLiveData<Boolean>()
    val refreshDone = MutableLiveData<Boolean>()
    val schemeItems: MutableList<SchemeListItemBean> = ArrayList()
    val bannerItems: MutableList<BannerBean> = ArrayList()
    val updatePosition = MutableLiveData<Int>()
    /**
     * Any sport other than football or basketball falls back to tab 0 and has no stored index of
     * its own.
     */
    val currentTab: Int
        get() = if ((matchCode ==SchemeMatchType.FOOTBALL.code)) {
            footballTab
        } else if ((matchCode ==SchemeMatchType.BASKETBALL.code)) {
            basketballTab
        } else {
            0
        }


    val totalCount = MutableLiveData<Int>()
    var loadingFirstPage = true
    val refreshing = MutableLiveData<Boolean>()
    val expertLivingStatus = MutableLiveData<ExpertLivingWrraper>()

    /**
     * A stored tab is replaced only while it is still 0 or when needChange is set. For example,
     * with footballTab = 3, selectTab(5) keeps 3 and selectTab(5, true) sets 5. Sports other than
     * football and basketball are ignored.
     */
    fun selectTab(currentTab: Int, needChange: Boolean = false) {
        if ((matchCode ==SchemeMatchType.FOOTBALL.code)) {
            if (footballTab == 0||needChange) {
                footballTab = currentTab
            }
        } else if ((matchCode ==SchemeMatchType.BASKETBALL.code)) {
            if (basketballTab == 0 || needChange) {
                basketballTab = currentTab
            }
        }
    }


    /**
     * The key set is fixed because mapOf is read-only, so a lookup with any other key returns
     * null. Only the inner HashMaps can be filled.
     */
    val footballCache = mapOf<Int, HashMap<String, List<String>>>(
        Pair(0, hashMapOf()),
        Pair(1, hashMapOf()),
        Pair(8, hashMapOf()),
        Pair(9, hashMapOf()),
    )

    val basketballCache = mapOf<Int, HashMap<String, List<String>>>(
        Pair(0, hashMapOf()),
        Pair(1, hashMapOf()),
        Pair(8, hashMapOf()),
        Pair(9, hashMapOf()),
    )

    // Shows the skeleton page only on the very first load
    var firstLoad = true

    /**
     * The id, source page, source tab and position go into the result on both success and failure,
     * so an observer can still match a failed lookup to its row. On failure the status part is
     * null.
     */
    fun fetchExpertLivingStatus(id: Long, sourcePage: String, sourceTab: String, position: Int) {
        showLoading()
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            loadExpertLivingStatus(service, id)
        }
            .setSuccessAction {
                expertLivingStatus.value = ExpertLivingWrraper(id,sourcePage,sourceTab,position,it.data)
            }.setFailAction {
                expertLivingStatus.value = ExpertLivingWrraper(id,sourcePage,sourceTab,position,null)
            }.setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()
    }
    /**
     * Drops the bean itself and every scheme listed in its fold matches from the expert's on-sale
     * list. For example, ids [1,2,3,4] with bean id 2 and fold scheme ids [3] leave [1,4]. The
     * first adapter row that wraps this bean is then posted so that only that row is redrawn. The
     * return leaves the whole method after the first match. If no row matches, updatePosition is
     * not changed.
     */
    fun updateExpertOnsale(bean: SchemeListItemBean, data: List<SchemeListItemBean>) {
        var newData = data.filter { it.id != bean.id }
        val foldIds = bean.foldMatches?.map { it.schemeId }
        if (foldIds?.isNotEmpty() == true) {
            newData = newData.filter { !foldIds.contains(it.id) }
        }
        bean.expertOnsale = newData
        schemeAdapterList.forEachIndexed { i, item ->
            if (item is SchemeItemWarrper && item.bean.id == bean.id) {
                updatePosition.value = i
                return
            }
        }
    }

    /**
     * A missing author counts as id 0, so the request is skipped and no loading indicator is
     * shown. An empty or null result leaves expertOnsale as it was.
     */
    fun featchExpertOnsale(bean: SchemeListItemBean) {
        val userId = bean.author?.id ?: 0L
        if (userId > 0) {
            showLoading()
            Service(SchemeService::class.java, viewModelScope).request { _, service ->
                loadExpertOnsaleSchemes(service, bean, this@KLotterySchemeVM)
            }
                .setSuccessAction {
                    it.data?.let {
                        if (it.isNotEmpty()) {
                            updateExpertOnsale(bean, it)
                        }
                    }
                }
                .setFailAction { }
                .setResponseAction {
                    hideLoading()
                }
                .setToastAction { false }
                .request()
        }
    }

    /**
     * On refresh the list is rebuilt and row indexes start at 0. On load-more the new rows are
     * appended and their indexes continue from loadedCount. For example, after a first page of 20,
     * the first row of page two gets index 20.
     */
    fun updateSchemeList(
        isRefresh: Boolean,
        schemeList: List<SchemeListItemBean>,
        schemeBannerList: List<BannerBean>
    ) {
        val dataList: MutableList<Any> = ArrayList()
        if (isRefresh) {
            loadedCount = 0
            dataList.addAll(schemeList.mapIndexed { index, schemeListItemBean ->
                SchemeItemWarrper(
                    selectedTab,
                    schemeListItemBean,
                    false,
                    0,
                    selectedTabName,
                    index,
                    matchCode - 1
                )
            })
            loadedCount = schemeList.size
            // The banner row goes only on the first tab. With more than two schemes it sits at
            // position 2, after the first two schemes. With one or two schemes it goes at the end,
            // and with none it is left out. The banner does not count toward the scheme indexes.
            if (selectedTab == 0 && schemeBannerList.isNotEmpty()) {
                if (dataList.size > 2) {
                    dataList.add(2, BannerWapper(schemeBannerList))
                } else if (dataList.isNotEmpty()) {
                    dataList.add(
                        BannerWapper(schemeBannerList)
                    )
                }
            }
            schemeAdapterList.setData(dataList)
        } else {
            dataList.addAll(schemeList.mapIndexed { index, schemeListItemBean ->
                SchemeItemWarrper(
                    selectedTab,
                    schemeListItemBean,
                    false,
                    0,
                    selectedTabName,
                    index + loadedCount,
                    matchCode - 1
                )
            })
            loadedCount += schemeList.size
            schemeAdapterList.addData(dataList)
        }
    }

    /**
     * refreshing is set false here and back to true only in fetchSchemeList's response hook, so it
     * is true once the list request has finished.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)
        if (firstLoad) {
            firstLoad = false
            showSkeletonPage()
        }
        refreshing.value = false
        if (isRefresh) {
            // The list is not requested here on refresh, because fetchTopContent requests it after
            // its own request finishes.
            fetchTopContent()
        } else {
            fetchSchemeList(isRefresh)
        }
    }

    fun fetchSchemeRecommonExpert() {
        Service(SchemeService::class.java, viewModelScope).request { scope, service ->
            service.fetchRecommendExpertWrappers(matchCode)
        }
            .setSuccessAction {
                // An empty list is posted as null, the same as a failure, so observers check for
                // only one empty case.
                if (it.data?.isNotEmpty() == true) {
                    recommendExperts.value = it.data
                } else {
                    recommendExperts.value = null
                }
            }
            .setFailAction {
                recommendExperts.value = null
            }
            .setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()
    }

    fun fetchSchemeTopMatchBanner() {
        Service(SchemeService::class.java, viewModelScope).request { _, service ->
            service.fetchTopBanner()
        }
            .setSuccessAction {
                // A success with no banner data keeps the previous value, while a failure clears
                // it.
                it.data?.data?.let {
                    topBanner.value = it
                }
            }
            .setFailAction {
                topBanner.value = null
            }
            .setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()
    }

    fun fetchSchemeWaistBanner001() {
        Service(SchemeService::class.java, viewModelScope).request { _, service ->
            service.fetchBanners(24)
        }.setSuccessAction {
            it.data?.data?.let {
                waistBanner001.value = it
            }
        }
            .setFailAction {
                waistBanner001.value = null
            }
            .setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()
    }

    fun fetchSchemeWaistBanner002() {
        Service(SchemeService::class.java, viewModelScope).request { _, service ->
            service.fetchBanners(25)
        }.setSuccessAction {
            it.data?.data?.let {
                waistBanner002.value = it
            }
        }
            .setFailAction {
                waistBanner002.value = null
            }
            .setResponseAction {
                hideLoading()
            }.setToastAction { false }
            .request()
    }

    fun fetchUserInfo() {
        // Only the request is made. The success hook does nothing with the result in this class.
        Service(CommonService::class.java, viewModelScope).request { _, service ->
            getCurrentUserInfo(service)
        }
            .setSuccessAction { }
            .setToastAction { false }
            .request()
    }

    fun fetchKingKongTabs() {
        Service(SchemeService::class.java, viewModelScope).request { _, service ->
            service.fetchKingKongTabs()
        }
            .setSuccessAction {
                kingKongTabs.value = it.data
            }
            .setFailAction {
                kingKongTabs.value = null
            }.setResponseAction {
                hideLoading()

            }
            .setToastAction { false }
            .request()
    }

    /**
     * All five header requests run at the same time in the request scope, and the result waits for
     * every one of them.
     */
    fun fetchTopContent() {
        Service(SchemeService::class.java, viewModelScope).request { scope, service ->
            val result1 = scope.async {
                service.fetchTopBanner()
            }
            val result2 = scope.async {
                service.fetchBanners(24)
            }
            val result3 = scope.async {
                service.fetchBanners(25)
            }
            val result4 = scope.async {
                service.fetchRecommendExpertWrappers( matchCode)
            }
            val result5 = scope.async {
                service.fetchKingKongTabs()
            }
            Zip5(
                result1.await(),
                result2.await(),
                result3.await(),
                result4.await(),
                result5.await(),
            )
        }
            .setSuccessAction {
                it.data?.run {

                    topBanner.postValue(this.one?.data)
                    waistBanner001.postValue(this.two?.data)
                    waistBanner002.postValue(this.three?.data)
                    // The expert and tab parts are posted as they are, while the banner parts are
                    // unwrapped through their data field first.
                    recommendExperts.postValue(this.four)
                    kingKongTabs.postValue(this.five)
                }
            }
            .setFailAction {
                // On failure every header value is cleared together, so no old header content
                // stays beside a refreshed list.
                topBanner.postValue(null)
                waistBanner001.postValue(null)
                waistBanner002.postValue(null)
                recommendExperts.postValue(null)
                kingKongTabs.postValue(null)
            }
            .setResponseAction {
                hideLoading()
                // Running in the response hook means the scheme list loads after both success and
                // failure of the header request.
                fetchSchemeList(true)
            }
            .setToastAction { false }
            .request()


    }
    fun fetchSchemeList(isRefresh: Boolean) {
        // loadingFirstPage is reset at the start of each list request. In this class only
        // joinSchemeIds with a non-empty list clears it. totalCount is posted only when that
        // happened before the success hook runs; otherwise it is set to null.
        loadingFirstPage = true
        mPage = getReqPage(isRefresh)
        Service(SchemeService::class.java, viewModelScope).request { scope, service ->
            if (isRefresh) {
                val result1 = scope.async {
                    loadSchemeList(service, this@KLotterySchemeVM)
                }
                val result2 = scope.async {
                    loadBanners(service)
                }
                Zip2(result1.await(), result2.await())
            } else {
                loadSchemeList(service, this@KLotterySchemeVM)
            }
        }
        .setSuccessAction {
            hideLoading()
            // schemeItems holds only the page just received, not the running list. The adapter
            // keeps the running list. bannerItems is cleared only on refresh, and load-more rows
            // never use it.
            schemeItems.clear()
            if (isRefresh) {
                bannerItems.clear()
            }
            var listResponse: ListResponse<SchemeListItemBean>? = null
            var schemeBannerList: BaseResult<List<BannerBean>>? = null
            if (isRefresh) {
                // On refresh the result holds the scheme page and the banners
                val zip = (it.data as Zip2<*, *>)
                listResponse=zip.one as? ListResponse<SchemeListItemBean>
                listResponse?.list?.let {
                    schemeItems.addAll(
                        it
                    )
                }
                schemeBannerList = zip.two as? BaseResult<List<BannerBean>>
                schemeBannerList?.data?.let {
                    bannerItems.addAll(
                        it
                    )
                }
                emptyState.value = schemeItems.isEmpty()
                if (!loadingFirstPage) {
                    totalCount.value = listResponse?.total
                } else{
                    totalCount.value = null
                }

            } else {
                listResponse = (it.data as ListResponse<SchemeListItemBean>?)
                if (!loadingFirstPage) {
                    totalCount.value = listResponse?.total
                } else{
                    totalCount.value = null
                }
                listResponse?.list?.let {
                    schemeItems.addAll(
                        it
                    )
                }
            }
            // A page that is at least mPageSize long means more may follow. For example, with
            // mPageSize 20, a page of 20 keeps paging open, while a page of 7 or 0 ends it.
            if (schemeItems.isNotEmpty() &&schemeItems.size >= mPageSize) {
                listActionLoadComplete()
            } else{
                listActionEnd()
            }
            updateSchemeList(isRefresh, schemeItems, bannerItems)
        }
        .setFailAction {
                hideLoading()
            listActionLoadError()
            // The full error page replaces the screen only on refresh. A failed load-more only
            // marks the list footer as failed.
            if (isRefresh) showError()
        }
        .setResponseAction {
            // Both flags are set whether the request succeeded or failed.
            refreshDone.value = true
            refreshing.value = true

        }.setToastAction { false }
        .request()
    }
    /**
     * Null and empty input both give an empty string and leave loadingFirstPage unchanged. A null
     * element becomes the text "null", so ["a", null, "c"] gives "a,null,c".
     */
    fun joinSchemeIds(strList: List<String?>?): String? {
        if (strList == null || strList.isEmpty()) {
            return ""
        }
        loadingFirstPage = false
        var afterjoin = ""
        for (i in strList.indices) {
            afterjoin = afterjoin + strList[i]
            if (i < strList.size - 1) {
                afterjoin = "$afterjoin,"
            }
        }
        return afterjoin
    }


    /**
     * 筛选值拼成逗号分隔的字符串，同 joinSchemeIds；空列表得到 ""
     */
    fun List<String?>?.joinSchemeIdsFrom(): String = joinSchemeIds(this) ?: ""

    companion object {
        /**
         * Reads the current page value of the given instance for code that only holds a reference
         * to the view model.
         */
        fun pageOf(vm: KLotterySchemeVM): Int = vm.mPage

        fun pageSizeOf(vm: KLotterySchemeVM): Int = vm.mPageSize

        /**
         * Gives the same result as the extension function above, taking the instance explicitly.
         */
        fun joinSchemeIdsFrom(vm: KLotterySchemeVM, strList: List<String?>?): String = vm.joinSchemeIds(strList) ?: ""
    }
}
