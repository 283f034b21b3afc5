/*
 * Initialises the IM SDK as a synchronous startup task that runs after onImIdFetchComplete. It
 * picks the debug or release app id from the IThirdSdkAuthHelper provider and logs connection
 * state.
 */
package com.ft.garnenia.module_chat

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_messenger.MsgSender
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tuicore.TUICore
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask

@FlowTask(
    taskName = "chat_init_task",
    async = false,
    dependsOn = "onImIdFetchComplete"
)
fun initImSdk(context: Context) {
    // Startup fails with an exception when no IThirdSdkAuthHelper provider is registered with
    // TheRouter.
    val thirdSdkAuthInstance = TheRouter.get(IThirdSdkAuthHelper::class.java)
        ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    val config = V2TIMSDKConfig().apply {
        logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
    }
    val normalId = thirdSdkAuthInstance.getImSdkAppId()
    val debugId = thirdSdkAuthInstance.getDebugImSdkAppId()
    if (AppUtils.isAppDebug()){
        Log.i("AAA IMInitTask","init im sdk normalId:$normalId debugId:$debugId")
    }
    thirdSdkAuthInstance.getDeviceId()
    thirdSdkAuthInstance.getAccessToken()
    // Debug builds use getDebugImSdkAppId and release builds use getImSdkAppId.
    val imId = if (AppUtils.isAppDebug()) {
        debugId
    } else {
        normalId
    }

    V2TIMManager.getInstance().initSDK(context, imId, config)
    V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
        override fun onConnectFailed(code: Int, error: String?) {
            Log.i("RouterInitTask", "连接腾讯云服务器失败 $code  $error")
        }

        // On connecting, TUICore is notified that initialisation started and MsgSender dispatches
        // event_im_init_finish. The onImInitComplete task then runs unless the device's
        // manufacturer matches the string checked below.
        override fun onConnectSuccess() {
            Log.i("RouterInitTask", "已经成功连接到腾讯云服务器")
            TUICore.notifyEvent(
                "eventIMSDKInitStateChanged",
                "eventSubKeyStartInit", null
            )
            MsgSender.getInstance().dispatch("event_im_init_finish")
            if (DeviceUtils.getManufacturer().lowercase() != "xiaomi"){
                TheRouter.runTask("onImInitComplete")
            }
        }

        override fun onConnecting() {
            Log.i("RouterInitTask", "正在连接到腾讯云服务器")
        }
    })

}
