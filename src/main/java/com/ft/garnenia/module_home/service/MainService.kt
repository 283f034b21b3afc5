/*
 * Declares the home module's HTTP API as a Retrofit interface. Each suspend method maps to one
 * fixed backend path, and Retrofit builds the request from that method's annotations and
 * arguments. It then suspends the calling coroutine until the response arrives and returns the
 * converted body. Reads are GET calls whose arguments become @Query parameters, and writes are
 * POST calls whose Map argument is serialized as the request body by the configured converter.
 * Four methods carry @GsonResponseBody and declare the whole BaseResult envelope as their return
 * type. The rest declare the payload type directly, or ListResponse for paged results.
 */
package com.ft.garnenia.module_home.service

import com.ft.garnenia.lib_base.bean.AppConfigBean
import com.ft.garnenia.lib_base.bean.AuditSwitchBean
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.DataLeagueBean
import com.ft.garnenia.lib_base.bean.NewAuditSwitchBean
import com.ft.garnenia.lib_base.bean.RefreshTokenBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.http.GsonResponseBody
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.bean.AnchorBean
import com.ft.garnenia.module_home.bean.CouponBean
import com.ft.garnenia.module_home.bean.ExpertSimpleBean
import com.ft.garnenia.module_home.bean.HighlightCollectBean
import com.ft.garnenia.module_home.bean.HighlightVideoBean
import com.ft.garnenia.module_home.bean.HomeLiveMySubscrib
import com.ft.garnenia.module_home.bean.HomeMoreHotMatchBean
import com.ft.garnenia.module_home.bean.HomeRecommendTogetherBean
import com.ft.garnenia.module_home.bean.HomeTabBean
import com.ft.garnenia.module_home.bean.InOnTimeLiveBean
import com.ft.garnenia.module_home.bean.LiveLivingBean
import com.ft.garnenia.module_home.bean.NewsBean
import com.ft.garnenia.module_home.bean.ProgrammeBean
import com.ft.garnenia.module_home.bean.SearchHotMatchBean
import com.ft.garnenia.module_home.bean.SearchOnlyMatchBean
import com.ft.garnenia.module_home.bean.SearchResultBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@JvmSuppressWildcards
interface MainService {
    /**
     * 获取首页导航栏和子导航栏
     */
    @GET("/api/v1/index/tabs")
    suspend fun fetchHomeTabs(): List<HomeTabBean>
    /**
     * 获取首页数据
     */
    @GET("/api/v1/index/index")
    suspend fun fetchHomeIndex(@Query("flag") flag: Int): HomeRecommendTogetherBean
    /**
     * 获取热门赛事
     */
    @GET("/api/v1/index/hot_match")
    suspend fun fetchHotMatches(): List<HomeMoreHotMatchBean>
    /**
     * 获取我的订阅列表
     */
    @GET("/api/v1/anchor/expert/my_subscribe")
    suspend fun fetchMySubscribedExperts(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<HomeLiveMySubscrib>
    /**
     * 获取主播排行
     */
    @GET("/api/v1/anchor/ranks")
    suspend fun fetchAnchorRanks(): List<AnchorBean>
    /**
     * 获取实时直播信息
     */
    @GET("/api/v1/live/living")
    suspend fun fetchLivingLives(): List<LiveLivingBean>

    /**
     * 获取即将开始直播
     */
    @GET("/api/v1/live/future")
    suspend fun fetchFutureLives(): List<InOnTimeLiveBean>
    /**
     * 获取专家排行榜
     */
    @GET("/api/v1/expert/rank")
    suspend fun fetchExpertRank(
        @Query("tab") tab: Int,
        @Query("category") category: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<ExpertSimpleBean>
    /**
     * 获取方案列表
     */
    @GET("/api/v1/scheme/x/list")
    suspend fun fetchSchemeListX(
        @Query("category") category: Int,
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<SchemeListItemBean>
    /**
     * 按分类获取专家在售方案
     */
    @GET("/api/v1/expert/sales_by_category")
    suspend fun fetchExpertSalesByCategory(
        @Query("expert_id") expertId: Long,
        @Query("category") category: Int
    ): List<SchemeListItemBean>
    /**
     * 获取弹窗信息
     */
    @GET("/api/v1/popups")
    suspend fun fetchPopups(): List<CouponBean>
    /**
     * 按业务获取弹窗信息
     */
    @GET("/api/v1/popups")
    suspend fun fetchPopupsByBusiness(
        @Query("business") business: Int
    ): List<CouponBean>
    /**
     * 获取banner
     */
    @GsonResponseBody
    @GET("/api/v1/banner/list")
    suspend fun fetchBanners(@Query("place") place: Int): BaseResult<MutableList<BannerBean>>
    /**
     * 搜索联赛球队
     */
    @GET("/api/v1/index/match_search")
    suspend fun searchOnlyMatch(@Query("text") text: String): SearchOnlyMatchBean
    /**
     * 搜索文章文案比赛
     */
    @GET("/api/v1/index/search")
    suspend fun searchIndex(@Query("text") text: String): SearchResultBean
    /**
     * 搜索热门比赛
     */
    @GET("/api/v1/index/search/match/hot")
    suspend fun fetchHotSearchMatches(): List<SearchHotMatchBean>


    /**
     * 关注足球比赛
     */
    @POST("/api/v1/football/match/subscribe")
    suspend fun subscribeFootballMatch(@Body body: Map<String, Any>):Any?

    /**
     * 取消关注足球比赛
     */
    @POST("/api/v1/football/match/unsubscribe")
    suspend fun unsubscribeFootballMatch(@Body body: Map<String, Any>):Any?
    /**
     * 关注篮球比赛
     */
    @POST("/api/v1/basketball/match/subscribe")
    suspend fun subscribeBasketballMatch(@Body body: Map<String, Any>):Any?

    /**
     * 取消关注篮球比赛
     */
    @POST("/api/v1/basketball/match/unsubscribe")
    suspend fun unsubscribeBasketballMatch(@Body body: Map<String, Any>):Any?

    /**
     * 第三方绑定
     */
    @POST("/api/v1/auth/third-bind")
    suspend fun bindThirdParty(@Body body: Map<String, Any>):Any?


    /**
     * 商品免费支付
     */
    @POST("/api/v1/mall/goods/free_pay")
    suspend fun payFreeGoods(@Body body: Map<String, Any>):Any?

    /**
     * 获取热门广告配置
     */
    @GsonResponseBody
    @GET("/api/v1/hot-ads")
    suspend fun fetchHotAds(): BaseResult<NewAuditSwitchBean>

    /**
     * 获取版本
     */
    @GsonResponseBody
    @GET("/api/v1/check-version")
    suspend fun checkVersion(): BaseResult<UpgradeBean>

    /**
     * 获取项目配置
     */
    @GET("/api/v1/config")
    suspend fun fetchAppConfig(): AppConfigBean

    /**
     * 刷新token
     */
    @POST("/api/v1/auth/refresh-token")
    suspend fun refreshToken(@Body body: Map<String, Any>): RefreshTokenBean

    /**
     * 获取集锦联赛
     */
    @GET("/api/v1/collect/competitions")
    suspend fun fetchCollectCompetitions(): List<HighlightCollectBean>

    /**
     * 获取集锦视频
     */
    @GET("/api/v1/collect/videos")
    suspend fun fetchCollectVideos(@Query("id") id: Int,@Query("season_id")season_id:Int): List<HighlightVideoBean>

    /**
     * 获取审核开关
     */
    @GsonResponseBody
    @GET("/api/v1/audit_switch")
    suspend fun fetchAuditSwitch(): BaseResult<AuditSwitchBean>

    /**
     * 获取方案列表
     */
    @GET("/api/v1/scheme/list")
    suspend fun fetchSchemeList(
        @Query("category") category: Int,
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ListResponse<SchemeListItemBean>

    /**
     * 获取专栏视频
     */
    @GET("/api/v1/programme/videos")
    suspend fun fetchProgrammeVideos(
        @Query("id") id: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<ProgrammeBean>
    /**
     * Takes no arguments, so every call sends the same request with no query string. Both this
     * call and the basketball one below deserialize into DataLeagueBean, so changing that bean's
     * fields changes how both sports' lists are parsed.
     */
    @GET("/api/v1/football/competition/list")
    suspend fun fetchFootballCompetitions(): List<DataLeagueBean>

    /**
     * Differs from the football call above only in its path segment. Callers choose the sport by
     * picking the method, not by passing an argument.
     */
    @GET("/api/v1/basketball/competition/list")
    suspend fun fetchBasketballCompetitions(): List<DataLeagueBean>

    /**
     * 获取文章列表
     * @param match_id 比赛id
     * @param page 当前页码
     * @param size 每页数量
     */
    @GET("/api/v1/article/list")
    suspend fun fetchArticleList(
        @Query("match_id") match_id: Long,
        @Query("category") category: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ListResponse<NewsBean>

}
