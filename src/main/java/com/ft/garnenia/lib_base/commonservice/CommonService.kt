/*
 * Declares the Retrofit endpoints the app shares across features: configuration, login and
 * third-party binding, banners, member data, consult and live info, payments, coupons, IM
 * credentials and activity reports. Each method is a suspend function, so callers invoke it from a
 * coroutine, and Retrofit performs the HTTP call and converts the response into the declared
 * return type. Request bodies are passed as string-keyed maps rather than typed request classes.
 * Most paths start with a slash, so they resolve from the host root of the configured base URL.
 */
package com.ft.garnenia.lib_base.commonservice

import com.ft.garnenia.lib_base.bean.ActivityFeedbackBean
import com.ft.garnenia.lib_base.bean.AppConfigBean
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.bean.CountryCodeBean
import com.ft.garnenia.lib_base.bean.ExpertLivingBean
import com.ft.garnenia.lib_base.bean.ExpertSubscribeResultBean
import com.ft.garnenia.lib_base.bean.GoodsPayResultBean
import com.ft.garnenia.lib_base.bean.H5SourceBean
import com.ft.garnenia.lib_base.bean.ImSig
import com.ft.garnenia.lib_base.bean.MemberTags
import com.ft.garnenia.lib_base.bean.STSBean
import com.ft.garnenia.lib_base.bean.UnreadCount
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultBean
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultOnline
import com.ft.garnenia.lib_base.feature.consult.ExpertConsultState
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean
import com.ft.garnenia.lib_base.user.bean.LoginInfoBean
import com.ft.garnenia.lib_base.user.bean.UserInfoBean
import com.ft.garnenia.lib_network.bean.BaseResult
import com.ft.garnenia.lib_network.http.GsonResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Keeps Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the JVM
 * signatures, which Retrofit's reflection-based converter lookup would otherwise see instead of
 * the plain types.
 */
@JvmSuppressWildcards
interface CommonService {

    @GET("/api/v1/config")
    suspend fun getConfig(): AppConfigBean

    @POST("/api/v1/auth/one-key-login")
    suspend fun oneKeyLogin(@Body body: Map<String, @JvmSuppressWildcards Any?>): LoginInfoBean

    @POST("/api/v1/auth/third-bind")
    suspend fun bindThirdParty(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    @POST("/api/v1/auth/third-login")
    suspend fun thirdLogin(@Body body: Map<String, @JvmSuppressWildcards Any>): LoginInfoBean

    @POST("/api/v1/auth/push-token")
    suspend fun pushToken(@Body body: Map<String, @JvmSuppressWildcards Any>): Any

    @GET("/api/v1/h5_source")
    suspend fun getH5Source(): H5SourceBean

    @GET("/api/v1/cos-sts")
    suspend fun getCosSts(@Query("key") key: String): STSBean

    @GET("/api/v1/banner/start")
    suspend fun getStartBanner(): BannerBean

    @GET("/api/v1/member")
    suspend fun getMember(): UserInfoBean

    @GET("/api/v1/cur/country/code")
    suspend fun getCountryCode(): CountryCodeBean

    /**
     * Unlike its neighbours, this call returns the BaseResult wrapper around the list rather than
     * a bare bean, and it is marked with the custom GsonResponseBody annotation.
     */
    @GsonResponseBody
    @GET("/api/v1/banner/list")
    suspend fun getBannerList(@Query("place") place: Int): BaseResult<List<BannerBean>>

    @GET("/api/v1/mall/consult/info")
    suspend fun getConsultInfo(@Query("expert_id") expert_id: Long): ExpertConsultBean

    @POST("/api/v1/mall/goods/pay")
    suspend fun payGoods(@Body map:Map<String, @JvmSuppressWildcards Any>):GoodsPayResultBean

    @GET
    suspend fun fetchUrl(@Url url:String):Any

    @POST
    suspend fun postUrl(@Url url:String,@Body body:Map<String, @JvmSuppressWildcards Any?>):HashMap<String, @JvmSuppressWildcards Any>?

    @GET("/api/v1/coupons")
    suspend fun getCoupons(@Query("status") type:Int,@Query("goods_id") goodsId:Long): List<CouponBean>

    @GET("/api/v1/member/tags")
    suspend fun getMemberTags(): MemberTags

    @GET("/api/v1/mall/consult/base")
    suspend fun getConsultBase(@Query("expert_id") expert_id: Long): ExpertConsultState

    @GET("/api/v1/expert/consult/online")
    suspend fun getConsultOnline(@Query("expert_id") expert_id: Long): ExpertConsultOnline

    @GET("/api/v1/live/living_by_expert")
    suspend fun getLivingByExpert(@Query("expert_id") expertId: Long): ExpertLivingBean
    /**
     * 获取im 的usersig
     * */
    @GET("/api/v1/imchat/user_sig")
    suspend fun getUserSig():ImSig
    /**
     * im 客服未读取用户消息数
     * */
    @GET("/api/v1/imchat/cs_unread_count")
    suspend fun getCsUnreadCount():UnreadCount

    /**
     * 订阅接口
     * */
    @POST("/api/v1/expert/subscribe")
    suspend fun subscribeExpert(@Body map:Map<String, @JvmSuppressWildcards Any>):ExpertSubscribeResultBean

    /**
     * 获取活动反馈数据
     * */
    @GET("/api/v1/activity-feedback")
    suspend fun obtainActivityFeedback(
        @Query("type") type:Int,
        @Query("goods_id") goodsId:Long? = null
    ):ActivityFeedbackBean

    /**
     * 世界杯任务上报
     * */
    @POST("/api/v1/activity/world-cup/task/report")
    suspend fun reportWorldCupTask(@Body map:Map<String, @JvmSuppressWildcards Any>):Any

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of from the host root like the other endpoints.
     */
    @POST("api/v1/ad/attribution/android")
    suspend fun reportAdAttribution(@Body map:Map<String, @JvmSuppressWildcards Any>):Any

}
