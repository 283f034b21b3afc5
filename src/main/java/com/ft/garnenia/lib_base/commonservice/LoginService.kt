/*
 * Retrofit endpoints for the phone login flow: sending a verification code, logging in, binding a
 * phone, and third-party login, which repeats the CommonService path but accepts null body values.
 */
package com.ft.garnenia.lib_base.commonservice

import com.ft.garnenia.lib_base.user.bean.LoginInfoBean
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface LoginService {
    @POST("/api/v1/auth/login")
    suspend fun login(@Body body: Map<String, Any?>): LoginInfoBean

    @POST("/api/v1/auth/send-verify")
    suspend fun sendVerifyCode(@Body body: Map<String, Any?>): Any

    @POST("/api/v1/auth/binding-phone")
    suspend fun bindPhone(@Body body: Map<String, Any?>): LoginInfoBean

    @POST("/api/v1/auth/third-login")
    suspend fun thirdLogin(@Body body: Map<String, Any?>): LoginInfoBean
}
