/*
 * A response callback with an empty body that discards the response passed in.
 */
package com.ft.garnenia.module.info.vm

val shareInfoRelayCallback2: (com.ft.garnenia.lib_network.Response<Any>) -> Unit = {

}
