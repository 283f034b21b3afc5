/*
 * Declares the Retrofit endpoints the match module calls. They cover subscriptions, notes,
 * competition filters, match lists, calendars, banners, live rooms and info lists. All methods are
 * suspend functions, so they must be called from a coroutine. POST calls take a loose Map body, so
 * the key names are checked only by the server. getBannerList alone is marked @GsonResponseBody
 * and typed as a BaseResult wrapper. The other methods name their payload bean or ListResponse
 * directly.
 */
package com.ft.garnenia.module_match.api

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.http.GsonResponseBody
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.bean.CalendarItemVo
import com.ft.garnenia.module_match.bean.FollowCountBean
import com.ft.garnenia.module_match.bean.Lives
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchFilterBean
import com.ft.garnenia.module_match.bean.MatchImportantResult
import com.ft.garnenia.module_match.bean.MoreLiveMatchBean
import com.ft.garnenia.module_match.bean.ProgrammeBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Football and basketball endpoints mirror each other by path suffix. The shared suffixes are
 * subscribe, unsubscribe, subscribe-df, subscribe-count, competition-filter,
 * competition-quick-filter, matches and calendar. A change to one sport's call has a counterpart
 * to check in the other.
 */
interface ApiService {

    /**
     * save to collect match
     */
    @POST("/api/v1/basketball/match/subscribe")
    suspend fun subscribeBasketballMatch(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    @POST("/api/v1/football/match/unsubscribe")
    suspend fun unsubscribeFootballMatch(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    /**
     * This takes the same body form as subscribeBasketballMatch and sends it to the unsubscribe
     * path.
     */
    @POST("/api/v1/basketball/match/unsubscribe")
    suspend fun unsubscribeBasketballMatch(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    /**
     * This is the football counterpart of subscribeBasketballMatch, and it takes the same untyped
     * body map.
     */
    @POST("/api/v1/football/match/subscribe")
    suspend fun subscribeFootballMatch(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    /**
     * The path has no sport segment, so this one endpoint serves notes for both football and
     * basketball matches.
     */
    @POST("/api/v1/match/save-note")
    suspend fun saveMatchNote(@Body body: Map<String, @JvmSuppressWildcards Any?>): Any

    /**
     * 足球快速筛选赛事
     */
    @GET("/api/v1/football/competition-quick-filter")
    suspend fun getFootballQuickFilter(
        @Query("tab") tab: Int,
        @Query("timestamp") timestamp: Long,
    ): MatchFilterBean

    /**
     * index 获取热门比赛
     */
    @GET("/api/v1/index/x/hot")
    suspend fun getHotMatches(@Query("page") page: Int, @Query("size") size: Int): ListResponse<MatchDetailBean>

    /**
     *footabll match subscribe count
     */
    @GET("/api/v1/football/match/subscribe-count")
    suspend fun getFootballSubscribeCount(): FollowCountBean

    /**
     *  dynamics 使用默认的订阅
     */
    @POST("/api/v1/football/match/subscribe-df")
    suspend fun subscribeFootballDf(): Any

    /**
     *footabll competition filter
     */
    @GET("/api/v1/football/competition-filter")
    suspend fun getFootballFilter(
        @Query("tab") tab: Int,
        @Query("timestamp") timestamp: Long,
    ): MatchFilterBean

    /**
     *important matches
     */
    @POST("/api/v1/match/important-matches")
    suspend fun getImportantMatches(@Body body: Map<String, @JvmSuppressWildcards Any?>): MatchImportantResult

    /**
     * programme videos
     */
    @GET("/api/v1/programme/videos")
    suspend fun getProgrammeVideos(
        @Query("id") id: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<ProgrammeBean>

    /**
     * 更多视频
     *
     * @param live_id
     * @return
     */
    @GET("/api/v1/live/matches")
    suspend fun getLiveMatches(@Query("live_id") place: Long): ListResponse<MoreLiveMatchBean>

    /**
     * banner
     *
     * @param place
     * @return
     */
    @GsonResponseBody
    @GET("/api/v1/banner/list")
    suspend fun getBannerList(@Query("place") place: Int): BaseResult<List<BannerBean>>

    /**
     * 篮球快速筛选赛事
     *
     * @param page
     * @param size
     * @return
     */
    @GET("/api/v1/basketball/competition-quick-filter")
    suspend fun getBasketballQuickFilter(
        @Query("tab") page: Int,
        @Query("timestamp") size: Long,
    ): MatchFilterBean

    /**
     * 直播间详情
     *
     * @param id
     * @return
     */
    @GET("/api/v1/live/detail")
    suspend fun getLiveDetail(@Query("id") id: Long): Lives

    /**
     * 篮球和足球赛事页面之前的内容
     *
     * @param page
     * @param size
     * @return
     */
    @GET("/api/v1/index/x/recommend")
    suspend fun getRecommendMatches(@Query("page") page: Int, @Query("size") size: Int): ListResponse<MatchDetailBean>

    /**
     * 获取情报列表
     *
     * @param page
     * @param size
     * @param matchId
     * @param category
     * @return
     */
    @GET("/api/v1/info/match/list")
    suspend fun getInfoList(
        @Query("page") page: Int, @Query("size") size: Int,
        @Query("match_id") matchId: Long, @Query("category") category: Int,
    ): ListResponse<InfoBean>

    /**
     * 足球赛事列表
     */
    @POST("/api/v1/football/matches")
    suspend fun getFootballMatches(@Body body: Map<String, @JvmSuppressWildcards Any?>): ListResponse<MatchDetailBean>

    /**
     *basketball match subscribe count
     */
    @GET("/api/v1/basketball/match/subscribe-count")
    suspend fun getBasketballSubscribeCount(): FollowCountBean

    /**
     * The calendar comes back as a map from a string key to a CalendarItemVo. The imported
     * java.util.HashMap is the same class that Kotlin's HashMap alias names.
     */
    @POST("/api/v1/football/calendar")
    suspend fun getFootballCalendar(@Body body: Map<String, @JvmSuppressWildcards Any?>): HashMap<String, CalendarItemVo>

    /**
     * This uses the same body-map form and ListResponse paging as getFootballMatches, but on the
     * basketball path.
     */
    @POST("/api/v1/basketball/matches")
    suspend fun getBasketballMatches(@Body body: Map<String, @JvmSuppressWildcards Any?>): ListResponse<MatchDetailBean>

    /**
     * This is the basketball counterpart of getFootballCalendar, with the same body form and map
     * result.
     */
    @POST("/api/v1/basketball/calendar")
    suspend fun getBasketballCalendar(@Body body: Map<String, @JvmSuppressWildcards Any?>): HashMap<String, CalendarItemVo>

    /**
     *  dynamics 使用默认的订阅
     */
    @POST("/api/v1/basketball/match/subscribe-df")
    suspend fun subscribeBasketballDf(): Any

    /**
     *basketball competition filter
     */
    @GET("/api/v1/basketball/competition-filter")
    suspend fun getBasketballFilter(
        @Query("tab") tab: Int,
        @Query("timestamp") timestamp: Long,
    ): MatchFilterBean

}
