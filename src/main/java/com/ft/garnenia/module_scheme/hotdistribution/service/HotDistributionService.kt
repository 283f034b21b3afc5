/*
 * Declares the Retrofit GET endpoints for hot schemes: a list with a filter, a paged list of
 * purchased ones, and a detail looked up by match id. All three are suspend functions, so the view
 * models call them through Service inside viewModelScope.
 */
package com.ft.garnenia.module_scheme.hotdistribution.service

import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionBean
import com.ft.garnenia.module_scheme.hotdistribution.bean.HotDistributionDetailBean
import retrofit2.http.GET
import retrofit2.http.Query

interface HotDistributionService {
    /**
     * 获取热门方案列表
     */
    @GET("/api/v1/hot/list")
    suspend fun fetchHotList(@Query("filter") filter: Int): List<HotDistributionBean>

    /**
     * 获取已购买的热门方案
     */
    @GET("/api/v1/hot/purchased/list")
    suspend fun fetchPurchasedList(@Query("page") page: Int, @Query("size") pageSize: Int)
            : ListResponse<HotDistributionBean>

    /**
     * 获取热门方案详情
     */
    @GET("/api/v1/hot/detail")
    suspend fun fetchDetail(@Query("match_id") matchId: Long)
            : HotDistributionDetailBean
}
