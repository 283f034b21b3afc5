/*
 * Declares the live module's Retrofit endpoints. The GET calls return decoded lists or a paged
 * ListResponse of Lives, and four POST calls subscribe to or unsubscribe from football and
 * basketball matches. Every call is a suspend function, so the calling coroutine waits until the
 * response has been converted. The interface holds no state, so calls may come in any order.
 * @JvmSuppressWildcards keeps the Map<String, Any> parameter types free of Java wildcards when
 * Retrofit reads them by reflection.
 */
package com.jalrevik.module_live.service

import com.jalrevik.module_live.bean.LiveListTab
import com.jalrevik.module_live.dark.bean.InOnTimeLiveDarkBean
import com.jalrevik.module_live.dark.bean.LiveLivingDarkBean
import com.jalrevik.module_live.live_rank.bean.AnchorBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_match.bean.Lives
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 直播模块接口：直播tab、视频直播列表、主播榜单、深色直播页与比赛订阅
 */
@JvmSuppressWildcards
interface LiveService {

    /**
     * 视频直播的赛事tab
     */
    @GET("/api/v1/live/competitions")
    suspend fun getLiveListTab(): List<LiveListTab>

    /**
     * 某个赛事tab下的视频直播列表
     * @param competitionId 赛事id，其他赛事为 -1
     * @param isOther 1 为其他赛事
     */
    @GET("/api/v1/live/list")
    suspend fun getLiveVideoList(
        @Query("competition_id") competitionId: Long,
        @Query("is_other") isOther: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<Lives>

    /**
     * 主播排行
     */
    @GET("/api/v1/anchor/ranks")
    suspend fun getAnchorRanking(): List<AnchorBean>

    /**
     * 正在直播
     */
    @GET("/api/v1/live/living")
    suspend fun getLiveLivingList(): List<LiveLivingDarkBean>

    /**
     * 即将开始的直播
     */
    @GET("/api/v1/live/future")
    suspend fun getInOnTimeLiveList(): List<InOnTimeLiveDarkBean>

    /**
     * The four subscription calls send the given map as the request body through the configured
     * converter, and its keys are whatever the server expects. The result type is Any?, so any
     * response body is accepted and callers get nothing typed back.
     */
    @POST("/api/v1/football/match/subscribe")
    suspend fun followFootballMatch(@Body body: Map<String, Any>): Any?

    @POST("/api/v1/football/match/unsubscribe")
    suspend fun unfollowFootballMatch(@Body body: Map<String, Any>): Any?

    @POST("/api/v1/basketball/match/subscribe")
    suspend fun followBasketballMatch(@Body body: Map<String, Any>): Any?

    @POST("/api/v1/basketball/match/unsubscribe")
    suspend fun unfollowBasketballMatch(@Body body: Map<String, Any>): Any?
}
