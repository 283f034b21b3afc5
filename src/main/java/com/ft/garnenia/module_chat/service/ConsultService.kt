/*
 * Declares the Retrofit suspend GET endpoints for consultation experts: a paged expert list
 * filtered by a recommend flag, plus one expert's detail and online status, both keyed by the
 * expert_id query. Each path starts with a slash, so Retrofit resolves it from the host root.
 */
package com.ft.garnenia.module_chat.service

import com.ft.garnenia.lib_network.response.ListResponse
import com.ft.garnenia.module_chat.bean.ConsultExpertBean
import com.ft.garnenia.module_chat.bean.ConsultExpertDetailBean
import com.ft.garnenia.module_chat.bean.ConsultExpertOnlineStatusBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method suspends, so callers must run it inside a coroutine, as ConsultDetailVM does for
 * the detail and status calls.
 */
interface ConsultService {

    /**
     * 查询咨询列表
     */
    @GET("/api/v1/imchat/consult/experts")
    suspend fun listConsultExperts(
        @Query("recommend") recommend: Int,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ListResponse<ConsultExpertBean>

    /**
     * 获取咨询详情
     */
    @GET("/api/v1/mall/consult/info")
    suspend fun getConsultDetail(
        @Query("expert_id") expertId: Long
    ): ConsultExpertDetailBean

    /**
     * 查询专家上线状态
     */
    @GET("/api/v1/expert/consult/online")
    suspend fun getConsultOnlineStatus(@Query("expert_id") expertId: Long): ConsultExpertOnlineStatusBean
}
