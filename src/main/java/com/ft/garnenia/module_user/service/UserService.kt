/*
 * Declares Retrofit suspend endpoints for payments, orders, coupons, membership, feedback, push
 * settings, notices and country codes; each call runs on the caller's coroutine and yields the
 * decoded response body as the declared type. Paging calls share the page and size query pair and
 * return a ListResponse.
 */
package com.ft.garnenia.module_user.service

import com.ft.garnenia.lib_base.bean.CountryCodeOuterBean
import com.ft.garnenia.lib_base.bean.NoticeMessageBean
import com.ft.garnenia.lib_base.bean.UpgradeBean
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.http.GsonResponseBody
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_user.bean.CoinSchemeBean
import com.ft.garnenia.module_user.bean.OrderDetailBean
import com.ft.garnenia.module_user.bean.OrderListBean
import com.ft.garnenia.module_user.bean.PayParamsResp
import com.ft.garnenia.module_user.bean.PayStatusResp
import com.ft.garnenia.module_user.bean.QuestionTypeBean
import com.ft.garnenia.module_user.bean.SubmitUserFeedbackBean
import com.ft.garnenia.module_user.bean.TradingRecordEntity
import com.ft.garnenia.module_user.bean.UserPushSettingBean
import com.ft.garnenia.module_user.coupon.bean.CouponCenterBean
import com.ft.garnenia.module_user.vip.bean.VipTaskBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {
    /**
     * Under Retrofit, a path without a leading slash resolves against the base URL's own path,
     * while one with a leading slash resolves from the host root.
     */
    @GET("api/v1/mall/pay/options")
    suspend fun fetchPayOptions(): List<CoinSchemeBean>

    /**
     * Kotlin fills in size at the call site, so fetchOrderList(1, 2) requests
     * tab=1&page=2&size=20.
     */
    @GET("/api/v1/mall/order/list")
    suspend fun fetchOrderList(
        @Query("tab") tab: Int,
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
    ): ListResponse<OrderListBean>

    @GET("/api/v1/mall/order/detail")
    suspend fun fetchOrderDetail(
        @Query("order_id") orderId: Long
    ): OrderDetailBean

    @POST("api/v1/mall/pay")
    suspend fun requestPay(@Body map: HashMap<String, Any>): PayParamsResp

    @GET("api/v1/mall/pay/status")
    suspend fun fetchPayStatus(
        @Query("id") docId: Long,
    ): PayStatusResp

    @GET("api/v1/mall/k-gold/records")
    suspend fun obtainTradingRecordList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
    ): ListResponse<TradingRecordEntity>

    /**
     * Map's value type is declared covariant, so without JvmSuppressWildcards Kotlin emits a
     * wildcard that Retrofit rejects for a body; the HashMap in requestPay has an invariant value
     * type and needs no suppression.
     */
    @POST("/api/v1/member/infos/read")
    suspend fun markInfosRead(@Body map: Map<String, @JvmSuppressWildcards Any>): Any

    @GET("/api/v1/coupons")
    suspend fun fetchCoupons(
        @Query("status") status: Int,
    ): List<CouponCenterBean>

    @GET("/api/v1/coupons/centre")
    suspend fun fetchCouponCentre(): List<CouponCenterBean>

    @POST("/api/v1/coupons/apply")
    suspend fun applyCoupon(
        @Body map: Map<String, @JvmSuppressWildcards Any?>,
    ): Any

    @POST("/api/v1/member/cancel")
    suspend fun cancelMember(): Any

    @GET("/api/v1/member/black_gold_vip/tasks")
    suspend fun fetchVipTasks(): List<VipTaskBean>

    @GET("/api/v1/member")
    suspend fun fetchUserInfo(): UserInfoBean

    /**
     * Unlike the other calls, this one returns the BaseResult wrapper itself rather than only the
     * UpgradeBean inside it.
     */
    @GsonResponseBody
    @GET("/api/v1/check-version")
    suspend fun checkVersion(): BaseResult<UpgradeBean>

    @GET("/api/v1/feedback/types")
    suspend fun fetchQuestionTypes(): List<QuestionTypeBean>

    @POST("/api/v1/feedback")
    suspend fun submitFeedback(@Body map: SubmitUserFeedbackBean): Any

    @GET("/api/v1/member/push/setting")
    suspend fun fetchPushSetting(): UserPushSettingBean

    @POST("/api/v1/member/push/setting")
    suspend fun updatePushSetting(@Body map: Map<String, @JvmSuppressWildcards Any>): Any

    @GET("/api/v1/member/infos")
    suspend fun fetchNoticeMessageList(
        @Query("page") page: Int,
        @Query("size") size: Int = 20,
    ): ListResponse<NoticeMessageBean>

    /**
     * The type filter is sent as a free string; nothing in this interface limits which values it
     * accepts.
     */
    @GET("api/v1/country/code")
    suspend fun fetchCountryCodes(
        @Query("type") type: String,
    ): List<CountryCodeOuterBean>
}
