/*
 * Keeps one shared Retrofit and a replaceable response Interceptor; initRetrofit must run before
 * defaultRetrofit is read, and isInitialized lets callers check that first.
 */
package com.ft.garnenia.lib_network

import retrofit2.Retrofit

object HttpX {

    lateinit var defaultRetrofit: Retrofit


    /**
     * Until setInterceptor replaces it, the default interceptor answers false for every response
     * and toast flag.
     */
    var interceptor: Interceptor = object : Interceptor {
        override fun shouldIntercept(response: Response<*>, toast: Boolean): Boolean {
            return false
        }
    }

    fun initRetrofit(retrofit: Retrofit) {
        defaultRetrofit = retrofit
    }

    fun isInitialized(): Boolean =  this::defaultRetrofit.isInitialized

    // 各处调用时使用的其他名称
    val instance: HttpX
        get() = this

    @get:JvmName("initialized")
    val isInitialized: Boolean
        get() = isInitialized()

    @JvmName("defaultRetrofitOf")
    fun getDefaultRetrofit(): Retrofit = defaultRetrofit

    @JvmName("interceptorTo")
    fun setInterceptor(interceptor: Interceptor) {
        this.interceptor = interceptor
    }

}
