package com.ft.garnenia.lib_network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.logging.Logger

/**
 * Logs each call to java.util.logging under the given tag: the request and response lines, with
 * headers from HEADERS on and bodies from BODY on.
 */
class HttpLoggingInterceptorV2(tag: String) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logger: Logger = Logger.getLogger(tag)

    @Volatile
    private var printLevel = Level.NONE

    @Volatile
    private var logLevel: java.util.logging.Level = java.util.logging.Level.INFO

    fun setLevel(level: Level) {
        printLevel = level
    }

    fun setLogLevel(level: java.util.logging.Level) {
        logLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == Level.NONE) {
            return chain.proceed(request)
        }
        val text = StringBuilder("--> ${request.method} ${request.url}\n")
        if (printLevel >= Level.HEADERS) {
            text.append(request.headers.toString())
        }
        val body = request.body
        if (printLevel == Level.BODY && body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            text.append(buffer.readUtf8()).append('\n')
        }
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - startNs) / 1_000_000
        text.append("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)\n")
        if (printLevel >= Level.HEADERS) {
            text.append(response.headers.toString())
        }
        if (printLevel == Level.BODY) {
            text.append(response.peekBody(Long.MAX_VALUE).string())
        }
        logger.log(logLevel, text.toString())
        return response
    }
}
