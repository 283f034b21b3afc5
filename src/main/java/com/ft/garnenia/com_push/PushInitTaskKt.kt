/*
 * Registers the device with the Tencent push service as a flow task that depends on the
 * AgreePrivacyCache task. It enables logcat output only for debug builds and turns on vendor
 * channels. It fills the Xiaomi and Meizu channel settings from an IThirdSdkAuthHelper looked up
 * through TheRouter, then registers and stores the returned token, or an empty token on failure.
 */
package com.ft.garnenia.com_push

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.ft.garnenia.com_push.store.PushStore
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.therouter.getApplicationContext

@FlowTask(
    taskName = "push_init",
    dependsOn = "AgreePrivacyCache",
)
fun initPush(app: Context) {
    //debug包开启logcat输出，方便调试
    XGPushConfig.enableDebug(getApplicationContext(), AppUtils.isAppDebug());
    XGPushConfig.enableOtherPush(getApplicationContext(), true);
    // 小米、魅族厂商通道配置
    // 用户同意隐私声明后进行初始化
    val service =
        TheRouter.get(IThirdSdkAuthHelper::class.java) ?: throw Exception("请先实现IThirdSdkAuthHelper接口")
    // Each vendor setting takes the helper getter shown, and all four are set before registerPush
    // below runs.
    XGPushConfig.setMiPushAppId(app, service.getRefreshToken())
    XGPushConfig.setMiPushAppKey(app, service.getAvatarUrl())
    XGPushConfig.setMzPushAppId(app, service.getVersion())
    XGPushConfig.setMzPushAppKey(app, service.getLanguage())
    XGPushManager.registerPush(
        getApplicationContext(),
        object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) {
                LogUtils.i("TPush", "注册成功，设备token为：$data")
                // A null token is stored as an empty string, the same value stored on failure, so
                // an empty token means none was obtained.
                PushStore.instance.saveToken(data?.toString() ?: "")
            }

            override fun onFail(data: Any?, errCode: Int, msg: String?) {
                LogUtils.i("TPush", "注册失败，错误码：$errCode,错误信息：$msg")
                PushStore.instance.saveToken("")
            }
        })

}
