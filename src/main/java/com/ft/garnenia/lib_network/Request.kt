/*
 * Builds one Retrofit call as a chain of setters and then runs it in a coroutine. Each setter
 * stores one callback and returns the same object, so calls can chain. request() launches on the
 * IO dispatcher and turns the block's result or exception into a Response. It then switches to
 * Main and runs the callbacks in a fixed order: interrupt, toast check, global interceptor,
 * response, success or fail, then retry. The launched coroutine reads the callback fields later on
 * other threads, so set them before calling request().
 */
package com.ft.garnenia.lib_network

import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.lib_network.http.CustomServerException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.Retrofit

/**
 * T is the Retrofit interface and R is what apiAction returns. scope both launches the job and is
 * the receiver of apiAction.
 */
class Request<T, R>(private val retrofit: Retrofit, private val clazz: Class<T>, private val scope: CoroutineScope, private val apiAction: suspend CoroutineScope.(T) -> R) {

    /**
     * 两个参数的写法：第一个参数是请求所在的协程作用域，第二个是接口实例
     */
    constructor(retrofit: Retrofit, clazz: Class<T>, scope: CoroutineScope, apiAction: suspend CoroutineScope.(CoroutineScope, T) -> R) :
            this(retrofit, clazz, scope, { service: T -> apiAction(this, service) })

    /**
     * Runs for every result that gets past the interrupt check and the global interceptor, before
     * success or fail.
     */
    private var responseAction: (Response<R>) -> Unit = {}
    private var successAction: (Response<R>) -> Unit = {}
    private var failAction: (Response<R>) -> Unit = {}
    /**
     * Returning true skips every later step, including the toast check and the retry.
     */
    private var interruptAction: (Response<R>) -> Boolean = { false }
    private var retryAction: (Response<R>) -> Boolean = { false }
    /**
     * The result is passed to the global interceptor as its toast flag; toast() wraps a callback
     * so that this returns false.
     */
    private var toastAction: (Response<R>) -> Boolean = { true }
    /**
     * Used only for retries; the first attempt uses the delay passed to request().
     */
    private var delay: Long = 0


    /**
     * The callback is asked again after every attempt, so it alone decides when retries stop.
     */
    fun retry(delay: Long = 0, action: (Response<R>) -> Boolean): Request<T, R> {
        this.delay = delay
        retryAction = action
        return this
    }

    fun setResponseAction(action: (Response<R>) -> Unit): Request<T, R> {
        responseAction = action
        return this
    }


    fun setInterruptAction(action: (Response<R>) -> Boolean): Request<T, R> {
        interruptAction = action
        return this
    }

    fun setFailAction(action: (Response<R>) -> Unit): Request<T, R> {
        failAction = action
        return this
    }

    fun setSuccessAction(action: (Response<R>) -> Unit): Request<T, R> {
        successAction = action
        return this
    }

    fun setToastAction(action: (Response<R>) -> Boolean): Request<T, R> {
        toastAction = action
        return this
    }


    // 各处调用时使用的其他名称
    fun ok(action: (Response<R>) -> Unit) = setSuccessAction(action)
    fun onSuccess(action: (Response<R>) -> Unit) = setSuccessAction(action)
    fun successUI(action: (Response<R>) -> Unit) = setSuccessAction(action)

    /**
     * Every alias overwrites the single failAction, so the last one set wins.
     */
    fun fail(action: (Response<R>) -> Unit) = setFailAction(action)
    fun onFailed(action: (Response<R>) -> Unit) = setFailAction(action)
    fun onFailure(action: (Response<R>) -> Unit) = setFailAction(action)
    fun failUI(action: (Response<R>) -> Unit) = setFailAction(action)

    /**
     * All of these replace the same responseAction.
     */
    fun response(action: (Response<R>) -> Unit) = setResponseAction(action)
    fun responseUI(action: (Response<R>) -> Unit) = setResponseAction(action)
    fun onError(action: (Response<R>) -> Unit) = setResponseAction(action)
    fun setErrorAction(action: (Response<R>) -> Unit) = setResponseAction(action)
    fun setFinishAction(action: (Response<R>) -> Unit) = setResponseAction(action)
    fun setCompleteAction(action: (Response<R>) -> Unit) = setResponseAction(action)

    /**
     * These share toastAction with toast() and onComplete, so whichever is set last replaces the
     * others.
     */
    fun setCheckAction(action: (Response<R>) -> Boolean) = setToastAction(action)
    fun setPredicateAction(action: (Response<R>) -> Boolean) = setToastAction(action)
    fun setResponseFilter(action: (Response<R>) -> Boolean) = setToastAction(action)

    /**
     * 由调用方自己提示：全局的错误提示不再弹出
     */
    fun toast(action: (Response<R>) -> Unit) = setToastAction { action(it); false }
    /**
     * The callback runs at the toast check, before responseAction, and also when the global
     * interceptor then stops the chain.
     */
    fun onComplete(action: (Response<R>) -> Unit) = toast(action)

    fun intercept(action: (Response<R>) -> Boolean) = setInterruptAction(action)

    fun execute(delay: Long = 0): Job = request(delay)

    companion object {
        fun execute(request: Request<*, *>): Job = request.request()
    }

    fun request(delay: Long = 0): Job {
        return scope.launch(Dispatchers.IO) {
            if (delay > 0) {
                kotlinx.coroutines.delay(delay)
            }
            // A new service instance is created on every attempt, including retries.
            val service = retrofit.create(clazz)
            val response: Response<R> = try {
                // The code 0 here is not an HTTP status. apiAction gets the outer scope as
                // receiver, not the launched coroutine.
                Response.success(scope.apiAction(service), 0)
            } catch (e: CustomServerException) {
                // The server's code passes through, and a null message becomes "".
                Response.failure(e.code, e.msg ?: "", null)
            } catch (j: JSONException) {
                // JSON errors become code -1, with the parser message appended.
                Response.failure(-1, "json数据异常:" + j.message, null)
            } catch (e: Exception) {
                LogUtils.e("log----" + e.message)
                e.printStackTrace()
                // Any other exception gives code -1 and the network_error string, or "" when
                // appContext is null.
                Response.failure(-1, appContext?.resources?.getString(com.ft.garnenia.lib_network.R.string.network_error)?:"", null)
            }
            withContext(Dispatchers.Main) {
                if (interruptAction(response)) {
                    return@withContext
                }
                // This is evaluated before the interceptor, so side effects from toast() run even
                // when the interceptor stops the chain.
                val toast = toastAction(response)
                // 全局拦截器已处理时不再回调
                if (HttpX.instance.interceptor.shouldIntercept(response,toast)) {
                    return@withContext
                }
                responseAction(response)
                // Exactly one of the two runs for each attempt.
                if (response.isSuccess) {
                    successAction(response)
                } else {
                    failAction(response)
                }
                // The retry is a new job, so the Job returned by the first call does not cover it.
                if (retryAction(response)) {
                    request(this@Request.delay)
                }
            }
        }
    }
}

/**
 * 以导入的写法发起请求，同 Request.request()
 */
fun <T, R> Request<T, R>.execute(): Job = request(0)

/**
 * Same as request(0). A call with no arguments resolves to the member function, whose default is
 * also 0.
 */
fun <T, R> Request<T, R>.request(): Job = request(0)
