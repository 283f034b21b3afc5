/*
 * Declares the Retrofit endpoints for the World Cup activity screens, and Retrofit generates the
 * implementation at runtime. Every call is a suspend function, so it must be called from a
 * coroutine. Each call returns the decoded response body, or a ListResponse wrapper for the paged
 * lists. Query parameters map directly to URL query keys. Defaults let callers leave out filters,
 * but those defaults are still sent with the request.
 */
package com.ft.garnenia.module_home.worldcup.service

import com.ft.garnenia.lib_base.bean.DiscountPackageBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_home.worldcup.bean.WorldCupHomeData
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerProfileBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRankingBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupPlayerRatingResultBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamBean
import com.ft.garnenia.module_home.worldcup.bean.WorldCupTeamPlayerBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Without this, Kotlin generics compile to wildcard types. Retrofit cannot resolve wildcards when
 * building converters, and the Map body below needs plain types.
 */
@JvmSuppressWildcards
interface WorldCupService {

    @GET("/api/v1/activity/world-cup/index")
    suspend fun fetchHomeData(): WorldCupHomeData

    /**
     * When the caller passes no team, the request still sends team_id=0.
     */
    @GET("/api/v1/activity/world-cup/team-hot-players")
    suspend fun fetchTeamHotPlayers(
        @Query("team_id") teamId: Int = 0,
    ): List<WorldCupPlayerRankingBean>

    /**
     * Retrofit leaves out only null query values, so the empty-string defaults below still send
     * keys such as confidence_str= with an empty value.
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
    ): ListResponse<SchemeListItemBean>

    /**
     * Page and size have no defaults, so callers must name their arguments.
     */
    @GET("/api/v1/combo/list")
    suspend fun fetchDiscountPackage(
        @Query("type") type: Int = 0,
        @Query("expert_id") expertId: Long = 0,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("competition_id") competitionId: Long
    ): ListResponse<DiscountPackageBean>

    @GET("/api/v1/activity/world-cup/teams")
    suspend fun fetchTeams(): List<WorldCupTeamBean>

    @GET("/api/v1/activity/world-cup/team-players")
    suspend fun fetchTeamPlayers(
        @Query("team_id") teamId: String,
    ): List<WorldCupTeamPlayerBean>

    /**
     * A null playerId makes Retrofit drop the player_id key from the URL entirely.
     */
    @GET("/api/v1/activity/world-cup/player-info")
    suspend fun fetchPlayerProfile(
        @Query("player_id") playerId: String?,
    ): WorldCupPlayerProfileBean

    /**
     * The map is serialized as the JSON body by the configured converter, and entries may hold
     * null values.
     */
    @POST("/api/v1/activity/world-cup/player-rating")
    suspend fun postPlayerRating(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): WorldCupPlayerRatingResultBean
}
