/*
 * Starts networking after the AgreePrivacyCache flow task: networkInit loads the cached encryption
 * flag and launches a background coroutine that chains initDynamicHost, initHttpXConfig and
 * initNpt, each calling the next. initNpt never returns, so notifyNtpComplete, sent after the
 * first time-sync attempt whether it succeeded or not, marks the end of startup.
 */
package com.ft.garnenia.lib_network

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.ft.garnenia.lib_network.http.HttpXInit
import com.ft.garnenia.lib_network.n_config.NConfig
import com.ft.garnenia.lib_network.netcrypto.NetCryptoManager
import com.ft.garnenia.lib_network.npt.SntpManager
import com.ft.garnenia.lib_network.tencent_log.TempTencentLogTools
import com.therouter.TheRouter
import com.therouter.app.flowtask.lifecycle.FlowTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 1. 声明一个普通变量来存储是否开启网络加密
var networkEncryptOn: Boolean = true

// 2. 提供一个公用方法来判断是否真正启用加密
fun isEncryptionEnabled(): Boolean {
    // Outside debug mode encryption is forced on, so the cached networkEncryptOn flag only matters
    // in debug mode.
    return if (ConfigCenter.instance.isDebugMode) {
        networkEncryptOn
    } else {
        true
    }
}

var appContext: Context? = null

suspend  fun initDynamicHost(context: Context) {
    Log.i("hahaha", "initDynamicHost: --start")
    val nConfig = NConfig(context)

    val domains = nConfig.getDomains()
    Log.i("AAAAA initDynamicHost", "initDynamicHost: $domains")
    // A null map, a missing key or a non-string value all become an empty string here.
    val apiHost = domains?.get("api_host") as? String ?: ""
    val webHost = domains?.get("web_host") as? String ?: ""
    val wsHost = domains?.get("ws_host") as? String ?: ""
    val languageHost = domains?.get("language_host") as? String ?: ""

    // All four hosts must be non-empty; one trailing slash is stripped from the web and ws hosts
    // and then re-added, so "h" and "h/" both become "h/".
    if (apiHost.isNotEmpty() && webHost.isNotEmpty() && wsHost.isNotEmpty() && languageHost.isNotEmpty()) {
        ConfigConstants.apiBaseUrl = apiHost
        ConfigConstants.webBaseUrl = webHost.removeSuffix("/") + "/"
        ConfigConstants.wsUrl = wsHost.removeSuffix("/") + "/"
        ConfigConstants.languageUrl = languageHost
        initHttpXConfig(context)
    } else {
        Log.e("AAAAA initDynamicHost", "动态域名获取失败")
        // On failure, debug mode carries on with whatever ConfigConstants already held, while
        // other modes exit the app.
        if (ConfigCenter.instance.isDebugMode) {
            initHttpXConfig(context)
        } else {
            AppUtils.exitApp()
        }
    }
}

suspend  fun initHttpXConfig(context: Context) {
    Log.i("hahaha", "initHttpXConfig: --start")
    HttpXInit.init() // 初始化网络请求基础配置
    LocalStore.getDefault().put2("native_domain_api_host", ConfigConstants.apiBaseUrl)
    LocalStore.getDefault().put2(
        "native_domain_web_host",
        ConfigConstants.webBaseUrl.removeSuffix("/")
    )
    // The key fetch comes before initNpt, so the completion notice is only sent after this call
    // returns.
    if (isEncryptionEnabled()) {
        NetCryptoManager.fetchRemoteKey()
    }
    initNpt(context)
}

suspend  fun initNpt(context: Context) {
    Log.i("hahaha", "initNPT: --start")

    val sntpManager = SntpManager.getInstance()
    // isFirstRun limits the error report and the completion notice to the first pass through the
    // loop.
    var isFirstRun = true
    // 每 10 秒重新同步一次时间
    while (true) {
        val success = sntpManager.requestTime()
        if (success) {
            Log.i("NTP", "initNPT: ${sntpManager.getNtpTime()}")
            // Only a successful request overwrites the stored offset; a failed one leaves the
            // previous value in place.
            LocalStore.getDefault().put2("ntp_clock_offset", sntpManager.getClockOffset())
        } else {
            if (isFirstRun) {
                TempTencentLogTools.reportError(context, Exception("NTP request failed"))
            }
            Log.e("NTP", "Failed to request time")
        }
        if (isFirstRun) {
            notifyNtpComplete()
            isFirstRun = false
        }
        delay(10 * 1000)
    }
}

fun notifyNtpComplete() {
    // 发送通知表示初始化完成
    MsgSender.getInstance().postStickyMessage("ntp_init_complete")
    TheRouter.runTask("HttpXInitComplete")
}

@FlowTask(taskName = "lib_network_init", dependsOn = "AgreePrivacyCache")
fun networkInit(context: Context)  {
    Log.i("hahaha", "networkInit: ")
    appContext = context
    // 3. 初始化时读取本地缓存的值
    networkEncryptOn = LocalStore.getDefault().getBool("NETWORK_ENCRYPT_ON", true)

    GlobalScope.launch(Dispatchers.Default) {
        initDynamicHost(context)
    }

}
