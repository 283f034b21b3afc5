/*
 * Retrofit suspend endpoints for comment threads: two paged comment lists that share one query
 * shape, posting comments, support and relay actions as free-form maps, and a match scheme list.
 * Callers must run them from a coroutine.
 */
package com.ft.garnenia.module.info.service

import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.module.info.bean.ApplyCommentResultBean
import com.ft.garnenia.module.info.bean.CommentListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generics for the Map<String, Any> bodies, which Retrofit
 * rejects as parameter types.
 */
@JvmSuppressWildcards
interface CommentService {
    /**
     * Same query shape as fetchCommentList. asc is sent as an integer flag, not a boolean.
     */
    @GET("/api/v1/activity/world-cup/comment/list")
    suspend fun fetchWorldCupComments(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("object_id") objectId: Long,
        @Query("parent_id") parentId: Long,
        @Query("asc") asc: Int,
    ): CommentListBean

    @GET("/api/v1/match/scheme/list")
    suspend fun fetchMatchSchemeList(
        @Query("match_id") matchId: Long,
        @Query("tab") tab: Int,
        @Query("size") size: Int,
    ): List<SchemeListItemBean>

    @POST("/api/v1/comment")
    suspend fun postComment(
        @Body body: Map<String, Any>,
    ): ApplyCommentResultBean

    @POST("/api/v1/activity/world-cup/comment")
    suspend fun postWorldCupComment(
        @Body body: Map<String, Any>,
    ): ApplyCommentResultBean

    @GET("/api/v1/comment/list")
    suspend fun fetchCommentList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("object_id") objectId: Long,
        @Query("parent_id") parentId: Long,
        @Query("asc") asc: Int,
    ): CommentListBean

    /**
     * Body keys are not checked at compile time, and the Any result leaves the response untyped.
     */
    @POST("/api/v1/support")
    suspend fun postSupport(
        @Body body: Map<String, Any>,
    ): Any

    @POST("/api/v1/info/relay")
    suspend fun postInfoRelay(
        @Body body: Map<String, Any>,
    ): Any
}
