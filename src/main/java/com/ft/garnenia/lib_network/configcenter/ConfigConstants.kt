package com.ft.garnenia.lib_network.configcenter

import com.ft.garnenia.com_router.inf.IShellConfigService
import com.therouter.TheRouter

/**
 * 正式环境的域名（启动时由动态域名覆盖）与 h5 页面地址
 */
object ConfigConstants {

    private val shellConfig: IShellConfigService?
        get() = TheRouter.get(IShellConfigService::class.java)

    /**
     * 接口地址，结尾不带 "/"。未被动态域名覆盖前为正式环境地址
     */
    var apiBaseUrl: String = ""
        get() = field.ifEmpty { ConfigCenter.localServer ?: shellConfig?.BASE_API_ONLINE ?: "" }

    /**
     * h5 页面地址，结尾带 "/"
     */
    var webBaseUrl: String = ""
        get() = field.ifEmpty { ConfigCenter.localServer?.plus("/") ?: shellConfig?.BASE_WEBVIEW_URL_ONLINE ?: "" }

    /**
     * 比分 websocket 地址，结尾带 "/"
     */
    var wsUrl: String = ""
        get() = field.ifEmpty {
            ConfigCenter.localServer?.let { ConfigCenter.toWebSocketUrl(it) + "/" } ?: shellConfig?.BASE_WEB_SOCKET_ONLINE ?: ""
        }

    /**
     * 语言包接口地址
     */
    var languageUrl: String = ""
        get() = field.ifEmpty { apiBaseUrl }

    val instance: ConfigConstants
        get() = this

    val privacyUrl: String
        get() = ConfigCenter.instance.buildUrl(shellConfig?.PRIVACY_URL ?: "")

    val userAgreementUrl: String
        get() = ConfigCenter.instance.buildUrl(shellConfig?.USER_USER_AGREEMENT ?: "")

    val consultAgreementUrl: String
        get() = ConfigCenter.instance.buildUrl(shellConfig?.CONSULT_AGREEMENT ?: "")

    val newUserGiftActivityUrl: String
        get() = ConfigCenter.instance.buildUrl(shellConfig?.NEW_USER_GIFT_ACTIVITY ?: "")

    @JvmName("privacyUrlOf")
    fun getPrivacyUrl(): String = privacyUrl

    @JvmName("userAgreementUrlOf")
    fun getUserAgreementUrl(): String = userAgreementUrl

    @JvmName("newUserGiftActivityUrlOf")
    fun getNewUserGiftActivityUrl(): String = newUserGiftActivityUrl
}
