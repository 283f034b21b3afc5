/*
 * Declares the scheme module's HTTP endpoints as Retrofit suspend functions, covering banners,
 * scheme lists and details, list filters, expert rankings, recommendations, subscriptions and
 * sales, coupon lookup and claiming, a welfare check and goods payment. Retrofit builds the
 * implementation at runtime, and view models pass this interface's class to Service together with
 * their coroutine scope. Query parameters come from method arguments, and the POST endpoints send
 * a caller-built map as the request body. Only the two banner endpoints carry @GsonResponseBody
 * and declare a BaseResult wrapper. Every other endpoint declares its payload type directly,
 * mostly as nullable. Several arguments have defaults: the extra list filters on fetchSchemeList,
 * and status 1 on obtainCoupons, so callers can leave them out.
 */
package com.ft.garnenia.module_scheme.service

import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.bean.HasWelfareBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.http.GsonResponseBody
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_scheme.bean.KingKongTabBean
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBean
import com.ft.garnenia.module_scheme.bean.SchemeExpertSimpleBeanWarrper
import com.ft.garnenia.module_scheme.bean.SchemeFilterList
import com.ft.garnenia.module_scheme.bean.SchemeTopBanner

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin would compile parameter types such as Map<String, Any?> into Java signatures with
 * wildcard bounds. Retrofit reads these generic types by reflection when it builds its request and
 * response converters. Suppressing wildcards keeps each declared type exactly as written, so the
 * body maps and list return types reach Retrofit without extra bounds that converters might not
 * accept.
 */
@JvmSuppressWildcards
interface SchemeService {

    /**
     * 获取banner
     */
    @GsonResponseBody
    @GET("/api/v1/banner/list")
    suspend fun fetchBanners(@Query("place") place: Int): BaseResult<List<BannerBean>>

    /**
     * 获取方案列表
     */
    @GET("/api/v1/scheme/list")
    suspend fun fetchSchemeList(
        @Query("category") category: Int,
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("confidence_str") confidenceStr: String = "",
        @Query("content_type") contentType: String = "",
        @Query("sales_type") salesType: String = "",
        @Query("competition_id") competitionId: String = "",
        ): ListResponse<SchemeListItemBean>?

    /**
     * 支付接口
     */
    @POST("/api/v1/mall/goods/pay")
    suspend fun payGoods(@Body params: Map<String, Any?>): GoodsPayResultBean?

    /**
     * 判断是否有福利
     */
    @GET("/api/v1/welfare/has")
    suspend fun hasWelfare(@Query("scene") scene: Int): HasWelfareBean?

    /**
     * 获取直播优惠券
     */
    @GET("/api/v1/live/coupon")
    suspend fun fetchLiveCoupons(@Query("live_id") liveId: Long): List<CouponBean>?

    /**
     * 领取优惠券接口
     */
    @POST("/api/v1/coupons/apply")
    suspend fun applyCoupons(@Body params: Map<String, Any?>): Any?


    /**
     * 获取方案列表
     */
    @GET("/api/v1/scheme/x/list")
    suspend fun fetchSchemeListPage(
        @Query("category") category: Int,
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ListResponse<SchemeListItemBean>?

    /**
     * 批量领取优惠券接口
     */
    @POST("/api/v1/coupons/batch-apply")
    suspend fun batchApplyCoupons(@Body params: Map<String, Any?>): Any?

    /**
     * 获取专家销售
     */
    @GET("/api/v1/expert/sales_by_category")
    suspend fun fetchExpertSalesByCategory(
        @Query("expert_id") expertId: Long,
        @Query("category") category: Int
    ): List<SchemeListItemBean>?

    /**
     * 获取优惠券
     */
    @GET("/api/v1/coupons")
    suspend fun obtainCoupons(
        @Query("goods_id") goodsId: Long,
        @Query("status") status: Long = 1L
    ): List<CouponBean>?

    /**
     *  列表过滤器接口
     */
    @GET("/api/v1/scheme/list/filter")
    suspend fun fetchSchemeFilterList(
        @Query("tab") tab: Int,
        @Query("category") category: Int
    ): SchemeFilterList?

    /**
     * 获取推荐专家列表
     */
    @GET("/api/v1/expert/x/recommend")
    suspend fun fetchExpertRecommendations(
        @Query("tab") tab: Int,
        @Query("category") category: Int
    ): List<SchemeExpertSimpleBean>?

    /**
     * 方案详情
     */
    @GET("/api/v1/scheme/detail")
    suspend fun fetchSchemeDetail(
        @Query("id") id: Long
    ): SchemeListItemBean?

    /**
     *专家大神榜，专家排行
     */
    @GET("/api/v1/expert/rank")
    suspend fun fetchExpertRank(
        @Query("tab") tab: Int,
        @Query("category") category: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<SchemeExpertSimpleBean>?

    /**
     * 我订阅的专家列表
     */
    @GET("/api/v1/expert/my_subscribe")
    suspend fun fetchMySubscribedExperts(
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<SchemeExpertSimpleBean>?


    /**
     * 获取方案首页顶部banner
     */
    @GsonResponseBody
    @GET("/api/v1/banner/bl-gen")
    suspend fun fetchTopBanner(): BaseResult<SchemeTopBanner>?


    /**
     * 金刚区标签
     */
    @GET("/api/v1/index/king-kong-tabs")
    suspend fun fetchKingKongTabs(): List<KingKongTabBean>?

    /**
     * 推荐专家列表
     */
    @GET("/api/v1/expert/recommend_wrap")
    suspend fun fetchRecommendExpertWrappers(
        @Query("category") category: Int
    ): List<SchemeExpertSimpleBeanWarrper>?

    /**
     * 获取tout优惠券
     */
    @GET("/api/v1/scheme/tout-promotion")
    suspend fun fetchToutPromotion(@Query("id") schemeId: Long): CouponBean?

    /**
     * 获取专家销售的方案
     */
    @GET("/api/v1/expert/sales")
    suspend fun fetchExpertSales(
        @Query("expert_id") expertId: Long,
        @Query("category") category: Int
    ): List<SchemeListItemBean>?
}
