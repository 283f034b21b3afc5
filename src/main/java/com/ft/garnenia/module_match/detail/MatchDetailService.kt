/*
 * Declares the Retrofit endpoints used by match detail screens: basketball and football match
 * data, scheme tabs and lists, anchor and live intelligence content, gifts, goods payment, welfare
 * and coupons. Every method is a suspend function, so it must be called from a coroutine. Retrofit
 * builds each request from the annotations, placing @Query arguments in the query string and
 * serializing @Body maps as the request body. @JvmSuppressWildcards keeps generic types such as
 * List and Map<String, Any> free of wildcards, so Retrofit can resolve them.
 */
package com.ft.garnenia.module_match.detail

import com.ft.garnenia.lib_base.bean.Combo
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.bean.HasWelfareBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.http.GsonResponseBody
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.bean.ExpertRealTimeInfoBean
import com.ft.garnenia.module_match.bean.MatchDeatilSchemeTabBean
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.SendGiftsResult
import com.ft.garnenia.module_match.detail.bean.BMatchAnalysisBean
import com.ft.garnenia.module_match.detail.bean.BMatchEventVo
import com.ft.garnenia.module_match.detail.bean.BannerVo
import com.ft.garnenia.module_match.detail.bean.GiftBean
import com.ft.garnenia.module_match.detail.bean.MatchAnalysisBean
import com.ft.garnenia.module_match.detail.bean.MatchDetailHotBean
import com.ft.garnenia.module_match.detail.bean.MatchEventVo
import com.ft.garnenia.module_match.detail.bean.MatchHotDetailBean
import com.ft.garnenia.module_match.detail.bean.MatchInfoBean
import com.ft.garnenia.module_match.detail.bean.MatchLineupBean
import com.ft.garnenia.module_match.detail.bean.MatchOddsBean
import com.ft.garnenia.module_match.detail.bean.MatchOddsHistoryBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 赛事详情path，接口统一
 */
@JvmSuppressWildcards
interface MatchDetailService {
    /**
     * Paths with a leading slash resolve from the host root and replace any path in the base URL.
     * Paths without one, such as the process, odds and odd-histories calls, are appended to the
     * base URL instead, and both forms are mixed in this interface.
     */
    @GET("/api/v1/basketball/match/detail")
    suspend fun getBasketballMatchDetail(@Query("match_id") matchId: Long): MatchDetailBean

    /**
     * Basketball and football analysis return different beans. Detail, intelligence, odds and odds
     * history use one bean type for both sports.
     */
    @GET("/api/v1/basketball/match/analysis")
    suspend fun getBasketballMatchAnalysis(@Query("match_id") matchId: Long): BMatchAnalysisBean

    @GET("api/v1/basketball/match/process")
    suspend fun getBasketballMatchProcess(@Query("match_id") matchId: Long): BMatchEventVo

    /**
     * 赛中赛事数据详情 获取
     */
    @GET("/api/v1/basketball/match/intelligence")
    suspend fun getBasketballMatchIntelligence(@Query("match_id") matchId: Long): MatchInfoBean

    /**
     * 获取比赛方案tab
     */
    @GET("/api/v1/match/scheme/tabs")
    suspend fun getMatchSchemeTabs(
        @Query("match_id") matchId: Long,
        @Query("live_id") liveId: Long
    ): List<MatchDeatilSchemeTabBean>

    @GET("api/v1/basketball/match/odds")
    suspend fun getBasketballMatchOdds(
        @Query("match_id") matchId: Long
    ): MatchOddsBean

    /**
     * Odds history is requested per company, so a company id is required alongside the match id;
     * the football variant takes the same pair.
     */
    @GET("api/v1/basketball/match/odd-histories")
    suspend fun getBasketballOddsHistory(
        @Query("match_id") matchId: Long, @Query("company_id") companyId: Long
    ): MatchOddsHistoryBean

    /**
     * 比赛方案列表获取
     */
    @GET("/api/v1/match/scheme/list")
    suspend fun getMatchSchemeList(
        @Query("match_id") matchId: Long,
        @Query("tab") tab: Int,
        @Query("live_id") liveId: Long
    ): List<SchemeListItemBean>

    @GET("/api/v1/live/intelligence/list")
    suspend fun getLiveIntelligenceList(
        @Query("live_id") liveId: Long,
    ): List<ExpertRealTimeInfoBean>

    /**
     * A paged request: the current live id goes out as exclude_live_id, page and size choose the
     * slice, and the items come wrapped in a ListResponse rather than a bare list.
     */
    @GET("/api/v1/live/intelligence/more_list")
    suspend fun getMoreLiveIntelligence(
        @Query("exclude_live_id") liveId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ListResponse<ExpertRealTimeInfoBean>

    /**
     * banner位置
     */
    @GET("api/banners")
    suspend fun getBanners(@Query("position") position: String): BannerVo

    /**
     * 足球 info
     */
    @GET("/api/v1/football/match/intelligence")
    suspend fun getFootballMatchIntelligence(
        @Query("match_id") matchId: Long
    ): MatchInfoBean

    /**
     * 足球 详情
     */
    @GET("api/v1/football/match/detail")
    suspend fun getFootballMatchDetail(
        @Query("match_id") matchId: Long
    ): MatchDetailBean


    @GET("api/v1/football/match/odds")
    suspend fun getFootballMatchOdds(@Query("match_id") matchId: Long): MatchOddsBean

    @GET("api/v1/football/match/analysis")
    suspend fun getFootballMatchAnalysis(
        @Query("match_id") matchId: Long
    ): MatchAnalysisBean

    /**
     * 方案详情
     */
    @GET("/api/v1/hot/detail")
    suspend fun getMatchHotDetail(@Query("match_id") matchID: Long): MatchHotDetailBean

    /**
     * Unlike getMatchHotDetail, the result type here is nullable, so callers must handle a null
     * result.
     */
    @GET("/api/v1/hot/match")
    suspend fun getMatchHot(@Query("match_id") matchID: Long): MatchDetailHotBean?

    @GET("api/v1/football/match/odd-histories")
    suspend fun getFootballOddsHistory(
        @Query("match_id") matchId: Long,
        @Query("company_id") companyId: Long
    ): MatchOddsHistoryBean

    @GET("api/v1/football/match/process")
    suspend fun getFootballMatchProcess(
        @Query("match_id") matchId: Long
    ): MatchEventVo

    @GsonResponseBody
    @GET("/api/v1/anchor/combos")
    suspend fun getAnchorCombos(@Query("live_id") liveId: Long): BaseResult<List<Combo>>

    @GsonResponseBody
    @GET("/api/v1/anchor/schemes")
    suspend fun getAnchorSchemes(@Query("live_id") liveId: Long): BaseResult<List<SchemeListItemBean>>

    @GsonResponseBody
    @GET("/api/v1/anchor/recommend")
    suspend fun getAnchorRecommendScheme(
        @Query("live_id") liveId: Long,
        @Query("scheme_id") schemeId: Long,
    ): BaseResult<SchemeListItemBean>

    @GET("api/v1/football/match/lineup")
    suspend fun getFootballMatchLineup(
        @Query("match_id") matchId: Long
    ): MatchLineupBean

    /**
     * The gift list is nullable. sendGifts below posts an untyped HashMap<String, Any>, so key
     * names and value types are not checked here.
     */
    @GET("/api/v1/mall/goods/gifts")
    suspend fun getGoodsGifts(@Query("match_id") matchId: Long): List<GiftBean>?

    /**
     * 商城文创赠送礼物到专家下单
     */
    @POST("/api/v1/mall/order/gifts")
    suspend fun sendGifts(
        @Body params: java.util.HashMap<String, Any>
    ): SendGiftsResult

    @GET("/api/v1/member")
    suspend fun getMember(): UserInfoBean

    /**
     * payGoods and applyCouponsBatch also take untyped Map<String, Any> bodies. applyCouponsBatch
     * returns Any?, so its response is not modeled.
     */
    @POST("/api/v1/mall/goods/pay")
    suspend fun payGoods(@Body params: Map<String, Any>): GoodsPayResultBean

    @GET("/api/v1/welfare/has")
    suspend fun getWelfareStatus(@Query("scene") scene: Int): HasWelfareBean

    /**
     * status defaults to 1L, so a call that passes only goodsId always sends status=1.
     */
    @GET("/api/v1/coupons")
    suspend fun obtainCoupons(
        @Query("goods_id") goodsId: Long,
        @Query("status") status: Long = 1L
    ): List<CouponBean>

    @GsonResponseBody
    @GET("/api/v1/live/coupon")
    suspend fun getLiveCoupons(@Query("live_id") liveId: Long): BaseResult<List<CouponBean>>

    @POST("/api/v1/coupons/batch-apply")
    suspend fun applyCouponsBatch(@Body params: Map<String, Any>): Any?
}
