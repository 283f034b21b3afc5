/*
 * Wraps WebSocketManager with listener registration under generated keys and builds SUBSCRIBE
 * messages for SocketAction channels. Registered callbacks receive messages through
 * SimpleSocketListener. Optional lifecycle observers remove listeners or subscriptions on
 * ON_DESTROY.
 */
package com.ft.garnenia.lib_base.socket.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ft.garnenia.lib_base.ext.newJsonObj
import com.ft.garnenia.lib_base.socket.WebSocketManager
import com.ft.garnenia.lib_base.socket.listener.SocketStatusListener

object WebSocketHelper {
    const val TAG  = "WebSocketHelper"

    val instance get() = this

    /**
     * Default keys are built only when no key is passed, as WebSocketHelper_20230320, then
     * WebSocketHelper_20230321 and so on.
     */
    fun addSocketListener(key: Any = TAG + "_${keyCounter++}", messageCallback: (key: String, SocketMsg) -> Unit) =
        registerCallback(key, messageCallback)

    fun addMessageListener(key: Any = TAG + "_${keyCounter++}", messageCallback: (key: String, SocketMsg) -> Unit) =
        registerCallback(key, messageCallback)

    fun registerListener(key:Any = TAG + "_${keyCounter++}",socketStatusListener: SocketStatusListener):Any{
        WebSocketManager.addListener(key,socketStatusListener)
        return key
    }

    private var keyCounter = 20230320

    fun registerCallback(key:Any = TAG + "_${keyCounter++}",messageCallback:(key:String,SocketMsg)->Unit): Any {
        return  registerListener(key = key,SimpleSocketListener(messageCallback))
    }

    fun registerWithLifecycle(lifecycle: Lifecycle,key: String? = null,socketStatusListener:(key:String,SocketMsg)->Unit):String{
        val actKey = key?: (TAG + "_${keyCounter++}")
        lifecycle.addObserver(LifecycleEventObserver { _, event -> //onDestroy时注销监听
            if (event == Lifecycle.Event.ON_DESTROY) {
                unregisterListener(actKey)
            }
        })
        registerListener(actKey,SimpleSocketListener(socketStatusListener))
        // The returned key lets the caller unregister before destroy.
        return actKey
    }

    fun generateId(): Long {
        // A 13-digit millisecond time followed by a random 123456 keeps only 123 of it, giving 16
        // digits; a random 42 gives 15 digits.
        return ("" + System.currentTimeMillis() + (1..999999).random()).take(16).toLong()
    }

    fun unregisterListener(key:Any){
        WebSocketManager.removeListener(key)
    }

    fun unsubscribe(id: Long){
        WebSocketManager.unsubscribe(id)
    }

    fun subscribeAction(action: SocketAction,lifecycle: Lifecycle? = null,vararg params: Any):Long{
        // -1 signals that a parameterised action got no parameters, and nothing is sent.
        if (action.hasParams&&params.isEmpty())return -1
        val id = generateId()
        // Only the first parameter is used; for example, fb_realtime with 5 becomes fb_realtime@5.
        val actionKey =if (action.hasParams) action.code+"@${params.first()}" else action.code
        val jsonStr = newJsonObj {
            putValue("id",id)
            putValue("op","SUBSCRIBE")
            putJsonArray("params"){
                add(actionKey)
            }
        }.toString()
        // Sent now and remembered for resending after reconnects.
        WebSocketManager.sendSubscription(id, jsonStr)
        lifecycle?.addObserver(LifecycleEventObserver { _, event -> //onDestroy时取消订阅
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Sends UNSUBSCRIBE and forgets the id.
                WebSocketManager.unsubscribe(id)
            }
        })
        return id
    }

    fun subscribeActionKeep(action: SocketAction,vararg params: Any):Long{
        // Builds the same message as subscribeAction but with no lifecycle link, so it stays
        // subscribed, across reconnects too, until unsubscribe(id).
        if (action.hasParams&&params.isEmpty())return -1
        val id = generateId()
        val actionKey =if (action.hasParams) action.code+"@${params.first()}" else action.code
        val jsonStr = newJsonObj {
            putValue("id",id)
            putValue("op","SUBSCRIBE")
            putJsonArray("params"){
                add(actionKey)
            }
        }.toString()
        WebSocketManager.sendSubscription(id, jsonStr)
        return id
    }
}
