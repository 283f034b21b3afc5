package com.ft.garnenia.lib_network.tencent_log

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.TimeZoneUtil
import com.tencentcloudapi.cls.android.producer.AsyncProducerClient
import com.tencentcloudapi.cls.android.producer.AsyncProducerConfig
import com.tencentcloudapi.cls.android.producer.Result
import com.tencentcloudapi.cls.android.producer.common.LogContent
import com.tencentcloudapi.cls.android.producer.common.LogItem

/**
 * Sends one error record per call to Tencent Cloud CLS, with device and app fields attached.
 */
object TempTencentLogTools {


    /**
     * 腾讯云日志配置参数
     */

    private var endpoint = "ap-beijing.cls.tencentcs.com"
    private var secretId: String = "YOUR_SECRET_ID"
    private var secretKey: String = "YOUR_SECRET_KEY"
    private var topicId: String = "YOUR_TOPIC_ID"


    /**
     * 错误上报
     */

    fun reportError(context: Context, throwable: Throwable, firstError: Boolean = true, isKillError: Boolean = false) {
        // A new config and client are built for every report, so nothing is kept between calls.
        val config = AsyncProducerConfig(context, endpoint, secretId, secretKey, "", "")
        val client = AsyncProducerClient(config)

        val array: MutableList<LogItem> = ArrayList()
        // Log time is whole seconds since the epoch, truncated to Int.
        val logItem = LogItem((System.currentTimeMillis() / 1000).toInt())
        logItem.b(LogContent("debug_mode", "false"))
        logItem.b(LogContent("version", HeaderInterceptor.getVersionName(context)))
        logItem.b(LogContent("device_id", DeviceUtils.getUniqueDeviceId()))
        logItem.b(LogContent("device_system_code", DeviceUtils.getSDKVersionCode().toString()))
        logItem.b(LogContent("device_system_name", DeviceUtils.getSDKVersionName()))
        logItem.b(LogContent("device_name", DeviceUtils.getModel()))
        logItem.b(LogContent("device_manufacturer", DeviceUtils.getManufacturer()))
        logItem.b(LogContent("platform", "Android"))
        logItem.b(LogContent("app_type", MarkUtils.getMarkType().toString()))
        logItem.b(LogContent("app_name", AppUtils.getAppName()))
        logItem.b(LogContent("zone", TimeZoneUtil.getRawOffsetHours().toString()))
        // Channel and both IDs are read from the "device_info" store under exactly these keys.
        logItem.b(LogContent("channel", LocalStore.forName("device_info").getString("channel_name")))
        logItem.b(LogContent("oaid", LocalStore.forName("device_info").getString("x-oaid")))
        logItem.b(LogContent("android_id", LocalStore.forName("device_info").getString("x-android_id")))

        // error_name holds the throwable's toString (class and message); error_info holds the full
        // stack trace.
        logItem.b(LogContent("error_name", throwable.toString()))
        logItem.b(LogContent("error_info", throwable.stackTraceToString()))
        // Both flags are sent as the strings "true" or "false".
        logItem.b(LogContent("first_error", firstError.toString()))
        logItem.b(LogContent("kill_error", isKillError.toString()))
        array.add(logItem)
        // The send result is only logged through reportErrorInfo.
        client.k(topicId, array) { result ->
            reportErrorInfo(result)
        }
        client.c()
    }

    private fun reportErrorInfo(result: Result) {
        Log.i("AAA", "reportErrorInfo: $result")
    }

}
