/*
 * Retrofit suspend endpoints for the info module: live lists, paged info and video lists,
 * subscribed commentators, detail and recommendation lookups, and support posting. Paged calls
 * return ListResponse wrappers, while detail calls return beans directly. Retrofit leaves nullable
 * query parameters out of the URL when they are null, so callers can omit them through the null
 * defaults.
 */
package com.ft.garnenia.module.info.service

import com.ft.garnenia.lib_base.bean.InfoBean
import com.ft.garnenia.lib_base.bean.Lives
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module.info.bean.VideoFollowAndSupportBean
import com.ft.garnenia.module.info.bean.VideoInfoDetailBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Needed for the Map<String, Any> body of postSupport, because Retrofit rejects wildcard parameter
 * types.
 */
@JvmSuppressWildcards
interface InfoService {
    @GET("/api/v1/live/living")
    suspend fun fetchLivingList(
        @Query("query_type") queryType: Int,
    ): List<Lives>

    @GET("/api/v1/info/list")
    suspend fun fetchInfoList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("tab") tab: Int,
        @Query("tab_key") tabKey: String? = null,
        @Query("competition_id") competitionId: Long? = null,
    ): ListResponse<InfoBean>

    @GET("/api/v1/info/video/list")
    suspend fun fetchVideoInfoList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("competition_id") competitionId: Long? = null,
    ): ListResponse<InfoBean>

    /**
     * This call and fetchSubscribedCommentators use the same path, with identical parameters and
     * result type.
     */
    @GET("/api/v1/anchor/expert/my_subscribe")
    suspend fun fetchSubscribedCommentatorsPage(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ListResponse<Lives.Companion.Commentator>

    @GET("/api/v1/anchor/expert/my_subscribe")
    suspend fun fetchSubscribedCommentators(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ListResponse<Lives.Companion.Commentator>

    /**
     * ids goes out as a single query value, so callers must join several ids into one string
     * themselves.
     */
    @GET("/api/v1/info/simple/list")
    suspend fun fetchSimpleInfoList(
        @Query("ids") ids: String,
    ): ListResponse<VideoFollowAndSupportBean>

    @GET("/api/v1/info/detail")
    suspend fun fetchInfoDetail(
        @Query("id") id: Long,
    ): InfoBean

    /**
     * is_new is always sent, with 1 unless overridden. competitionId is required here, unlike in
     * the list calls.
     */
    @GET("/api/v1/info/video_detail")
    suspend fun fetchVideoInfoDetail(
        @Query("id") id: Long,
        @Query("tab") tab: Int,
        @Query("competition_id") competitionId: Long,
        @Query("is_new") isNew: Int = 1,
    ): VideoInfoDetailBean

    /**
     * When the caller passes neither, the defaults send is_refresh=1 and last_time=0.
     */
    @GET("/api/v1/info/recommend")
    suspend fun fetchVideoRecommendList(
        @Query("id") id: Long,
        @Query("tab") tab: Int,
        @Query("is_refresh") isRefresh: Int = 1,
        @Query("last_time") lastTime: Long = 0,
    ): VideoInfoDetailBean

    @POST("/api/v1/support")
    suspend fun postSupport(
        @Body body: Map<String, Any>,
    ): Any
}
