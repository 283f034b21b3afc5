/*
 * Keeps one app-wide WebSocket connection through RxWebSocket and passes each incoming text
 * message to every registered listener. configure() must run before connectionWebsocket() so the
 * socket uses the configured client, TLS settings and reconnect interval. On open, the subscriber
 * stores the live socket, resets the retry count, notifies listeners and resends every remembered
 * subscription. sendText needs that stored socket to send anything.
 */
package com.ft.garnenia.lib_base.socket

import com.blankj.utilcode.util.LogUtils
import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketSubscriber
import com.ft.garnenia.lib_base.ext.toJsonString
import com.ft.garnenia.lib_base.socket.listener.SocketStatusListener
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.WebSocket

object WebSocketManager {
    val instance get() = this

    /** 配置 RxWebSocket 并连接 */
    fun connect() = configure().connectionWebsocket()

    /**
     * Keyed by caller-chosen objects, so adding a second listener with the same key replaces the
     * first. ConcurrentHashMap lets listeners be added or removed while a message is being
     * dispatched.
     */
    private val socketListenerMap = ConcurrentHashMap<Any, SocketStatusListener>()

    /**
     * Holds subscribe JSON by action id and resends it in insertion order each time the socket
     * opens.
     */
    var subscribedActions = mutableMapOf<Long, String>()
    /**
     * Null until onOpen and again after disconnect; sendText refuses to send while it is null.
     */
    private var webSocket: WebSocket? = null
    var reconnectCount = 0
    private var subscriber: WebSocketSubscriber? = null

    fun addListener(key: Any, socketStatusListener: SocketStatusListener) {
        socketListenerMap[key] = socketStatusListener
    }

    fun removeListener(key: Any) {
        socketListenerMap.remove(key)
    }

    private fun dispatchMessage(text: String) {
        socketListenerMap.forEach {
            // Each listener receives its own key as text, plus the raw message.
            it.value.onMessage(it.key.toString(),text)
        }
    }

    private fun notifyOpen(){
        socketListenerMap.values.forEach {
            it.onOpen()
        }
    }


    fun configure(): WebSocketManager {
        initRxWebSocket()
        return this
    }

    fun connectionWebsocket() {
        // The address is the configured WebSocket base URL with ws appended.
        subscriber = RxWebSocket.get(ConfigCenter.instance.getWebSocketUrl() + "ws")
            .subscribeWith(object : WebSocketSubscriber() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtils.dTag("socket-->", "onError")
                }

                override fun onClose() {
                    super.onClose()
                    LogUtils.dTag("socket-->", "onClose")
                }

                override fun onMessage(text: String) {
                    super.onMessage(text)
                    LogUtils.dTag("socket-->", "message:$text")
                    dispatchMessage(text)
                }

                override fun onReconnect() {
                    super.onReconnect()
                    reconnectCount++
                    LogUtils.dTag("socket-->", "onReconnect count:$reconnectCount")
                    // On the eleventh call with no onOpen in between, the count resets to 0 and the
                    // socket is torn down.
                    if (reconnectCount > 10) {
                        reconnectCount = 0
                        disconnect()
                    }
                }

                override fun onOpen(webSocket: WebSocket) {
                    super.onOpen(webSocket)
                    LogUtils.dTag("socket-->", "连接成功:$webSocket")
                    // Stored so sendText and disconnect act on this live socket.
                    this@WebSocketManager.webSocket = webSocket
                    reconnectCount = 0
                    notifyOpen()
                    resubscribeAll()
                }
            })
    }

    fun reconnect(){
        disconnect()
        // Tearing down first disposes the old subscriber, so only one subscription stays active.
        connectionWebsocket()
    }

    fun disconnect() {
        webSocket?.close(1000, "退出登录")
        webSocket = null
        subscriber?.dispose()
    }

    private fun resubscribeAll() {
        subscribedActions.entries.forEach {
            // No reconnect on failure here, so a failed resend inside onOpen does not restart the
            // connection from within its own callback.
            sendText(it.value,false)
        }
    }

    fun sendSubscription(actionId: Long, json: String) {
        // 订阅
        sendText(json)
        // Stored even when the send failed, so a subscription made before the socket opens still
        // goes out on the next onOpen.
        subscribedActions[actionId] = json
    }

    fun unsubscribe(actionId: Long) {
        // 取消订阅
        sendText(toJsonString(mapOf("id" to actionId, "op" to "UNSUBSCRIBE")))
        // Removed so the action is not resent after a reconnect.
        subscribedActions.remove(actionId)
    }

    /**
     * Returns false without sending when there is no socket or the text is null or empty. If the
     * send is rejected and tryReconnect is true, the connection is also restarted before false is
     * returned.
     */
    fun sendText(json: String?,tryReconnect:Boolean = true): Boolean {
        if (webSocket == null) {
            return false
        }
        if (json.isNullOrEmpty()) {
            return false
        }
        val ok = webSocket!!.send(json)
        if (!ok&&tryReconnect) {
            reconnect()
        }
        return ok
    }


    private fun initRxWebSocket() {
        // 使用系统默认的证书校验
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // With a null KeyStore the factory uses the platform's default trusted certificates; first
        // throws if no X509 manager is returned.
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        // Pings every 3 seconds and retries a dropped connection every 10 seconds; library logging
        // is off.
        val config = Config.Builder()
            .setShowLog(false, "RxWebSocket")
            .setClient(OkHttpClient.Builder().pingInterval(3, TimeUnit.SECONDS).build())
            .setReconnectInterval(10L, TimeUnit.SECONDS)
            .setSSLSocketFactory(sslContext.socketFactory, trustManager)
            .build()
        RxWebSocket.setConfig(config)
    }
}
