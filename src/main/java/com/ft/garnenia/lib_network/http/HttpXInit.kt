/*
 * Builds one lazily created Retrofit on top of the shared OkHttp client and hands it to HttpX
 * together with a response-code handler. The client carries the header interceptor, plus debug
 * logging and payload encryption when enabled, and 30-second timeouts. Calling init() forces the
 * lazy build, so ConfigCenter's debug flag, server URL and encryption setting must be ready before
 * it runs. The handler clears stored credentials on 401 or the logout code and broadcasts a login
 * event. For any other nonzero code it can toast the server message, and it returns false in every
 * branch.
 */
package com.ft.garnenia.lib_network.http

import androidx.core.os.bundleOf
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Interceptor
import com.ft.garnenia.lib_network.Response
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.interceptor.DataEncryptInterceptor
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.ft.garnenia.lib_network.interceptor.HttpLoggingInterceptorV2
import com.ft.garnenia.lib_network.isEncryptionEnabled
import com.ft.garnenia.lib_util.ToastUtil
import com.therouter.TheRouter
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import java.util.logging.Level

object HttpXInit {

    /**
     * Values are in milliseconds because the builder calls pass TimeUnit.MILLISECONDS, so 30 *
     * 1000 gives 30,000 ms, or 30 seconds.
     */
    const val connectTimeout: Long = 30 * 1000
    const val readTimeout: Long = 30 * 1000
    const val writeTimeout: Long = 30 * 1000
    const val callTimeout: Long = 30 * 1000

    /**
     * These are compared against the code carried in the wrapped Response, not the HTTP status
     * line.
     */
    const val HTTP_UNAUTHORIZED = 401
    const val CODE_LOGOUT = 90000
    const val CODE_SUCCESS = 0

    /**
     * SYNCHRONIZED makes concurrent first access build only one client. Settings are read once, so
     * later changes to debug mode or server URL are not picked up.
     */
    private val retrofitLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val builder = HttpsUtils.getOkHttpClient().newBuilder().apply {
            // Application interceptors run in the order added, so headers are set before
            // DataEncryptInterceptor rewrites the request. The logging interceptor is a network
            // interceptor, so it sees the encrypted body and the still-encrypted response.
            addInterceptor(HeaderInterceptor())

            if (ConfigCenter.getInstance().isDebugMode) {
                val httpLoggingInterceptor = HttpLoggingInterceptorV2("http-->")
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptorV2.Level.BODY)
                httpLoggingInterceptor.setLogLevel(Level.INFO)
                addNetworkInterceptor(httpLoggingInterceptor)
            }

            if (isEncryptionEnabled()) {
                addInterceptor(DataEncryptInterceptor())
            }

            connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            callTimeout(callTimeout, TimeUnit.MILLISECONDS)
        }.build()

        Retrofit.Builder()
            .client(builder)
            .addConverterFactory(CustomConverterFactory.create())
            .baseUrl(ConfigCenter.getInstance().serverUrl)
            .build()
    }

    val retrofit: Retrofit by retrofitLazy

    /**
     * 获取新的 Retrofit 构建器
     * @return Retrofit.Builder
     */
    fun newRetrofitBuilder(): Retrofit.Builder {
        // The returned builder shares this client and converter, so callers can change or add
        // settings without rebuilding the interceptor chain.
        return retrofit.newBuilder() // Retrofit 的内置方法，自动复用配置
    }

    fun init() {
        val httpX = HttpX.instance
        httpX.setInterceptor(object : Interceptor {
            override fun shouldIntercept(response: Response<*>, toast: Boolean): Boolean {
                when (response.code) {
                    CODE_SUCCESS -> {
                        return false
                    }

                    HTTP_UNAUTHORIZED -> {
                        // Keys are overwritten with empty strings rather than removed, so
                        // HeaderInterceptor then sends an empty authorization header.
                        LocalStore.getDefault().put("USER_TOKEN", "")
                        LocalStore.getDefault().put("USER_REFRESH_TOKEN", "")
                        LocalStore.getDefault().put("USER_INFO", "")

                        MsgSender.getInstance()
                            .dispatch("EVENT_LOGIN", bundleOf(Pair("state", "tokenExpired")))
                        // Only the 401 branch opens the login page; CODE_LOGOUT only dispatches
                        // the event.
                        TheRouter.build("flutter/login/LoginPage").navigation()
                        return false
                    }
                    CODE_LOGOUT -> {
                        LocalStore.getDefault().put("USER_TOKEN", "")
                        LocalStore.getDefault().put("USER_REFRESH_TOKEN", "")
                        LocalStore.getDefault().put("USER_INFO", "")

                        MsgSender.getInstance()
                            .dispatch("EVENT_LOGIN", bundleOf(Pair("state", "logout")))
                        return false
                    }
                    else -> {
                        if (toast) {
                            // Any exception from reading the message or showing the toast is
                            // swallowed, so the handler still returns normally.
                            runCatching {
                                val code = response.message
                                ToastUtil.showWarning(code)
                            }
                        }
                        return false
                    }
                }
            }
        })
        // Reading retrofit here triggers the lazy build if nothing has touched it yet.
        httpX.initRetrofit(retrofit)
    }
}
