/*
 * Sends blocking HTTP GET and POST requests through one OkHttp client and turns each outcome into
 * an HTTPResponse instead of throwing. addCommonHeaders adds the same app, device and user headers
 * to every request, reading them from LocalStore and device utilities at call time. A non-2xx
 * reply gives success false, keeps the body and sets error to "HTTP <code>". Any exception gives
 * status 0, an empty body and the exception message. execute() blocks the caller's thread until
 * the exchange ends or a timeout fires.
 */
package com.ft.garnenia.lib_network.n_config

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.TimeZoneUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * timeout is in milliseconds and applies separately to the connect, read and write phases, so with
 * the default 5000 a whole request can take longer than five seconds.
 */
internal class NetworkClient(private val timeout: Long = 5000L) {
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(timeout, java.util.concurrent.TimeUnit.MILLISECONDS)
        .readTimeout(timeout, java.util.concurrent.TimeUnit.MILLISECONDS)
        .writeTimeout(timeout, java.util.concurrent.TimeUnit.MILLISECONDS)
        .build()

    /**
     * The charset in the JSON type makes toRequestBody encode jsonBody as UTF-8.
     */
    private val jsonType = "application/json; charset=utf-8".toMediaType()
    private val octetType = "application/octet-stream".toMediaType()

    /**
     * Builds a GET with the common headers and returns the body even for error statuses.
     */
    fun get2(url: String): HTTPResponse {
        return try {
            val requestBuilder = Request.Builder().url(url).get()
            addCommonHeaders(requestBuilder)

            // use closes the response once the body is read, which releases the connection, and
            // string() reads the whole body into memory; a missing body becomes an empty string.
            httpClient.newCall(requestBuilder.build()).execute().use { response ->
                val body = response.body?.string() ?: ""
                // Only non-2xx codes set an error: for example, 404 gives success false,
                // statusCode 404 and error "HTTP 404".
                val error = if (!response.isSuccessful) {
                    "HTTP ${response.code}"
                } else null

                HTTPResponse(
                    success = response.isSuccessful,
                    statusCode = response.code,
                    body = body,
                    error = error
                )
            }
        } catch (e: Exception) {
            // A failure before any reply, such as a timeout or an invalid URL, ends up here with
            // statusCode 0. error is null when the exception has no message.
            HTTPResponse(
                success = false,
                statusCode = 0,
                body = "",
                error = e.message
            )
        }
    }

    /**
     * Posts jsonBody as given; the string is not checked to be JSON.
     */
    fun postJson(url: String, jsonBody: String): HTTPResponse {
        return try {
            val requestBody = jsonBody.toRequestBody(jsonType)
            val requestBuilder = Request.Builder()
                .url(url)
                .post(requestBody)
                .header("Content-Type", "application/json")

            addCommonHeaders(requestBuilder)

            httpClient.newCall(requestBuilder.build()).execute().use { response ->
                val responseBody = response.body?.string() ?: ""
                val error = if (!response.isSuccessful) {
                    "HTTP ${response.code}"
                } else null

                HTTPResponse(
                    success = response.isSuccessful,
                    statusCode = response.code,
                    body = responseBody,
                    error = error
                )
            }
        } catch (e: Exception) {
            HTTPResponse(
                success = false,
                statusCode = 0,
                body = "",
                error = e.message
            )
        }
    }

    /**
     * Follows the same flow as postJson but sends the raw bytes as an octet-stream body.
     */
    fun postBytes(url: String, data: ByteArray): HTTPResponse {
        return try {
            val requestBody = data.toRequestBody(octetType)
            val requestBuilder = Request.Builder()
                .url(url)
                .post(requestBody)
                .header("Content-Type", "application/octet-stream")

            addCommonHeaders(requestBuilder)

            httpClient.newCall(requestBuilder.build()).execute().use { response ->
                val responseBody = response.body?.string() ?: ""
                val error = if (!response.isSuccessful) {
                    "HTTP ${response.code}"
                } else null

                HTTPResponse(
                    success = response.isSuccessful,
                    statusCode = response.code,
                    body = responseBody,
                    error = error
                )
            }
        } catch (e: Exception) {
            HTTPResponse(
                success = false,
                statusCode = 0,
                body = "",
                error = e.message
            )
        }
    }

    /**
     * Values are read again on each call, so a new token or channel takes effect with the next
     * request. header() replaces any earlier value that has the same name.
     */
    private fun addCommonHeaders(builder: Request.Builder) {
        // This stored language is used only for Accept-Language. The separate language header
        // comes from the system language, so the two can differ.
        val language = LocalStore.getDefault().getString("CTLANGUAGEKEY")
        builder.header("authorization", LocalStore.getDefault().getString("USER_TOKEN"))
        builder.header("x-version", HeaderInterceptor.getVersionName(ContextHolder.get()))
        // x-zone sends the offset in hours as text, and the device_info store supplies the channel
        // and device identifiers.
        builder.header("x-device-id", DeviceUtils.getUniqueDeviceId())
            .header("x-platform", "Android")
            .header("x-project", "1")
            .header("x-zone", TimeZoneUtil.getCalendarOffsetHours().toString())
            .header("language", LanguageUtils.getSystemLanguage().toString())
            .header("x-channel", LocalStore.forName("device_info").getString("channel_name"))
            .header("x-oaid", LocalStore.forName("device_info").getString("x-oaid"))
            .header("x-imei", LocalStore.forName("device_info").getString("x-imei"))
            .header("x-android_id", LocalStore.forName("device_info").getString("x-android_id"))
            .header("x-system-version", DeviceUtils.getSDKVersionCode().toString())
            .header("x-system-name", DeviceUtils.getSDKVersionName())
            .header("x-device-name", DeviceUtils.getModel())
            .header("x-device-manufacturer", DeviceUtils.getManufacturer())
            .header("Accept-Language", language)
    }
}
