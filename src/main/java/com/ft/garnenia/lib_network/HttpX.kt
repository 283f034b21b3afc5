package com.ft.garnenia.lib_network

import retrofit2.Retrofit

object HttpX {

    lateinit var defaultRetrofit: Retrofit


    /**
     * By default no response is intercepted.
     */
    var interceptor: Interceptor = object : Interceptor {
        override fun shouldIntercept(response: Response<*>, toast: Boolean): Boolean {
            return false
        }
    }

    fun initRetrofit(retrofit: Retrofit) {
        defaultRetrofit = retrofit
    }

    /**
     * Reading defaultRetrofit before initRetrofit throws, so check this first.
     */
    fun isInitialized(): Boolean =  this::defaultRetrofit.isInitialized

}
