/*
 * A response callback that ignores its response and returns false on every call.
 */
package com.ft.garnenia.module.info.vm

val reportWorldCupCallback5: (com.ft.garnenia.lib_network.Response<Any>) -> Boolean = {
    false
}
