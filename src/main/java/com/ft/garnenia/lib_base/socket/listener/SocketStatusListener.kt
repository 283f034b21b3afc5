/*
 * Callback contract for socket events: onOpen has an empty default, so implementers need only
 * override onMessage.
 */
package com.ft.garnenia.lib_base.socket.listener

interface SocketStatusListener {
    fun onOpen() {}
    fun onMessage(key: String, text: String)
}
