/*
 * Backs the World Cup home screen by loading its sections, turning them into adapter rows and
 * handling actions taken on those rows. A refresh requests home data, discount packages and the
 * first scheme page in parallel. It builds all their rows into buildItems, then swaps them into
 * contentList with one setData call, while a load-more fetches the next scheme page and appends
 * it. itemCount tracks how many rows come before the end of the package section, and
 * reloadExtraPackages uses it to find the load-more row, so the build order in getDataTogether
 * must be kept. Row actions (match subscriptions, player ratings, expert sales and live status)
 * either patch contentList in place or post to LiveData fields for the UI.
 */
package com.ft.garnenia.module_home.worldcup.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.DiscountPackageWrapper
import com.ft.garnenia.lib_base.bean.ExpertLivingWrraper
import com.ft.garnenia.lib_base.bean.SchemeItemWarrper
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.commonservice.CommonService
import com.ft.garnenia.lib_base.loading.strategy.LoadingType
import com.ft.garnenia.lib_base.store.CommonStore
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_network.Service
import com.ft.garnenia.lib_network.bean.Zip3
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module.info.bean.wrapper.MultTextInfoWrapper
import com.ft.garnenia.module_home.bean.HomeMatchLiveBean
import com.ft.garnenia.module_home.bean.HomeMatchLiveWrapper
import com.ft.garnenia.module_home.bean.HomeSchemeLoadmoreWapper
import com.ft.garnenia.module_home.bean.WorldCupHomeVideoInfoWarrper
import com.ft.garnenia.module_home.service.MainService
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeActivityDetailBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeActivityDetailWrapper
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeData
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeGuessBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeInfoBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeModuleTitleWrapper
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.service.WorldCupService
import com.therouter.TheRouter

import kotlinx.coroutines.async

class WroldCupHomeVM: BaseViewModel() {
    //预约比赛
    fun subscribeMatch(category: Int, matchId: Long, isSubscribe: Boolean) {
        // Category 1 goes to the football endpoints; any other value is handled as basketball.
        if (category == 1) {
            subscribeFBMatch(matchId, isSubscribe)
        } else {
            subscribeBBMatch(matchId, isSubscribe)
        }
    }

    fun subscribeBBMatch(matchId: Long, isSubscribe: Boolean) {
        val params = mutableMapOf<String, Any>()
        params["match_id"] = matchId

        // isSubscribe picks between the subscribe and unsubscribe endpoints, which get the same
        // match_id body; the success action object is built from the same flag and match id.
        Service(MainService::class.java, viewModelScope)
            .request { service ->
                if (isSubscribe) {
                    return@request service.subscribeBasketballMatch(params)
                } else {
                    return@request service.unsubscribeBasketballMatch(params)
                }
            }.setSuccessAction(WroldCupHomeVMSubscribeBBMatch2(isSubscribe, matchId)).setFailAction {
            }.setResponseAction {
            }.setToastAction {
                false
            }.request()
    }

    fun subscribeFBMatch(matchId: Long, isSubscribe: Boolean) {
        val params = mutableMapOf<String, Any>()
        params["match_id"] = matchId

        Service(MainService::class.java, viewModelScope)
            .request { service ->
                if (isSubscribe) {
                    return@request service.subscribeFootballMatch(params)
                } else {
                    return@request service.unsubscribeFootballMatch(params)
                }
            }.setSuccessAction(WroldCupHomeVMSubscribeFBMatch2(isSubscribe, matchId)).setFailAction {
            }.setResponseAction {
            }.setToastAction {
                false
            }.request()
    }

    /**
     * Sends the user's score, then updates the matching player row locally, using server figures
     * when present and the submitted score otherwise.
     */
    fun postPlayerRating(playerId: Long, newRating: Int) {
        Service(WorldCupService::class.java, viewModelScope)
            .request { service ->
                return@request service.postPlayerRating(mapOf("score" to newRating, "player_id" to playerId))
            }.setSuccessAction {
                // The server rating may use a comma as decimal separator, so " 8,5 " becomes 8.5;
                // text that still fails to parse gives null, which keeps the row's existing
                // rating.
                val rating = it.data?.rating?.trim()?.replace(',', '.')?.toDoubleOrNull()
                val myRating = it.data?.userRating ?: newRating.toString()
                val ratingCount = it.data?.userCount
                updatePlayerRanking(playerId, myRating, rating, ratingCount)
            }.setFailAction {
                // On failure the row still shows the submitted score, and rating and count fall
                // back to the rules in updatePlayerRanking.
                updatePlayerRanking(playerId, newRating.toString(), null, null)
            }.setToastAction {
                true
            }.request()
    }

    /**
     * Replaces only the first WorldCupPlayerRankingBean with this playerId, using copy and set so
     * the list reports a change instead of the item being mutated. Without a server count, the
     * count grows by one only if the user had not rated before (blank or "0"): count 12 with
     * previous rating "0" gives 13, previous rating "7" keeps 12, and a null count with no prior
     * rating gives 1.
     */
    private fun updatePlayerRanking(playerId: Long, myScore: String, rating: Double?, ratingCount: Int?) {
        contentList.forEachIndexed { index, item ->
            if (item is WorldCupPlayerRankingBean && item.playerId == playerId) {
                val cnt = ratingCount ?: (
                        if (item.myRating.isNullOrBlank() || item.myRating == "0") {
                            (item.playerRatingUserCount ?: 0) + 1
                        } else {
                            item.playerRatingUserCount
                        }
                        )
                contentList.set(index,
                    item.copy(
                        myRating = myScore,
                        playerRating = rating ?: item.playerRating,
                        playerRatingUserCount = cnt,
                    )
                )
                return
            }
        }
    }

    /**
     * Running position given to scheme rows across pages and reset to 0 when a refresh adds the
     * scheme title, so a first page of 10 items uses 0 to 9 and the next page starts at 10.
     */
    var schemeOffset = 0
    /**
     * Load-more path: fetches the next scheme page, converts it into the cleared buildItems buffer
     * and appends that buffer to contentList, leaving earlier rows untouched.
     */
    fun getRecommentScheme() {
        loadSuccess.value = false
        buildItems.clear()
        Service(WorldCupService::class.java, viewModelScope)
            .request {service ->
                service.fetchSchemeList(
                    category = 1,
                    tab = 16,
                    page = nextPage(isRefresh = false),
                    size = mPageSize,
                    confidenceStr = "0",
                    contentType = "",
                    salesType = "",
                    competitionId = getWorldCupCompetitionId()
                )
            }.setSuccessAction {
                convertRecommendScheme(false, it.data)
                contentList.addAll(buildItems)
            }.setFailAction {
                // mPage is lowered by one only while above 1, so a failure never takes it below 1.
                if (mPage > 1) {
                    mPage -= 1
                }
                hideLoading()
                listActionLoadError()
            }.setResponseAction {
                hideLoading()
                loadSuccess.value = true
            }.setToastAction {
                false
            }.request()
    }

    /**
     * getReqPage runs before either branch; a refresh then rebuilds the whole list, while a
     * non-refresh only appends schemes.
     */
    override fun loadData(loadingType: LoadingType, isRefresh: Boolean) {
        super.loadData(loadingType, isRefresh)

        getReqPage(isRefresh)
        if (isRefresh) {
            getDataTogether()
        } else {
            getRecommentScheme()
        }
    }

    /**
     * contentList is the list the adapter shows; buildItems is a staging buffer that each load
     * clears first and fills before copying into contentList.
     */
    val contentList = ObservableAdapterList<Any>()
    val buildItems = ObservableAdapterList<Any>()
    /**
     * Rows added by the home sections and the package section in the current refresh, which equals
     * the index just after the last package row in contentList; scheme rows are not counted.
     */
    private var itemCount = 0

    /**
     * Refresh path: the three requests start together with async and are awaited into one Zip3, so
     * a single success or failure action covers all of them.
     */
    fun getDataTogether() {
        loadSuccess.value = false
        buildItems.clear()
        Service(WorldCupService::class.java, viewModelScope)
            .request {service ->
                val async1 = async {
                    service.fetchHomeData()
                }
                val async2 = async {
                    // An empty competition id from getWorldCupCompetitionId fails toLongOrNull and
                    // is sent as 0.
                    service.fetchDiscountPackage(page = 1, size = 20, competitionId = getWorldCupCompetitionId().toLongOrNull() ?: 0L)
                }
                val async3 = async {
                    service.fetchSchemeList(
                        category = 1,
                        tab = 16,
                        page = nextPage(true),
                        size = mPageSize,
                        confidenceStr = "0",
                        contentType = "",
                        salesType = "",
                        competitionId = getWorldCupCompetitionId()
                    )
                }

                Zip3(async1.await(), async2.await(), async3.await())
            }
            .setSuccessAction {
                it.data?.let { all ->
                    itemCount = 0
                    // Order matters: home sections first, then packages, then schemes. itemCount
                    // is zeroed just before and stops growing after the packages, which is what
                    // reloadExtraPackages relies on.
                    addHomeData(all.one)
                    convertHotPackage(all.two)
                    convertRecommendScheme(true, all.three)
                    // setData replaces the whole list, unlike the addAll used when loading more.
                    contentList.setData(buildItems)
                }
            }
            .setFailAction {
                listActionRefreshFinish()
                // Clears the home data so observers of worldCupHomeData see the failure as null.
                worldCupHomeData.value = null
                showError()
            }
            .setResponseAction {
                listActionRefreshFinish()
                hideLoading()
                loadSuccess.value = true
            }
            .setToastAction {
                false
            }.request()
    }

    /**
     * Set to false when a load starts and to true in the response action, letting observers tell a
     * running load from a finished one.
     */
    val loadSuccess = MutableLiveData<Boolean>()
    val worldCupHomeData = MutableLiveData<WorldCupHomeData>()

    /**
     * Appends scheme rows to buildItems and signals whether more pages exist.
     */
    private fun convertRecommendScheme(isRefresh: Boolean, data: ListResponse<SchemeListItemBean>?) {
        if (data != null && !data.list.isNullOrEmpty()) {
            // The section title and the offset reset happen only on refresh, and only when the
            // page has items.
            if (isRefresh) {
                //添加推荐方案标题
                buildItems.add(
                    WorldCupHomeModuleTitleWrapper(
                        title = MLang.getString("recommended_plans"),
                        subTitle = MLang.getString("All_plans"),
                        isDark = true,
                        click = WroldCupHomeVMConvertRecommendScheme1
                    )
                )
                schemeOffset = 0
            }
            //添加方案数据
            buildItems.addAll(data.list.mapIndexed { index, schemeListItemBean ->
                SchemeItemWarrper(
                    0,
                    bean = schemeListItemBean,
                    sourcePage = "首页-世界杯-推荐方案",
                    position = schemeOffset + index
                )
            })
            schemeOffset += data.list.size
        }
        // A short page ends paging: with mPageSize 20, a page of 15 items, an empty list or a null
        // response calls listActionEnd, while exactly 20 items leaves more to load.
        if (data == null || data.list.isNullOrEmpty() || data.list.size < mPageSize) {
            listActionEnd()
        } else {
            listActionLoadComplete()
        }
    }

    /**
     * Keeps the full package list in discountPackages but shows at most three package rows. Five
     * packages add a title, three package rows and a load-more row, raising itemCount by five;
     * exactly three packages get no load-more row.
     */
    private fun convertHotPackage(data: ListResponse<DiscountPackageBean>?) {
        if (data != null && !data.list.isNullOrEmpty()) {
            //添加方案包标题
            buildItems.add(
                WorldCupHomeModuleTitleWrapper(
                    title = MLang.getString("hot_packages"),
                    subTitle = MLang.getString("all_packages"),
                    isDark = true,
                    click = {
                        TheRouter.build("native/scheme/match").navigation()
                    }
                )
            )
            itemCount++

            discountPackages.clear()
            discountPackages.addAll(data.list)

            //添加方案包数据
            if (discountPackages.size > 3) {
                buildItems.addAll(discountPackages.subList(0, 3).map {
                    DiscountPackageWrapper(
                        data = it,
                        firstShowBg = false
                    )
                })
                itemCount += 3
                buildItems.add(HomeSchemeLoadmoreWapper(title = MLang.getString("load_more_packages")))
                itemCount++
            } else {
                buildItems.addAll(discountPackages.map {
                    DiscountPackageWrapper(
                        data = it,
                        firstShowBg = false
                    )
                })
                itemCount += discountPackages.size
            }
        }
    }
    //用剩余的方案包替换“加载更多”项
    fun reloadExtraPackages() {
        // Acts only when a load-more row was added, which convertHotPackage does for more than
        // three packages.
        if (discountPackages.size > 3) {
            // itemCount points just past the load-more row, so stepping back one gives its index.
            // For example, with 19 counted rows, row 18 is removed, the remaining packages are
            // inserted at 18 and itemCount grows by their number.
            itemCount--
            contentList.removeAt(itemCount)
            val pos = itemCount
            val items = discountPackages.subList(fromIndex = 3, toIndex = discountPackages.size).map {
                DiscountPackageWrapper(
                    firstShowBg = false,
                    data = it
                )
            }
            itemCount += items.size
            contentList.addAll(pos, items)
        }
    }

    /**
     * Full package list from the latest refresh, cleared and refilled there; packages after the
     * third are shown only through reloadExtraPackages.
     */
    private val discountPackages: MutableList<DiscountPackageBean> = mutableListOf()

    /**
     * Adds a title and one row holding all matches, so when matches exist it raises itemCount by
     * exactly two.
     */
    fun convertMatchOverview(matches: List<HomeMatchLiveBean>?) {
        if (!matches.isNullOrEmpty()) {
            //添加赛事概览标题
            buildItems.add(
                WorldCupHomeModuleTitleWrapper(
                    MLang.getString("Event_Overview"),
                    MLang.getString("Full_schedule"),
                    isDark = false,
                    click = WroldCupHomeVMConvertMatchOverview1
                )
            )
            //添加数据
            buildItems.add(HomeMatchLiveWrapper("", datas = matches.toMutableList()))
            itemCount += 2
        }
    }

    /**
     * Each player becomes its own row, which lets updatePlayerRanking find and replace a single
     * player by index.
     */
    fun convertPlayer(player: List<WorldCupPlayerRankingBean>?) {
        if (!player.isNullOrEmpty()) {
            //添加球员排行标题
            buildItems.add(WorldCupHomeModuleTitleWrapper( MLang.getString("player_popularity_rank"),
                MLang.getString("View_All"),
                isDark = true,
                click = {
                    TheRouter.build("native/player/popular_rank")
                        .withString("league_id", getWorldCupCompetitionId())
                        .navigation()
                }
            ))
            itemCount++
            //添加球员排行数据
            buildItems.addAll(player)
            itemCount += player.size
        }
    }

    fun addGuess(guess: WorldCupHomeGuessBean?) {
        if (guess != null) {
            buildItems.add(guess)
            itemCount++
        }
    }

    /**
     * Adds a row even when activityDetail is null, so this section counts one row toward itemCount
     * on every successful home load.
     */
    fun addActivityDetail(activityDetail: WorldCupHomeActivityDetailBean?) {
        buildItems.add(
            WorldCupHomeActivityDetailWrapper(activityDetail)
        )
        itemCount++
    }

    /**
     * A title appears if either image-text news or videos exist. At most the first three news
     * items become rows, and all videos share one row: five news items and two videos add a title,
     * three rows and one video row, raising itemCount by five.
     */
    fun convertHotInfo(info: WorldCupHomeInfoBean?) {
        //添加热门资讯
        if (info != null) {
            val hasInfo = !info.imageText.isNullOrEmpty()
            val hasVideo = !info.videos.isNullOrEmpty()
            if (hasInfo || hasVideo) {
                //标题
                buildItems.add(
                    WorldCupHomeModuleTitleWrapper(title = MLang.getString(
                        "hot_news_world_cup"
                    ),
                        subTitle = MLang.getString("more_news"),
                        isDark = true,
                        click = WroldCupHomeVMConvertHotInfo1)
                )
                itemCount++
            }
            if (hasInfo) {
                //热门资讯
                val infos = (info.imageText ?: emptyList()).take(3)
                buildItems.addAll(infos.map {
                    MultTextInfoWrapper(
                        0,
                        tabName = "首页-世界杯",
                        bean = it
                    )
                })
                itemCount += infos.size
            }
            if (hasVideo) {
                //精彩视频
                buildItems.add(WorldCupHomeVideoInfoWarrper(datas = (info.videos ?: emptyList()).toMutableList()))
                itemCount++
            }
        }
    }

    private fun addHomeData(data: WorldCupHomeData?) {
        // The home data is posted before the null check, so observers also receive null when it is
        // missing.
        worldCupHomeData.value = data
        if (data == null) {
            return //数据异常
        }
        // 添加活动预约信息
        addActivityDetail(data.activityDetail)
        //添加赛事概览
        convertMatchOverview(data.matchLive)
        //添加竞猜
        addGuess(data.guess)
        //添加球员排行
        convertPlayer(data.player)
        //添加热门资讯
        convertHotInfo(data.info)
    }

    /**
     * Index in contentList of a scheme row whose bean was changed in place, posted so the UI can
     * redraw that row.
     */
    val schemeRefreshPosition = MutableLiveData<Int>()

    /**
     * Drops the target scheme itself and any scheme listed among its foldMatches, then stores the
     * rest on the bean. For example, ids 1, 2, 3, 4 with target 2 and fold scheme id 3 leave 1 and
     * 4. The bean is mutated instead of replaced, and only the first row holding that id is
     * reported.
     */
    private fun updateExpertOnsale(
        target: SchemeListItemBean,
        newData: List<SchemeListItemBean>,
    ) {
        var results = newData.filter { it.id != target.id }
        val packagePlanIds = target.foldMatches?.map { it.schemeId }
        if (!packagePlanIds.isNullOrEmpty()) {
            results = results.filter { it.id !in packagePlanIds }
        }
        target.expertOnsale = results
        contentList.forEachIndexed { index, data ->
            if (data is SchemeItemWarrper && data.bean.id == target.id) {
                schemeRefreshPosition.value = index
                return
            }
        }
    }

    /**
     * Skips the request when the scheme has no author or the author id is not positive; an empty
     * result leaves the bean's previous expertOnsale unchanged.
     */
    fun featchExpertOnsale(bean: SchemeListItemBean) {
        val expertId = bean.author?.id ?: return
        if (expertId <= 0) {
            return
        }
        showLoading()
        Service(MainService::class.java, viewModelScope)
            .request {service ->
                service.fetchExpertSalesByCategory(expertId, 1)
            }
            .setSuccessAction { all ->
                all.data?.let { list ->
                    if (list.isEmpty()) {
                        return@setSuccessAction
                    }
                    updateExpertOnsale(bean, list)
                }
            }
            .setFailAction {
            }
            .setResponseAction {
                hideLoading()
            }.setToastAction {
                false
            }.request()
    }

    /**
     * Success and failure both post a wrapper carrying the caller's source details, failure with
     * null data, so observers get a value either way.
     */
    fun fetchExpertLivingStatus(
        expertId: Long,
        sourcePage: String,
        sourceTab: String,
        rank: Int,
    ) {
        showLoading()
        Service(CommonService::class.java, viewModelScope)
            .request { service ->
                service.getLivingByExpert(expertId)
            }
            .setSuccessAction {
                expertLivingData.value = ExpertLivingWrraper(expertId, sourcePage, sourceTab, rank, it.data)
            }
            .setFailAction {
                expertLivingData.value =
                    ExpertLivingWrraper(expertId, sourcePage, sourceTab, rank, null)
            }.setResponseAction {
                hideLoading()
            }.setToastAction {
                true
            }.request()
    }

    val expertLivingData = MutableLiveData<ExpertLivingWrraper>()

    //世界杯赛事id，未配置时为空串
    fun getWorldCupCompetitionId(): String {
        return CommonStore.getAppConfig()?.worldCup?.competitionId?.toString() ?: ""
    }
}
