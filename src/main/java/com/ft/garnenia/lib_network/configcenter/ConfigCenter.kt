package com.ft.garnenia.lib_network.configcenter

import com.ft.garnenia.com_router.inf.IShellConfigService
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.R
import com.ft.garnenia.lib_util.ContextHolder
import com.therouter.TheRouter

/**
 * 当前服务环境与各服务地址。测试与灰度环境用壳工程（IShellConfigService）给出的地址，正式环境用
 * ConfigConstants 中的地址（启动时由动态域名覆盖）。
 */
class ConfigCenter private constructor() {

    private val shellConfig: IShellConfigService?
        get() = TheRouter.get(IShellConfigService::class.java)

    val isDebugMode: Boolean =
        ContextHolder.get()?.resources?.getBoolean(R.bool.config_center_is_debug_mode) ?: false

    /**
     * 默认取测试页面切换后保存的环境，没有保存过时为正式环境
     */
    var serverMode: ServerMode =
        ServerMode.findByCode(LocalStore.getDefault().getInt("onlineMode", ServerMode.ONLINE.code)) ?: ServerMode.ONLINE

    /**
     * 接口地址，结尾不带 "/"
     */
    val serverUrl: String
        get() = when (serverMode) {
            ServerMode.TEST -> localServer ?: shellConfig?.BASE_API_TEST ?: ""
            ServerMode.GRAY -> localServer ?: shellConfig?.BASE_API_GRAY ?: ""
            ServerMode.ONLINE -> ConfigConstants.apiBaseUrl
        }

    /**
     * 比分 websocket 地址，结尾带 "/"
     */
    val webSocketUrl: String
        get() = when (serverMode) {
            ServerMode.ONLINE -> ConfigConstants.wsUrl
            else -> localServer?.let { toWebSocketUrl(it) + "/" } ?: shellConfig?.BASE_WEB_SOCKET_TEST ?: ""
        }

    /**
     * 语言包接口地址
     */
    val langServerUrl: String
        get() = if (serverMode == ServerMode.ONLINE) ConfigConstants.languageUrl else serverUrl

    @JvmName("serverUrlOf")
    fun getServerUrl(): String = serverUrl

    @JvmName("webSocketUrlOf")
    fun getWebSocketUrl(): String = webSocketUrl

    /**
     * h5 页面地址，结尾带 "/"
     */
    fun appendPath(): String = when (serverMode) {
        ServerMode.ONLINE -> ConfigConstants.webBaseUrl
        else -> localServer?.plus("/") ?: shellConfig?.BASE_WEBVIEW_URL_TEST ?: ""
    }

    /**
     * h5 页面完整地址，path 为空时即 h5 页面地址
     */
    fun buildUrl(path: String = ""): String = appendPath() + path.removePrefix("/")

    companion object {

        /**
         * 设置后，各环境的服务地址都改为这台机器上的服务（例如 "http://127.0.0.1:8080"）
         */
        const val LOCAL_SERVER_PROPERTY = "garnenia.server"

        val localServer: String?
            get() = System.getProperty(LOCAL_SERVER_PROPERTY)?.takeIf { it.isNotBlank() }?.removeSuffix("/")

        fun toWebSocketUrl(httpUrl: String): String =
            httpUrl.replaceFirst("https://", "wss://").replaceFirst("http://", "ws://")

        val instance: ConfigCenter by lazy { ConfigCenter() }

        fun instance(): ConfigCenter = instance

        @JvmName("instanceOf")
        fun getInstance(): ConfigCenter = instance

        val configCenter: ConfigCenter
            get() = instance

        val serverUrl: ConfigCenter
            get() = instance

        @JvmName("serverUrlOf")
        fun getServerUrl(): ConfigCenter = instance
    }
}
