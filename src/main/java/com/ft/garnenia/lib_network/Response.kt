/*
 * Holds one call's result. Instances come only from the two factories, so success always has an
 * empty message and failure may carry null data.
 */
package com.ft.garnenia.lib_network

import androidx.annotation.Keep

/**
 * 网络请求结果：是否成功、数据、状态码与消息
 */
@Keep
class Response<T> private constructor(
        val isSuccess: Boolean,
        val data: T?,
        val code: Int,
        val message: String = ""
) {

    companion object {
        fun <T> success(data: T, httpCode: Int) = Response(true, data, httpCode)
        fun <T> failure(httpCode: Int, message: String, data: T? = null) = Response(false, data, httpCode, message)
    }

}
