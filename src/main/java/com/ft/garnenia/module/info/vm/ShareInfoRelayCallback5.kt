/*
 * A response callback that ignores its response and returns false every time.
 */
package com.ft.garnenia.module.info.vm

val shareInfoRelayCallback5: (com.ft.garnenia.lib_network.Response<Any>) -> Boolean = {
    false
}
