/*
 * Carries one parsed server push: its status code, action and raw data text.
 */
package com.ft.garnenia.lib_base.socket.ext

data class SocketMsg(val code:Int = 0,val action:SocketAction,val data:String?)
