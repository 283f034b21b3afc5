/*
 * Runs as a startup flow task after IM init: it picks the push app ID and key from the auth helper
 * registered with TheRouter, initialises push through the chat helper, then fetches the push
 * registration ID and sets it back on the push manager. Control passes through nested callbacks,
 * so each step starts only after the previous one reports success. initImPush's completion
 * callback starts fetchRegistrationId, and that function's success result feeds
 * uploadRegistrationId. A failure at the fetch or set step is only logged and ends the chain.
 */
package com.ft.garnenia.module_chat

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.ft.garnenia.com_constant.IChatMessageHelp
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask

/**
 * 作用：以flowtask的方式初始化IM推送
 * 流程：onImInitComplete任务完成后执行chat_push_init_task，
 *      chat_push_init_task任务中初始化IM推送
 */
@FlowTask(
    taskName = "chat_push_init_task",
    async = false,
    dependsOn = "onImInitComplete",
)
fun initChatPush(context: Context) {
    //im推送配置
    val appKey:IThirdSdkAuthHelper = TheRouter.get<IThirdSdkAuthHelper>(IThirdSdkAuthHelper::class.java)?:throw Exception("请先实现IThirdSdkAuthHelper接口")
    // All four values are read up front, but only one ID and one key are used below, depending on
    // the build type.
    val deviceId = appKey.getDeviceId()
    val accessToken = appKey.getAccessToken()

    val imSdkAppId = appKey.getImSdkAppId()
    val imId = appKey.getImId()
    // Debug builds use getImId as the app ID and the device ID as the key. Other builds use
    // getImSdkAppId and the access token.
    val sdkAppId=if (AppUtils.isAppDebug()) imId else imSdkAppId
    val imSdkKey=if (AppUtils.isAppDebug()) deviceId else accessToken
    initIMPushService(context,sdkAppId,imSdkKey,)
}


/**
 * 初始化IM推送，初始化后获取注册ID并上传
 */
fun initIMPushService(context: Context,imSdkId: Int,imSdkKey:String) {
   initImPush(context,imSdkId, imSdkKey) {
        fetchRegistrationId {
            // A null or empty ID stops the chain here. The upload is given an empty callback, so
            // its success leads to nothing further.
            if (!it.isNullOrEmpty()) {
                uploadRegistrationId(it) {}
            }
        }
    }
}

/**
 * 初始化IM推送
 */
fun initImPush(context: Context,sdkAppId: Int, appKey: String,initImPushCallback:()->Unit) {
    Log.i("RouterInitTask","initImPush: "+sdkAppId)
    val iChatMessageHelp =TheRouter.get<IChatMessageHelp>(IChatMessageHelp::class.java)
        ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    iChatMessageHelp.initImSdk(context,sdkAppId, appKey,initImPushCallback)
}




/**
 * 获取注册IDRegistrationID
 * @param getRegistrationIDCallback 获取注册ID回调
 */
fun fetchRegistrationId(getRegistrationIDCallback: (String?) -> Unit) {
    TIMPushManager.getInstance().getRegistrationID(object : TIMPushCallback<String?>() {
        // The caller's callback is never invoked on error, so initIMPushService uploads nothing in
        // this case.
        override fun onError(errCode: Int, errMsg: String?, data: String?) {
            super.onError(errCode, errMsg, data)
            Log.i("RouterInitTask","获取RegistrationID失败: " + errCode + "---" + errMsg)
        }

        override fun onSuccess(data: String?) {
            Log.i("RouterInitTask","获取RegistrationID成功: $data")
            getRegistrationIDCallback(data)
        }
    })
}

/**
 * 上传注册ID
 * @param registrationID 注册ID
 * @param setRegistrationIDCallback 上传注册ID回调
 */
fun uploadRegistrationId(
    registrationID: String,
    setRegistrationIDCallback: () -> Unit
) {
    TIMPushManager.getInstance().setRegistrationID(
        registrationID,
        object : TIMPushCallback<Any?>() {
            override fun onError(errCode: Int, errMsg: String, data: Any?) {
               Log.i("RouterInitTask","设置RegistrationID失败: " + errCode + "---" + errMsg)
            }

            override fun onSuccess(data: Any?) {
                Log.i("RouterInitTask","设置RegistrationID成功: ")
                setRegistrationIDCallback()
            }
        })
}
