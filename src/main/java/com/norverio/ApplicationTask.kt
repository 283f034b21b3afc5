/*
 * Startup task that runs only after the task named AgreePrivacyCache. It first writes the channel,
 * device id, app version and mark type into LocalStore. Next it sets up device-identifier and
 * time-zone support and asks for the OAID asynchronously when the device supports it. It then
 * stores an MD5 hash of the Android ID. Last, it initialises Umeng with a token from the
 * IThirdSdkAuthHelper registered in TheRouter.
 */
package com.norverio

import android.app.Application
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.interceptor.HeaderInterceptor
import com.ft.garnenia.lib_util.MarkUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.jakewharton.threetenabp.AndroidThreeTen
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

@FlowTask(taskName = "application_init_task", dependsOn = "AgreePrivacyCache")
fun applicationInitTask(context: Context) {
    LogUtils.i("applicationInitTask: ")
    LocalStore.forName("device_info").put2("channel_name", ChannelReaderUtil.getChannel(context))
    LocalStore.invoke {
        put2("DEVICE_ID", DeviceUtils.getUniqueDeviceId())
        put2("APP_VERSION", HeaderInterceptor.getAppVersion(context))
        put2("APP_TYPE", MarkUtils.getMarkType())
    }
    // Requires the task context to be the Application itself; any other Context fails this cast.
    DeviceIdentifier.register(context as Application)
    AndroidThreeTen.init(context)
    if (DeviceID.supportedOAID(context)) {
        Log.i("onOAIDGetError", "onOAIDGetError1: ")
        DeviceIdentifier.getOAID(context)
        // The OAID arrives later through this callback, so the x-oaid entry may be written after
        // the task has returned.
        DeviceID.getOAID(context, object : IGetter {
            override fun onOAIDGetComplete(result: String?) {
                // A null result is stored as an empty string, so x-oaid always holds a String once
                // this callback completes.
                LocalStore.forName("device_info").put2("x-oaid", result ?: "")
                Log.i("onOAIDGetError2", result ?: "")
            }

            override fun onOAIDGetError(error: Exception?) {
                Log.i("onOAIDGetError", "onOAIDGetError3: " + error?.message)
            }
        })
    }
    LocalStore.forName("device_info").put2("x-android_id", EncryptUtils.encryptMD5ToString(DeviceIdentifier.getAndroidID(context)))
    // 友盟sdk初始化
    val thirdSdkAuthHelper = TheRouter.get(IThirdSdkAuthHelper::class.java)
    // With no IThirdSdkAuthHelper registered, the task throws here, after the device info is
    // already stored but before Umeng is initialised.
    if (thirdSdkAuthHelper == null) {
        throw Exception("请先实现IThirdSdkAuthHelper接口")
    }
    UMConfigure.init(context, thirdSdkAuthHelper.getToken(), ChannelReaderUtil.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "")
    // Manual page mode means screens must report page starts and ends to Umeng themselves.
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    UMConfigure.setLogEnabled(true)
    // Turns utilcode logging off only from here on, so the log at the top of the task is still
    // written.
    LogUtils.getConfig().setLogSwitch(false)
}
