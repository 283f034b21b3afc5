/*
 * Configures the social sharing SDK at startup, after application_init_task. It reads WeChat and
 * Weibo credentials from the IThirdSdkAuthHelper service resolved through TheRouter, then
 * registers the app with WeChat.
 */
package com.ft.garnenia.com_share

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.ft.garnenia.com_constant.IThirdSdkAuthHelper
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask
import com.umeng.socialize.PlatformConfig

    @FlowTask(dependsOn = "application_init_task", taskName = "share_init")
fun initShareSdk(context: Context) {
    // Startup throws when no IThirdSdkAuthHelper implementation is registered, so the helper must
    // exist before this task runs.
    val thirdSdkAuthHelper = TheRouter.get(IThirdSdkAuthHelper::class.java)
        ?: throw Exception("请先实现IThirdSdkAuthHelper接口")

    // WeChat and Weibo share one FileProvider authority: the package name plus ".fileprovider".
    val fp = AppUtils.getAppPackageName() + ".fileprovider"

    PlatformConfig.setWeixin(
        thirdSdkAuthHelper.getCountryCode(),
        thirdSdkAuthHelper.getSignature()
    )
    PlatformConfig.setWXFileProvider(fp)
    PlatformConfig.setSinaWeibo(
        thirdSdkAuthHelper.getEmail(),
        thirdSdkAuthHelper.getPhone(),
        thirdSdkAuthHelper.getImKey()
    )
    PlatformConfig.setSinaFileProvider(fp)
    // IWXAPI 是第三方app和微信通信的openApi接口
    WXAPIFactory.createWXAPI(context, thirdSdkAuthHelper.getCountryCode(), true).apply {
        registerApp(thirdSdkAuthHelper.getCountryCode())
    }
}
