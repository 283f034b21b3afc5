/*
 * Turns raw socket text into SocketMsg values for a callback, passing on only messages with code 0
 * and a known action.
 */
package com.ft.garnenia.lib_base.socket.ext

import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.lib_base.socket.listener.SocketStatusListener
import org.json.JSONObject

class SimpleSocketListener(private val messageCallback:(key:String,SocketMsg)->Unit): SocketStatusListener {
    override fun onMessage(key: String,text: String) {
        // Text that is not a JSON object throws here.
        val jObj = JSONObject(text)
        // A missing code reads as 0.
        val code = jObj.optInt("code")
        val actionStr = jObj.optString("action")
        val action =  SocketAction.findByCode(actionStr)
        if (code == 0&& action != null){
            messageCallback(key,SocketMsg(code = code, action = action, data = jObj.optString("data")))
        }
        else{
            LogUtils.dTag("socket-->", "未被处理的action:$text")
        }
    }
}
