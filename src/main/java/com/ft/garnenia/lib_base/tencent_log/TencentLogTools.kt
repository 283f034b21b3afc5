/*
 * Sends one error report per call to a Tencent Cloud CLS log topic. reportError builds a producer
 * config from the mutable endpoint and credential fields, gathers user, app and device details
 * plus the throwable into a single LogItem, queues it with putLogs and then closes the client.
 */
package com.ft.garnenia.lib_base.tencent_log

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_util.TimeZoneUtil
import com.tencentcloudapi.cls.android.producer.AsyncProducerClient
import com.tencentcloudapi.cls.android.producer.AsyncProducerConfig
import com.tencentcloudapi.cls.android.producer.common.LogContent
import com.tencentcloudapi.cls.android.producer.common.LogItem

object TencentLogTools {
    /**
     * Mutable JvmField fields, exposed to Java as plain static fields; reportError reads them on
     * each call, so any assignment must happen before the report it should affect.
     */
    @JvmField
    var secretId = "YOUR_SECRET_ID"
    @JvmField
    var secretKey = "YOUR_SECRET_KEY"
    @JvmField
    var clsEndpoint = "ap-beijing.cls.tencentcs.com"
    @JvmField
    var topicId = "YOUR_TOPIC_ID" //日志主题ID

    /**
     * firstError and isKillError are only recorded as string fields in the log; they don't change
     * how the report is sent.
     */
    fun reportError(context: Context, throwable: Throwable, firstError:Boolean = true, isKillError:Boolean = false) {
        val config = AsyncProducerConfig(
            context,
            clsEndpoint,
            secretId,
            secretKey,
            "",
            ""
        )

        //  构造client 进行日志发送
        val client = AsyncProducerClient(config)
        val logGroupList: MutableList<LogItem> = ArrayList()
        // LogItem takes the time in whole seconds; e.g. 1700000000123 ms becomes 1700000000.
        val curTime = (System.currentTimeMillis() / 1000).toInt()
        val log = LogItem(curTime)
        val userInfo = UserInfoStore.getUserInfo()
        // Logs 0 when UserInfoStore has no user.
        log.PushBack(LogContent("user_id", "${userInfo?.id ?: 0L}"))
        log.PushBack(LogContent("debug_mode", "false"))
        log.PushBack(LogContent("version", HeaderInterceptor.getAppVersion(context)))
        log.PushBack(LogContent("device_id", DeviceUtils.getUniqueDeviceId()))
        log.PushBack(LogContent("device_system_code", "${DeviceUtils.getSDKVersionCode()}"))
        log.PushBack(LogContent("device_system_name", DeviceUtils.getSDKVersionName()))
        log.PushBack(LogContent("device_name", DeviceUtils.getModel()))
        log.PushBack(LogContent("device_manufacturer", DeviceUtils.getManufacturer()))
        log.PushBack(LogContent("platform", "Android"))
        log.PushBack(LogContent("app_type", MarkUtils.getMarkType().toString()))
        log.PushBack(LogContent("app_name", AppUtils.getAppName()))
        log.PushBack(LogContent("zone", TimeZoneUtil.getRawOffsetHours().toString()))
        // Channel, OAID and Android ID come from the device_info store, so they are only as
        // current as whatever last wrote that store.
        log.PushBack(LogContent("channel", LocalStore.forName("device_info").getString("channel_name")))
        log.PushBack(LogContent("oaid", LocalStore.forName("device_info").getString("x-oaid")))
        log.PushBack(LogContent("android_id", LocalStore.forName("device_info").getString("x-android_id")))
        log.PushBack(LogContent("error_name", throwable.toString()))
        log.PushBack(LogContent("error_info", throwable.stackTraceToString()))
        log.PushBack(LogContent("first_error", firstError.toString()))
        log.PushBack(LogContent("kill_error", isKillError.toString()))
        logGroupList.add(log)

        //  发送日志到指定的topicId，执行结果在回调中获取。
        client.putLogs(topicId, logGroupList) { result ->
            Log.i("AAA", "reportErrorInfo: $result")
        }

        // Each call creates its own client and closes it right after putLogs; the putLogs callback
        // only logs the result under tag AAA, so send outcomes never reach the caller.
        client.close()

    }
}
