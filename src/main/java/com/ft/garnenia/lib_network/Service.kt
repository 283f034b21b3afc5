package com.ft.garnenia.lib_network

import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

class Service<T> constructor(private val clazz: Class<T>, private val scope: CoroutineScope) {
    private var retrofitAction: Retrofit.() -> Retrofit = { this }
    fun<R> request(action: suspend CoroutineScope.(T) -> R): Request<T, R> {
        // Each call uses the default Retrofit passed through retrofitAction. By default that
        // returns the same instance.
        return Request(HttpX.instance.defaultRetrofit.retrofitAction(), clazz, this.scope, action)

    }

    /**
     * This only affects Request objects built after it is set.
     */
    fun setRetrofitAction(initRetrofit: Retrofit.() -> Retrofit): Service<T> {
        retrofitAction = initRetrofit
        return this
    }
}
