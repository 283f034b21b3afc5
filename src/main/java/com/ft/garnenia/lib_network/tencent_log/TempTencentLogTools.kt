/*
 * Reports a Throwable to Tencent Cloud Log Service as a single log entry. reportError builds a new
 * AsyncProducerConfig and AsyncProducerClient from the endpoint, credential and topic fields. It
 * fills one LogItem with app, device and channel details, stored identifiers, the error text and
 * two flags. It then queues the entry with putLogs and closes the client. The upload result only
 * reaches reportErrorInfo, which writes it to Logcat; the caller gets nothing back.
 */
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

object TempTencentLogTools {


    /**
     * 腾讯云日志配置参数
     */

    private var endpoint = "ap-beijing.cls.tencentcs.com"
    /**
     * Credential pair and target topic read by every reportError call; they are private and
     * nothing in this object writes them, so they keep these initial values.
     */
    private var secretId: String = "YOUR_SECRET_ID"
    private var secretKey: String = "YOUR_SECRET_KEY"
    private var topicId: String = "YOUR_TOPIC_ID"


    /**
     * 错误上报
     */

    fun reportError(context: Context, throwable: Throwable, firstError: Boolean = true, isKillError: Boolean = false) {
        // A new config and client are created on every call, so no client or queue is kept between
        // reports.
        val config = AsyncProducerConfig(context, endpoint, secretId, secretKey, "", "")
        val client = AsyncProducerClient(config)

        val array: MutableList<LogItem> = ArrayList()
        // LogItem takes the time in whole seconds, narrowed to Int: 1,234,567 ms becomes 1,234.
        val logItem = LogItem((System.currentTimeMillis() / 1000).toInt())
        logItem.PushBack(LogContent("debug_mode", "false"))
        logItem.PushBack(LogContent("version", HeaderInterceptor.getVersionName(context)))
        logItem.PushBack(LogContent("device_id", DeviceUtils.getUniqueDeviceId()))
        logItem.PushBack(LogContent("device_system_code", DeviceUtils.getSDKVersionCode().toString()))
        logItem.PushBack(LogContent("device_system_name", DeviceUtils.getSDKVersionName()))
        logItem.PushBack(LogContent("device_name", DeviceUtils.getModel()))
        logItem.PushBack(LogContent("device_manufacturer", DeviceUtils.getManufacturer()))
        logItem.PushBack(LogContent("platform", "Android"))
        logItem.PushBack(LogContent("app_type", MarkUtils.getMarkType().toString()))
        logItem.PushBack(LogContent("app_name", AppUtils.getAppName()))
        logItem.PushBack(LogContent("zone", TimeZoneUtil.getRawOffsetHours().toString()))
        // Channel and the two device identifiers come from the "device_info" LocalStore, so they
        // reflect whatever was last stored under these keys.
        logItem.PushBack(LogContent("channel", LocalStore.forName("device_info").getString("channel_name")))
        logItem.PushBack(LogContent("oaid", LocalStore.forName("device_info").getString("x-oaid")))
        logItem.PushBack(LogContent("android_id", LocalStore.forName("device_info").getString("x-android_id")))

        // error_name holds the Throwable's toString, normally its class name and message, and
        // error_info holds the full stack trace text, including any causes.
        logItem.PushBack(LogContent("error_name", throwable.toString()))
        logItem.PushBack(LogContent("error_info", throwable.stackTraceToString()))
        // Both flags are sent as the strings "true" or "false"; by default first_error is true and
        // kill_error is false.
        logItem.PushBack(LogContent("first_error", firstError.toString()))
        logItem.PushBack(LogContent("kill_error", isKillError.toString()))
        array.add(logItem)
        // putLogs is asynchronous: the callback fires later with the upload Result and hands it to
        // reportErrorInfo.
        client.putLogs(topicId, array) { result ->
            reportErrorInfo(result)
        }
        client.close()
    }

    private fun reportErrorInfo(result: Result) {
        // The Result is only logged under the "AAA" tag; a failed upload is neither retried nor
        // rethrown.
        Log.i("AAA", "reportErrorInfo: $result")
    }

}
