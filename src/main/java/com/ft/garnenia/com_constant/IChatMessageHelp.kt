/*
 * Declares chat operations; initImSdk receives a context, an SDK app id, an app key and a
 * no-argument callback.
 */
package com.ft.garnenia.com_constant

import android.content.Context

interface IChatMessageHelp {
    fun initImSdk(context: Context, sdkAppId: Int, appKey: String, initImPushCallback: () -> Unit)
    fun connect()
    fun disconnect()
    fun register()
    fun unregister()
    fun refreshUnread()
}
