package com.ft.garnenia.lib_network.http

import okhttp3.OkHttpClient

/**
 * The app's one OkHttpClient (connection pool and dispatcher shared by Retrofit, Glide and the key
 * request); callers derive their own settings with newBuilder().
 */
object HttpsUtils {

    private val client: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client
}
