/*
 * Creates Request objects bound to one interface class and coroutine scope, using HttpX's default
 * Retrofit passed through retrofitAction. Every request, api, call, req and setRequest overload
 * ends in the one-argument request, so a change there covers them all. The two-argument lambda
 * forms are wrapped so the scope arrives as an explicit first argument.
 */
package com.ft.garnenia.lib_network

import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

class Service<T> constructor(private val clazz: Class<T>, private val scope: CoroutineScope) {
    /**
     * This runs on each request() against the default Retrofit of that moment; the default returns
     * it unchanged.
     */
    private var retrofitAction: Retrofit.() -> Retrofit = { this }
    fun<R> request(action: suspend CoroutineScope.(T) -> R): Request<T, R> {
        return Request(HttpX.instance.defaultRetrofit.retrofitAction(), clazz, this.scope, action)

    }

    /**
     * 两个参数的写法：第一个参数是请求所在的协程作用域，第二个是接口实例
     */
    fun <R> request(action: suspend CoroutineScope.(CoroutineScope, T) -> R): Request<T, R> =
        request { service -> action(this, service) }

    fun <R> api(action: suspend CoroutineScope.(T) -> R): Request<T, R> = request(action)

    fun <R> api(action: suspend CoroutineScope.(CoroutineScope, T) -> R): Request<T, R> = request(action)

    fun <R> call(action: suspend CoroutineScope.(T) -> R): Request<T, R> = request(action)

    fun <R> call(action: suspend CoroutineScope.(CoroutineScope, T) -> R): Request<T, R> = request(action)

    fun <R> req(action: suspend CoroutineScope.(T) -> R): Request<T, R> = request(action)

    fun <R> setRequest(action: suspend CoroutineScope.(T) -> R): Request<T, R> = request(action)

    fun <R> setRequest(action: suspend CoroutineScope.(CoroutineScope, T) -> R): Request<T, R> = request(action)

    fun <R> setRequestAction(action: suspend CoroutineScope.(CoroutineScope, T) -> R): Request<T, R> = request(action)

    /**
     * Requests built earlier keep their Retrofit; only later request() calls use the new action.
     */
    fun setRetrofitAction(initRetrofit: Retrofit.() -> Retrofit): Service<T> {
        retrofitAction = initRetrofit
        return this
    }
}

/**
 * Service<X>(scope) 的写法，接口类型由类型参数给出
 */
inline fun <reified T> Service(scope: CoroutineScope): Service<T> = Service(T::class.java, scope)
