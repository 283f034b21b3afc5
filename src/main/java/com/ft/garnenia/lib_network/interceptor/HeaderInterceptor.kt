/*
 * Adds authorization, app, device, locale and campaign headers to every request. Most values come
 * from LocalStore, DeviceUtils and the package manager on each call. Because nothing is cached, a
 * token that is cleared or refreshed in LocalStore takes effect on the very next request. The
 * companion exposes the version-name lookup that also feeds x-version.
 */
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

        // The stored language value is sent unchanged as Accept-Language.
        val language = LocalStore.getDefault().getString("CTLANGUAGEKEY")
        val newRequest = request.newBuilder()
            .header("authorization",  LocalStore.getDefault().getString("USER_TOKEN"))
        // header() replaces any same-named header the caller already set, so these values always
        // win.
        return chain.proceed(newRequest
            .header("x-version", getVersionName(ContextHolder.get()))
            .header("x-device-id", DeviceUtils.getUniqueDeviceId())
            .header("x-platform", "Android")
            .header("x-project", "1")
            .header("x-zone", TimeZoneUtil.getCalendarOffsetHours().toString())
            .header("x-channel", LocalStore.forName("device_info").getString("channel_name"))
            .header("x-oaid", LocalStore.forName("device_info").getString("x-oaid"))
            .header("x-imei", LocalStore.forName("device_info").getString("x-imei"))
            .header("x-android_id", LocalStore.forName("device_info").getString("x-android_id"))
            .header("x-system-version", DeviceUtils.getSDKVersionCode().toString())
            .header("x-system-name", DeviceUtils.getSDKVersionName())
            .header("x-device-name", DeviceUtils.getModel())
            .header("x-device-manufacturer", DeviceUtils.getManufacturer())
            .header("Accept-Language", language)
            .header("x-campaign", LocalStore.getDefault().getString("AppLog_activity_group_id"))
            .method(request.method, request.body) // 复用原方法与请求体
            .build())

    }

    companion object {
        const val KEY_UPLOAD_IMG = "key_upload_img"
        const val TYPE_UPLOAD = "upload"
        /**
         * Resolves to "key_upload_img:upload".
         */
        const val KEY_UPLOAD_IMG_UPLOAD = "$KEY_UPLOAD_IMG:$TYPE_UPLOAD"
        fun getAppVersion(context: Context): String = getVersionName(context)

        /**
         * If the package lookup throws NameNotFoundException, the method returns an empty string
         * and x-version is sent empty.
         */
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
