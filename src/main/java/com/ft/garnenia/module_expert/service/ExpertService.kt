/*
 * Declares Retrofit suspend GET calls for an expert's detail, tout, lives, sales, good-at
 * competitions, history schemes and plan lists, and each call sends the expert_id query. Some
 * endpoint paths have two methods that differ only in the query parameters they send. The sales
 * path takes either competition_id or category, the adept competitions path takes competition_id
 * or nothing more, and the histories path adds category or leaves it out. The history calls take
 * page and size and return a ListResponse, and listPlanSales also returns a ListResponse but sends
 * no paging parameters.
 */
package com.ft.garnenia.module_expert.service

import com.ft.garnenia.lib_base.bean.ExpertPlanListItemBean
import com.ft.garnenia.lib_base.bean.SchemeListItemBean
import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_expert.bean.ExpertDetailBean
import com.ft.garnenia.module_expert.bean.ExpertGoodAtLeagueItemBean
import com.ft.garnenia.module_expert.bean.ExpertLiveBean
import com.ft.garnenia.module_expert.bean.ExpertToutBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method returns a nullable type, so callers must handle a null body as well as a list.
 * Which overload is called decides which filters the server receives, because an argument that is
 * not declared on a method is never sent. For example, listSales sends expert_id and category to
 * /api/v1/expert/sales without competition_id, and listSalesByCompetition sends competition_id
 * without category.
 */
interface ExpertService {


    /**
     * 专家详情
     */
    @GET("/api/v1/expert/detail")
    suspend fun getExpertDetail(
        @Query("expert_id") expertId: Long
    ): ExpertDetailBean?

    /**
     * 专家
     */
    @GET("/api/v1/expert/tout")
    suspend fun getExpertTout(
        @Query("expert_id") expertId: Long
    ): ExpertToutBean?

    /**
     * 获取专家带播列表
     */
    @GET("/api/v1/expert/lives")
    suspend fun listLives(
        @Query("expert_id") expertId: Long
    ): List<ExpertLiveBean>?

    @GET("/api/v1/expert/sales_by_category")
    suspend fun listSalesByCategory(
        @Query("expert_id") expertId: Long,
        @Query("competition_id") competitionId: Long,
        @Query("category") category: Int
    ): List<SchemeListItemBean>?

    @GET("/api/v1/expert/sales")
    suspend fun listSalesByCompetition(
        @Query("expert_id") expertId: Long,
        @Query("competition_id") competitionId: Long
    ): List<SchemeListItemBean>?

    @GET("/api/v1/expert/sales")
    suspend fun listSales(
        @Query("expert_id") expertId: Long,
        @Query("category") category: Int
    ): List<SchemeListItemBean>?


    @GET("/api/v1/expert/adept/competitions")
    suspend fun listAdeptCompetitions(
        @Query("expert_id") expertId: Long,
        @Query("competition_id") competitionId: Long
    ): List<ExpertGoodAtLeagueItemBean>?

    @GET("/api/v1/expert/adept/competitions")
    suspend fun listAdeptCompetitionsByExpert(
        @Query("expert_id") expertId: Long
    ): List<ExpertGoodAtLeagueItemBean>?

    @GET("/api/v1/expert/histories")
    suspend fun listExpertHistories(
        @Query("expert_id") expertId: Long,
        @Query("competition_id") competitionId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("star") star: Int
    ): ListResponse<SchemeListItemBean>?

    @GET("/api/v1/expert/histories")
    suspend fun listExpertHistoriesByCategory(
        @Query("expert_id") expertId: Long,
        @Query("competition_id") competitionId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("star") star: Int,
        @Query("category") category: Int
    ): ListResponse<SchemeListItemBean>?

    @GET("/api/v1/plans/expert/sale/list")
    suspend fun listPlanSales(
        @Query("expert_id") expertId: Long
    ): ListResponse<ExpertPlanListItemBean>?

    @GET("/api/v1/plans/expert/histories")
    suspend fun listPlanHistories(
        @Query("expert_id") expertId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<ExpertPlanListItemBean>?

}
