package com.ft.garnenia.lib_network.interceptor

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.DeviceUtils
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.ContextHolder
import com.ft.garnenia.lib_util.TimeZoneUtil
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val language = LocalStore.getDefault().getString("CTLANGUAGEKEY")
        val newRequest = request.newBuilder()
            .n("authorization",  LocalStore.getDefault().getString("USER_TOKEN"))
        return chain.proceed(newRequest
            .n("x-version", getVersionName(ContextHolder.get()))
            .n("x-device-id", DeviceUtils.getUniqueDeviceId())
            .n("x-platform", "Android")
            .n("x-project", "1")
            .n("x-zone", TimeZoneUtil.getRawOffsetHours().toString())
            .n("x-channel", LocalStore.forName("device_info").getString("channel_name"))
            .n("x-oaid", LocalStore.forName("device_info").getString("x-oaid"))
            .n("x-imei", LocalStore.forName("device_info").getString("x-imei"))
            .n("x-android_id", LocalStore.forName("device_info").getString("x-android_id"))
            .n("x-system-version", DeviceUtils.getSDKVersionCode().toString())
            .n("x-system-name", DeviceUtils.getSDKVersionName())
            .n("x-device-name", DeviceUtils.getModel())
            .n("x-device-manufacturer", DeviceUtils.getManufacturer())
            .n("Accept-Language", language)
            .n("x-campaign", LocalStore.getDefault().getString("AppLog_activity_group_id"))
            .method(request.method, request.body) // 复用原方法与请求体
            .build())

    }

    companion object {
        const val KEY_UPLOAD_IMG = "key_upload_img"
        const val TYPE_UPLOAD = "upload"
        const val KEY_UPLOAD_IMG_UPLOAD = "$KEY_UPLOAD_IMG:$TYPE_UPLOAD"
        fun getVersionName(context: Context): String {
            val packageManager = context.packageManager
            var versionName: String = ""
            try {
                val packageInfo = packageManager.getPackageInfo(
                    context.packageName, 0
                )
                versionName = packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return versionName
        }
    }
}
