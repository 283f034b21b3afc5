package com.ft.garnenia.module_match.im.service

import com.ft.garnenia.lib_base.bean.ImSig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * im 相关接口
 */
interface IMService {
    /**
     * 获取 im userSig
     */
    @GET("/api/v1/imchat/user_sig")
    suspend fun getUserSig(): ImSig?

    /**
     * 后台敏感词替换
     */
    @POST("/api/v1/aho/replace")
    suspend fun replaceKeywords(@Body body: @JvmSuppressWildcards Map<String, Any>): String?
}
